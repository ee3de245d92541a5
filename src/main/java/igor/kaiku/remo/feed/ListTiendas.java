/*
 * Shows a full-screen list of shops. If a network is connected, a background task GETs the
 * getTiendas operation, keeps each item's nombre and lugar, and binds them into the list_row
 * layout that the bandera screens also use.
 */
package igor.kaiku.remo.feed;

import android.app.ListActivity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The shops that sell the club's goods: name and place of each, fetched in the background.
 */
public class ListTiendas extends ListActivity {

	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The layout must contain a view with id textView5, or the setTypeface call below fails on
		// null.
		setContentView(R.layout.list_indikatibo);

		TextView tv = (TextView) findViewById(R.id.textView5);
		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/tahoma.ttf");
		tv.setTypeface(font);

		// Without a connected network no fetch runs and the list keeps no adapter.
		if (new Utils(this).isConnected()) {
			new GetTiendas().execute();
		}
	}

	public void atras(View v){
		Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		// Vibrate for 100 milliseconds
		vibrator.vibrate(100);
		this.finish();
	}

	private class GetTiendas extends AsyncTask<Void, Void, ArrayList<HashMap<String, String>>> {

		@Override
		protected ArrayList<HashMap<String, String>> doInBackground(Void... arg0) {
			// Each item must carry both nombre and lugar; an item missing one ends the reading,
			// keeping only the shops before it.
			return new ServiceHandler().getResults(
					"http://app.example/kaiku/kaiku_ws.php?op=getTiendas", "nombre", "lugar");
		}

		@Override
		protected void onPostExecute(ArrayList<HashMap<String, String>> tiendas) {
			// nombre goes into the row's nombre_bandera view and lugar into lugar, while the row's
			// fecha view is never set, so each row shows an empty middle text.
			setListAdapter(new SimpleAdapter(ListTiendas.this, tiendas, R.layout.list_row,
					new String[] { "nombre", "lugar" },
					new int[] { R.id.nombre_bandera, R.id.lugar }));
		}
	}
}
