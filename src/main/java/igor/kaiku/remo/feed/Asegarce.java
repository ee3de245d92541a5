/*
 * Shows a page-flipping gallery of profile cards built from a fixed list held in memory. onCreate
 * creates a FlipViewController, hands it a BaseAdapter over that static list and makes it the
 * whole content view. onResume and onPause pass the activity's lifecycle on to the flip view. For
 * each page, the adapter fills a card with a title, a photo read from the app's assets by file
 * name, and an HTML description. Two button handlers each vibrate briefly: one closes the activity
 * and the other calls showAlert.
 */
package igor.kaiku.remo.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aphidmobile.flip.FlipViewController;
import com.aphidmobile.utils.AphidLog;
import com.aphidmobile.utils.IO;

import java.util.ArrayList;
import java.util.List;

public class Asegarce extends Activity {
	/**
	 * Created in onCreate and used by onResume and onPause; the Activity lifecycle always runs
	 * onCreate first, so neither handler sees it null.
	 */
	@SuppressWarnings("deprecation")
	private FlipViewController flipView;

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The flip view is built in code, not inflated from XML; the adapter gets this activity as
		// its context and uses it both to inflate cards and to reach the assets.
		flipView = new FlipViewController(this);
		flipView.setAdapter(new MyBaseAdapter(this));
		setContentView(flipView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Called after the superclass resume; onPause mirrors it, so the flip view is paused and
		// resumed in step with the activity.
		flipView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		flipView.onPause();
	}
	/**
	 * Has the public void (View) shape that a layout's onClick attribute needs; the View argument
	 * is not read.
	 */
	public void palma(View v){ 
		 
		 // vibrate needs the VIBRATE permission; without it the call throws a SecurityException
		 // before showAlert is reached.
		 Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		    
		// Vibrate for 100 milliseconds
		    vibrator.vibrate(100);
		    
		    showAlert();
	}
	
	private void showAlert() {
	}

	/**
	 * Vibrates first, then finish closes this activity and returns to whatever is below it on the
	 * back stack.
	 */
	public void atras(View v){ 
		 
		 Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		    
		// Vibrate for 100 milliseconds
		    vibrator.vibrate(100);
		   this.finish();
	}	 

	/**
	 * Static nested class, so it holds no reference to the activity; the card data is class-level
	 * and the only per-instance state is the inflater.
	 */
	private static class MyBaseAdapter extends BaseAdapter {
		/**
		 * Shared by every adapter instance and filled once by the static initializer when the
		 * class loads. The list is only ever added to there, so page order is the order of the add
		 * calls below.
		 */
		private static List<Data> IMG_DESCRIPTIONS = new ArrayList<MyBaseAdapter.Data>();

