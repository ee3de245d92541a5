/*
 * Holds the helpers both test classes share. pulsa clicks a button by its exact text and checks
 * the buzz, va takes the next started Intent, and filas flushes the main looper before reading an
 * adapter's rows.
 */
package igor.kaiku.remo.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** What the tests do as a user would: press a button by its word, read a list's rows. */
class Prueba {

	/** Presses the button whose word is palabra; every button but Tienda.tlfno buzzes 100 ms. */
	static void pulsa(Activity a, String palabra) {
		ArrayList<View> vistas = new ArrayList<View>();
		// findViewsWithText matches case-insensitively and on substrings, so the exact equals
		// check below picks the right button.
		a.getWindow().getDecorView().findViewsWithText(vistas, palabra, View.FIND_VIEWS_WITH_TEXT);
		for (View v : vistas) {
			if (v instanceof Button && ((Button) v).getText().toString().equals(palabra)) {
				Vibrator vibrator = (Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE);
				// Cancelling first clears the buzz left by an earlier press, so isVibrating
				// reflects only this click.
				vibrator.cancel();
				v.performClick();
				boolean zumba = !palabra.equals("Llamar");
				assertEquals(zumba, shadowOf(vibrator).isVibrating());
				if (zumba)
					assertEquals(100, shadowOf(vibrator).getMilliseconds());
				return;
			}
		}
		fail("no button " + palabra);
	}

	/** The Intent that desde started last, which must open pantalla. */
	static Intent va(Activity desde, Class<?> pantalla) {
		// getNextStartedActivity removes the Intent from the shadow's queue. With none started it
		// returns null, and the getComponent call then fails the test.
		Intent intent = shadowOf(desde).getNextStartedActivity();
		assertEquals(pantalla.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Each row of the list, its texts joined by " | ", once the background fetch has ended. */
	static List<String> filas(ListActivity a) {
		// Idling runs messages queued on the main looper, such as a posted onPostExecute, so the
		// adapter is set before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		List<String> filas = new ArrayList<String>();
		ListAdapter adapter = a.getListView().getAdapter();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			ViewGroup fila = (ViewGroup) adapter.getView(i, null, a.getListView());
			StringBuilder texto = new StringBuilder();
			for (int j = 0; j < fila.getChildCount(); j++)
				texto.append(j > 0 ? " | " : "").append(((TextView) fila.getChildAt(j)).getText());
			filas.add(texto.toString());
		}
		return filas;
	}
}
