/*
 * Turns a list of row maps into list rows. getView inflates list_row_clasi only when no recycled
 * view is passed, then fills the nombre_eq and puntos texts from the TAG_NOMBRE and TAG_PUNTOS
 * entries and applies one Typeface built in the constructor.
 */
package igor.kaiku.remo.feed;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One standings row (list_row_clasi) per map: the crew's name and its points, in the given font.
 */
public class LazyAdapterClasi extends BaseAdapter {

	private ArrayList<HashMap<String, String>> data;
	private LayoutInflater inflater;
	private Typeface font;

	public LazyAdapterClasi(Activity activity, ArrayList<HashMap<String, String>> data, String fontAsset) {
		this.data = data;
		inflater = activity.getLayoutInflater();
		// The font is built once here rather than in getView, so the asset is not read again for
		// every row.
		font = Typeface.createFromAsset(activity.getAssets(), fontAsset);
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions serve as ids, so an id names the same row only while data is unchanged.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		if (vi == null)
			vi = inflater.inflate(R.layout.list_row_clasi, parent, false);

		HashMap<String, String> fila = data.get(position);

		TextView nombre = (TextView) vi.findViewById(R.id.nombre_eq);
		// Both texts are set on every call, so a recycled view never shows a previous row's
		// values; a missing key gives null, which TextView shows as empty.
		nombre.setText(fila.get(Clasificacion.TAG_NOMBRE));
		nombre.setTypeface(font);

		TextView puntos = (TextView) vi.findViewById(R.id.puntos);
		puntos.setText(fila.get(Clasificacion.TAG_PUNTOS));
		puntos.setTypeface(font);
		return vi;
	}
}
