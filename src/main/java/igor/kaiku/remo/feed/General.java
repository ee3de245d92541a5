/*
 * Shows the general standings full-screen. If a network is connected, a background task GETs the
 * getGeneral operation and keeps each item's name and points under Clasificacion's keys. It then
 * hands the rows to LazyAdapterClasi, which draws them in the tahoma font.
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
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The season's general standings: each crew's points over all banderas, most first.
 */
public class General extends ListActivity {

	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.clasigen);

		TextView tv = (TextView) findViewById(R.id.textView5);
		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/tahoma.ttf");
		tv.setTypeface(font);

		// Without a connected network no request is made and the list keeps no adapter.
		if (new Utils(this).isConnected()) {
			new GetGeneral().execute();
		}
	}

	public void atras(View v){
		Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		// Vibrate for 100 milliseconds
		vibrator.vibrate(100);
		this.finish();
	}

	private class GetGeneral extends AsyncTask<Void, Void, ArrayList<HashMap<String, String>>> {

		@Override
		protected ArrayList<HashMap<String, String>> doInBackground(Void... arg0) {
			// Rows keep the order the service sends them in, because nothing here sorts them; an
			// item missing either key ends the reading at that item.
			return new ServiceHandler().getResults(
					"http://app.example/kaiku/kaiku_ws.php?op=getGeneral", Clasificacion.TAG_NOMBRE, Clasificacion.TAG_PUNTOS);
		}

		@Override
		protected void onPostExecute(ArrayList<HashMap<String, String>> equipos) {
			// An empty list, from no answer or malformed JSON, still gets an adapter, one with
			// zero rows.
			setListAdapter(new LazyAdapterClasi(General.this, equipos, "fonts/tahoma.ttf"));
		}
	}
}
