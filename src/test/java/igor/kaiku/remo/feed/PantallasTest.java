/*
 * Drives the screens that make no service call, under Robolectric. Buttons are pressed by their
 * visible text through Prueba.pulsa, and the next started Intent is checked with Prueba.va. The
 * launcher test walks the five menu buttons in turn; the other tests start one screen directly and
 * check its WebView URL, its flip pages, or that Atrás finishes it.
 */
package igor.kaiku.remo.feed;

import static igor.kaiku.remo.feed.Prueba.pulsa;
import static igor.kaiku.remo.feed.Prueba.va;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.aphidmobile.flip.FlipViewController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The screens that need no web service, each started as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class PantallasTest {

	/**
	 * Robolectric's WebView shadow records the last URL it was asked to load instead of rendering
	 * the page.
	 */
	private static String web(Activity a) {
		return shadowOf((WebView) a.findViewById(R.id.webView1)).getLastLoadedUrl();
	}

	@Test
	public void elLanzadorAbreElMenuYSusCincoPantallas() {
		// Resolves the launcher Intent from the merged manifest, so the assertion proves Menu is
		// the launch Activity.
		Intent lanzar = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("igor.kaiku.remo.feed");
		assertEquals(Menu.class.getName(), lanzar.getComponent().getClassName());
		// setup() runs the create, start and resume steps, so the layout and fonts are in place
		// before any button is searched for.
		Menu menu = Robolectric.buildActivity(Menu.class, lanzar).setup().get();
		// Each pulsa is followed by va, because getNextStartedActivity takes the Intent off the
		// queue and the five checks must stay in step.
		pulsa(menu, "Berriak");
		va(menu, Berriak.class);
		pulsa(menu, "Temporada");
		va(menu, Temporada.class);
		pulsa(menu, "Tripulación");
		va(menu, Asegarce.class);
		pulsa(menu, "Socios");
		va(menu, Socios.class);
		pulsa(menu, "Tienda");
		va(menu, Tienda.class);
	}

	@Test
	public void noticiasCarganElFeedYAbrenTwitterYTiendas() {
		Berriak berriak = Robolectric.buildActivity(Berriak.class).setup().get();
		assertEquals("Cargando Noticias", ShadowToast.getTextOfLatestToast());
		assertEquals("http://app.example/jquery-rss-feed/mirss.php", web(berriak));
		pulsa(berriak, "Tiendas");
		va(berriak, ListTiendas.class);
		pulsa(berriak, "Twitter");
		// The Intent that Berriak started is passed to buildActivity, so the next screen starts as
		// the app would start it.
		Twitter twitter = Robolectric.buildActivity(Twitter.class, va(berriak, Twitter.class)).setup().get();
		assertEquals("file:///android_asset/Twittern.html", web(twitter));
		pulsa(twitter, "Noticias");
		assertTrue(twitter.isFinishing());
		pulsa(berriak, "Atrás");
		assertTrue(berriak.isFinishing());
	}

	@Test
	public void sociosAbreTiendas() {
		Socios socios = Robolectric.buildActivity(Socios.class).setup().get();
		pulsa(socios, "Tiendas");
		va(socios, ListTiendas.class);
		pulsa(socios, "Atrás");
		assertTrue(socios.isFinishing());
	}

	@Test
	public void tiendaMuestraSuPaginaYLlama() {
		Tienda tienda = Robolectric.buildActivity(Tienda.class).setup().get();
		assertEquals("file:///android_asset/tiendakai.html", web(tienda));
		pulsa(tienda, "Llamar");
		// Llamar starts an ACTION_CALL Intent, and it is the one button that pulsa expects not to
		// vibrate.
		Intent llamada = shadowOf(tienda).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, llamada.getAction());
		assertEquals("tel:555010000", llamada.getDataString());
	}

	@Test
	public void laTripulacionTieneUnaPaginaPorRemero() {
		Asegarce asegarce = Robolectric.buildActivity(Asegarce.class).setup().get();
		ViewGroup contenido = (ViewGroup) asegarce.findViewById(android.R.id.content);
		// The FlipViewController is read as the first child of the content frame, so it must be
		// the content view itself.
		FlipViewController flip = (FlipViewController) contenido.getChildAt(0);
		assertEquals(22, flip.getAdapter().getCount());
		// The title, description and photo read here come from page 0, the page shown once the
		// adapter is set.
		assertEquals("Patrón", ((TextView) asegarce.findViewById(R.id.title)).getText().toString());
		String descripcion = ((TextView) asegarce.findViewById(R.id.description)).getText().toString();
		assertTrue(descripcion.startsWith("Nombre: Alberto"));
		// The description's HTML must be rendered, leaving no literal bold tag in the text.
		assertFalse(descripcion.contains("<b>"));
		BitmapDrawable foto = (BitmapDrawable) ((ImageView) asegarce.findViewById(R.id.photo)).getDrawable();
		assertNotNull(foto.getBitmap());
		pulsa(asegarce, "Palma");
		pulsa(asegarce, "Atrás");
		assertTrue(asegarce.isFinishing());
	}
}
