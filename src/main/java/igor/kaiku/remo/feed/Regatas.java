/*
 * Reuses Calendario's fetch and rows in the regatas layout, and adds a tap handler that passes the
 * tapped bandera's id and name to Clasificacion as Intent extras.
 */
package igor.kaiku.remo.feed;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.HashMap;

/**
 * The season's banderas, as in Calendario; tapping one opens its standings in Clasificacion.
 */
public class Regatas extends Calendario {

	public Regatas() {
		// Set in the constructor so the value is in place before Calendario.onCreate reads it.
		layout = R.layout.regatas;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		HashMap<String, String> bandera = (HashMap<String, String>) l.getItemAtPosition(position);
		Intent intent = new Intent(this, Clasificacion.class);
		intent.putExtra("id", bandera.get("id"));
		intent.putExtra("nombre_bandera", bandera.get("nombre_bandera"));
		startActivity(intent);
	}
}