		static {
			// Each entry holds a title label, the asset file name of its photo, a link and an HTML
			// description; the first two entries use one title and every later one uses another.
			IMG_DESCRIPTIONS.add(new Data("Patrón",
					"alberto.jpg",
					"http://en.wikipedia.org/wiki/Potala_Palace",
					"<b>Nombre:</b> Alberto<br><b>Apellidos: </b>Arranz Bermejo <br> <b>Fecha de nacimiento:</b> 19/02/1982 <br> <b>Lugar de nacimiento:</b> Castro Urdiales (Cantabria) "));
			
			IMG_DESCRIPTIONS.add(new Data("Patrón",
					"bernardo.jpg",
					"http://en.wikipedia.org/wiki/Potala_Palace",
					"<b>Nombre:</b> Bernardo <br><b>Apellidos:</b>Castaño Dorado <br> <b>Fecha de nacimiento:</b> 11/05/1971 <br> <b>Lugar de nacimiento:</b> Barakaldo (Bizkaia)"));
			
			IMG_DESCRIPTIONS.add(new Data("Remero",
					"ciro.jpg",
					"http://en.wikipedia.org/wiki/Potala_Palace",
					"<b>Nombre:</b>Ciro <br><b>Apellidos:</b> Espinar Fuentes <br> <b>Fecha de nacimiento:</b> 16/05/1990 <br> <b>Lugar de nacimiento:</b> Leioa (Bizkaia) "));
			
			IMG_DESCRIPTIONS.add(new Data("Remero",
					"grau.jpg",
					"http://en.wikipedia.org/wiki/Potala_Palace",
					"<b>Nombre:</b> Dorian <br><b>Apellidos:</b> Grau Herrero <br> <b>Fecha de nacimiento:</b> 23/11/1977 <br> <b>Lugar de nacimiento:</b> Constanta (Ruman&iacute;a) "));
			
			IMG_DESCRIPTIONS.add(new Data("Remero",
					"elias.jpg",
					"http://en.wikipedia.org/wiki/Potala_Palace",
					"<b>Nombre:</b> Elias <br><b>Apellidos:</b> Ibarra Jurado <br> <b>Fecha de nacimiento:</b> 16/12/1985 <br> <b>Lugar de nacimiento:</b> Mungia (Bizkaia) "));
			
			
			IMG_DESCRIPTIONS.add(new Data("Remero",
					"fabio.jpg",
					"http://en.wikipedia.org/wiki/Potala_Palace",
					"<b>Nombre:</b> Fabio <br><b>Apellidos:</b>Lago Marin <br> <b>Fecha de nacimiento:</b> 01/05/1980 <br> <b>Lugar de nacimiento:</b> Santurtzi (Bizkaia) "));
			
			IMG_DESCRIPTIONS.add(new Data("Remero",
					"gaspar.jpg",
					"http://en.wikipedia.org/wiki/Potala_Palace",
					"<b>Nombre:</b> Gaspar <br><b>Apellidos:</b> Navas Olmo <br> <b>Fecha de nacimiento:</b> 12/02/1979 <br> <b>Lugar de nacimiento:</b> Usurbil (Gipuzkoa)"));
			
			IMG_DESCRIPTIONS.add(new Data("Remero",
					"hugo.jpg",
					"http://en.wikipedia.org/wiki/Potala_Palace",
					"<b>Nombre:</b> Hugo <br><b>Apellidos:</b> Pardo Quesada <br> <b>Fecha de nacimiento:</b> 27/04/1980 <br> <b>Lugar de nacimiento:</b> Zarautz (Gipuzkoa)"));
			
			IMG_DESCRIPTIONS.add(new Data("Remero",
					"julio.jpg",
					"http://en.wikipedia.org/wiki/Potala_Palace",
					"<b>Nombre:</b> Julio <br><b>Apellidos:</b> Dorado Robles <br> <b>Fecha de nacimiento:</b> 23/02/1977 <br> <b>Lugar de nacimiento:</b> Santander (Cantabria)"));
			
			IMG_DESCRIPTIONS.add(new Data("Remero",
					"leo.jpg",
					"http://en.wikipedia.org/wiki/Potala_Palace",
					"<b>Nombre:</b> Leo<br><b>Apellidos:</b>Soler Toledo <br> <b>Fecha de nacimiento:</b> 16/04/1990 <br> <b>Lugar de nacimiento:</b> Castro Urdiales (Cantabria)"));
			
			IMG_DESCRIPTIONS.add(new Data("Remero",
					"marcos.jpg",
					"http://en.wikipedia.org/wiki/Potala_Palace",
					"<b>Nombre:</b> Marcos <br><b>Apellidos:</b>Urrutia Valle <br> <b>Fecha de nacimiento:</b> 09/02/1982 <br> <b>Lugar de nacimiento:</b> Noia (Pontevedra)"));
			
			IMG_DESCRIPTIONS.add(new Data("Remero",
					"nestor.jpg",
					"http://en.wikipedia.org/wiki/Potala_Palace",
					"<b>Nombre:</b>Julio Nestor <br><b>Apellidos:</b> Yuste Zamora <br> <b>Fecha de nacimiento:</b> 02/03/1982 <br> <b>Lugar de nacimiento:</b> Colonia (Uruguay) "));
			
			IMG_DESCRIPTIONS.add(new Data("Remero",
					"pabloalba.jpg",
					"http://en.wikipedia.org/wiki/Potala_Palace",
					"<b>Nombre:</b>Pablo <br><b>Apellidos:</b> Alba Bravo <br> <b>Fecha de nacimiento:</b> 22/01/1980 <br> <b>Lugar de nacimiento:</b> Barakaldo (Bizkaia)"));
			
			IMG_DESCRIPTIONS.add(new Data("Remero",
					"raul.jpg",
					"http://en.wikipedia.org/wiki/Potala_Palace",
					"<b>Nombre:</b> Raul <br><b>Apellidos:</b> Calvo Diez <br> <b>Fecha de nacimiento:</b> 15/08/1979 <br> <b>Lugar de nacimiento:</b> Santander (Cantabria) "));
			
			IMG_DESCRIPTIONS.add(new Data("Remero",
					"sergio.jpg",
					"http://en.wikipedia.org/wiki/Potala_Palace",
					"<b>Nombre:</b> Sergio <br><b>Apellidos:</b>Esteve Ferrer <br> <b>Fecha de nacimiento:</b> 30/07/1973 <br> <b>Lugar de nacimiento:</b> Santander (Cantabria)"));
			
			IMG_DESCRIPTIONS.add(new Data("Remero",
					"teosimon.jpg",
					"http://en.wikipedia.org/wiki/Potala_Palace",
					"<b>Nombre:</b> Teo Simon <br><b>Apellidos:</b> Esteve Gil <br> <b>Fecha de nacimiento:</b> 11/04/1984 <br> <b>Lugar de nacimiento:</b> Barakaldo (Bizkaia)"));
			
			IMG_DESCRIPTIONS.add(new Data("Remero",
					"ulises.jpg",
					"http://en.wikipedia.org/wiki/Potala_Palace",
					"<b>Nombre:</b> Ulises <br><b>Apellidos:</b> Heras Iglesias <br> <b>Fecha de nacimiento:</b> 03/03/1984 <br> <b>Lugar de nacimiento:</b> Colonia (Uruguay)"));
			
			
			IMG_DESCRIPTIONS.add(new Data("Remero",
					"victor.jpg",
					"http://en.wikipedia.org/wiki/Potala_Palace",
					"<b>Nombre:</b> Victor <br><b>Apellidos:</b> Jover Lara <br> <b>Fecha de nacimiento:</b> 17/05/1982 <br> <b>Lugar de nacimiento:</b> Buenos Aires (Argentina)"));
			
			IMG_DESCRIPTIONS.add(new Data("Remero",
					"walter.jpg",
					"http://en.wikipedia.org/wiki/Potala_Palace",
					"<b>Nombre:</b> Walter<br><b>Apellidos:</b>Mora Nieto <br> <b>Fecha de nacimiento:</b> 02/10/1986 <br> <b>Lugar de nacimiento:</b> Bilbao (Bizkaia)"));
			
			IMG_DESCRIPTIONS.add(new Data("Remero",
					"yago.jpg",
					"http://en.wikipedia.org/wiki/Potala_Palace",
					"<b>Nombre:</b> Yago <br><b>Apellidos:</b>Ortega Pino <br> <b>Fecha de nacimiento:</b> 08/08/1980 <br> <b>Lugar de nacimiento:</b> Bilbao (Bizkaia)"));
			
			IMG_DESCRIPTIONS.add(new Data("Remero",
					"pablo.jpg",
					"http://en.wikipedia.org/wiki/Potala_Palace",
					"<b>Nombre:</b>Pablo <br><b>Apellidos:</b> Marin Rey <br> <b>Fecha de nacimiento:</b> 13/09/1981 <br> <b>Lugar de nacimiento:</b> Bilbao (Bizkaia)"));
			
			IMG_DESCRIPTIONS.add(new Data("Remero",
					"zoltan.jpg",
					"http://en.wikipedia.org/wiki/Potala_Palace",
					"<b>Nombre:</b>Zoltan <br><b>Apellidos:</b> Sala <br> <b>Fecha de nacimiento:</b> 17/02/1986 <br> <b>Lugar de nacimiento:</b> Volvogrado (Rusia)"));
		}

