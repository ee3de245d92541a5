/*
 * Shows a standings list of names and points for one entry whose id comes from the launching
 * intent. onCreate sets up a full-screen view, sets the header and banner text, reads the extras
 * and then starts GetClasificacion, but only when Utils reports a connection. The task shows a
 * blocking progress dialog and fetches JSON on a background thread. It copies each result's nombre
 * and puntos into contactList and then, on the UI thread, binds a LazyAdapterClasi to the
 * ListView. When there is no connection, no adapter is ever set.
 */
package igor.kaiku.remo.feed;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Clasificacion  extends ListActivity  {
	
	private ProgressDialog pDialog;
	
	
 	
	/**
	 * Holds the parsed results array; it is written and read only inside doInBackground.
	 */
	JSONArray eventos = null;
	
	
	
	/**
	 * Keys of each JSON entry and of each row map built from it in doInBackground.
	 */
	static final String TAG_NOMBRE ="nombre";
	static final String TAG_PUNTOS="puntos";
	
	
	String id;
	/**
	 * nombre and puntos are scratch fields that each loop pass overwrites; the row maps keep the
	 * values.
	 */
	String nombre;
	String nombre_bandera;
	String puntos;
	
	JSONArray contacts = null;

	/**
	 * Created in onCreate before the task starts. It is filled on the background thread and read
	 * in onPostExecute, which AsyncTask runs only after doInBackground returns.
	 */
	ArrayList<HashMap<String, String>> contactList;

	ListAdapter adapter;
	
	
	
	  public void onCreate(Bundle savedInstanceState){
	        super.onCreate(savedInstanceState);
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		               WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        setContentView(R.layout.regatasclasi);
	        
	        TextView tv = (TextView) findViewById(R.id.textView5); 
	        Typeface font = Typeface.createFromAsset( getAssets(), "fonts/tahoma.ttf" ); 
	        tv.setTypeface(font);
	        
	        tv.setText("Clasificación");
	        
	        Bundle extras = getIntent().getExtras();
	        // The launching intent must carry extras. id is joined into the request URL and
	        // nombre_bandera is shown in the banner.
	        id = extras.getString("id");
	        nombre_bandera = extras.getString("nombre_bandera");
	        
	        
	        TextView banderola = (TextView) findViewById(R.id.banderola);
	        banderola.setText(nombre_bandera);
	        
	        
	        
	        
	     // Hashmap for ListView
	 		contactList = new ArrayList<HashMap<String, String>>();

	 		Utils utils = new Utils(this);
			
	 		// internet connects - show the data
			if (utils.isConnected()) {
				// Each AsyncTask instance can run only once, so every load needs a new
				// GetClasificacion.
				new GetClasificacion().execute();
			}
}
	  
	  public void atras(View v){ 
			 
			 Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			    
			// Vibrate for 100 milliseconds
			    vibrator.vibrate(100);
			   this.finish();
		}
	

	
	  
	  private class GetClasificacion extends AsyncTask<Void, Void, Void> {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// Showing progress dialog
				pDialog = new ProgressDialog(Clasificacion.this);
				pDialog.setMessage("Actualizando clasificación...");
				// Not cancelable, so the user cannot dismiss it; onPostExecute closes it.
				pDialog.setCancelable(false);
				pDialog.show();

			}

			@Override
			protected Void doInBackground(Void... arg0) {
				// Creating service handler class instance
				ServiceHandler sh = new ServiceHandler();

			

				
				// id is joined in unchanged; for example, id "7" ends the query with &bandera=7.
				String url = "http://app.example/kaiku/kaiku_ws.php?op=getBanderaInfo&bandera="+id;

				// Making a request to url and getting response
				String jsonStr = sh.makeServiceCall(url,
						1);

				Log.d("Response: ", "> " + jsonStr);

				// A null response leaves contactList empty, so onPostExecute still sets an
				// adapter, just with no rows.
				if (jsonStr != null) {
					try {
						// A parse error or a missing key jumps to the catch and ends the loop
						// there, and rows already added stay. For example, if the third entry
						// lacks puntos, two rows are shown.
						JSONObject jsonObj = new JSONObject(jsonStr);

						// Getting JSON Array node
						eventos = jsonObj.getJSONArray("results");

						// looping through all entries
						for (int i = 0; i < eventos.length(); i++) {
							JSONObject c = eventos.getJSONObject(i);

							nombre = c.getString(TAG_NOMBRE);
							puntos = c.getString(TAG_PUNTOS);

							// tmp hashmap for single contact
							HashMap<String, String> contact = new HashMap<String, String>();

							// adding each child node to HashMap key => value
							contact.put(TAG_NOMBRE, nombre);
							contact.put(TAG_PUNTOS, puntos);

							// adding contact to contact list
							contactList.add(contact);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					Log.e("ServiceHandler", "Couldn't get any data from the url");
				}

				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				// Dismiss the progress dialog
				if (pDialog.isShowing())
					pDialog.dismiss();
				
				// Gets the activity, the filled rows and the asset path of the font for the rows.
				adapter = new LazyAdapterClasi(Clasificacion.this,contactList,"fonts/tahoma.ttf");

				ListView lv = getListView();
				// Setting the adapter
				lv.setAdapter(adapter);
				
				pDialog.dismiss();
			}

		}
	  
	   
}
