/*
 * Runs the launcher screen. Each public handler the buttons call passes its target Activity class
 * to abrir, which buzzes the device for 100 ms and starts that screen. The menu is not finished,
 * so it stays below the new screen and Back returns to it.
 */
package igor.kaiku.remo.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * The app's start: full-screen menu whose buttons open the news, the season, the crew, the members
 * and the shop.
 */
public class Menu extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.menu);

		TextView tv = (TextView) findViewById(R.id.textView5);
		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/tahoma.ttf");
		tv.setTypeface(font);
	}

	public void berriak(View v)
	{
		abrir(Berriak.class);
	}
	public void temporada(View v)
	{
		abrir(Temporada.class);
	}
	/**
	 * The Tripulación button lands here, and it opens Asegarce.
	 */
	public void tripu(View v)
	{
		abrir(Asegarce.class);
	}
	public void socios(View v)
	{
		abrir(Socios.class);
	}
	public void tienda(View v)
	{
		abrir(Tienda.class);
	}

	private void abrir(Class<?> pantalla)
	{
		// vibrate needs the VIBRATE permission in the manifest, otherwise it throws a
		// SecurityException.
		Vibrator b = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
		b.vibrate(100);

		Intent intent = new Intent(this,pantalla);
		startActivity(intent);
	}
}