		/**
		 * Taken from the constructor's context; getView also gets that context back from it to
		 * open the assets.
		 */
		private LayoutInflater inflater;

		private MyBaseAdapter(Context context) {
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			// Fixed at the number of add calls in the static block, 22, so the flip view has pages
			// 0 to 21.
			return IMG_DESCRIPTIONS.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the boxed position, not the Data; a caller that needs the card's content
			// must index IMG_DESCRIPTIONS itself.
			return position;
		}

		@Override
		public long getItemId(int position) {
			// The position doubles as a stable id, because the list never changes after the class
			// is loaded.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View layout = convertView;

			// Reuses a recycled card when one is given; otherwise it inflates a new one with a
			// null root, so the XML root's layout params are not resolved against a parent.
			if (layout == null) {
				layout = inflater.inflate(R.layout.tripu, null);
			}

			// position must lie between 0 and getCount() - 1, or ArrayList.get throws
			// IndexOutOfBoundsException.
			Data data = IMG_DESCRIPTIONS.get(position);

			TextView title = (TextView) layout.findViewById(R.id.title);
			title.setText(AphidLog.format(data.title));

			ImageView photo = (ImageView) layout.findViewById(R.id.photo);
			// The bitmap is decoded from the assets on the UI thread every time getView runs, even
			// for a recycled card; imageFilename must match an asset path exactly.
			photo.setImageBitmap(IO.readBitmap(inflater.getContext()
					.getAssets(), data.imageFilename));

			TextView textView = (TextView) layout
					.findViewById(R.id.description);
			// The description is HTML: bold tags, line breaks and entities such as &iacute; are
			// rendered, not shown as text.
			textView.setText(Html.fromHtml(data.description));
			// The same view is returned whether it was reused or newly inflated, so every field of
			// the card is overwritten on each call.
			return layout;
		}

		/**
		 * Plain holder; its public fields are set only by the constructor, which only the
		 * enclosing adapter can call.
		 */
		private static class Data {
			public String title;
			public String imageFilename;
			public String link;
			public String description;

			private Data(String title, String imageFilename, String link,
					String description) {
				this.title = title;
				this.imageFilename = imageFilename;
				this.link = link;
				this.description = description;
			}
		}
	}
}
