/*
 * getResults is the path the list screens use. It asks makeServiceCall for a GET, parses the body
 * as a JSON object and copies the named fields of each results item into a row map. IO and JSON
 * failures end in an empty or shortened list rather than an exception.
 */
package igor.kaiku.remo.feed;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Makes one HTTP request to the club's web service and hands back the answer's body.
 */
public class ServiceHandler {

	/**
	 * Method 1 is GET, any other POST. Returns the body as text, or null when no answer could be
	 * had (no connection, or an HTTP error status).
	 */
	public String makeServiceCall(String url, int method) {
		try {
			HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
			con.setRequestMethod(method == 1 ? "GET" : "POST");
			// getInputStream throws an IOException for an HTTP error status such as 400, which the
			// catch turns into null.
			try (InputStream in = con.getInputStream()) {
				// The body is decoded as UTF-8 whatever charset the response declares.
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		} catch (IOException e) {
			Log.e("ServiceHandler", "No answer from " + url, e);
			return null;
		}
	}

	/**
	 * GETs url and reads the answer's "results" array: one map per item, holding the given keys.
	 * Empty when there is no answer; a malformed item stops the reading but keeps the rows before it.
	 */
	public ArrayList<HashMap<String, String>> getResults(String url, String... claves) {
		ArrayList<HashMap<String, String>> filas = new ArrayList<HashMap<String, String>>();
		String jsonStr = makeServiceCall(url, 1);
		if (jsonStr != null) {
			try {
				JSONArray results = new JSONObject(jsonStr).getJSONArray("results");
				for (int i = 0; i < results.length(); i++) {
					JSONObject c = results.getJSONObject(i);
					HashMap<String, String> fila = new HashMap<String, String>();
					for (String clave : claves)
						fila.put(clave, c.getString(clave));
					filas.add(fila);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return filas;
	}
}
