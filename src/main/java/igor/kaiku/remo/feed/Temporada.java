/*
 * Full-screen menu screen built from the temporada layout, with a Tahoma label. Each public
 * handler takes the clicked View, as a layout onClick attribute requires, vibrates for 100 ms,
 * then either finishes or starts General, Calendario or Regatas.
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

public class Temporada extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);   

		setContentView(R.layout.temporada);

		// The font is read from the app's assets every time the screen is created, and a missing
		// fonts/tahoma.ttf makes createFromAsset throw, so the screen fails to open.
		TextView tv = (TextView) findViewById(R.id.nombre_eq);
		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/tahoma.ttf");		
		tv.setTypeface(font);

	}

	public void atras(View v)
	{	 
		Vibrator b = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
		b.vibrate(100);

		// Finishing pops this activity, so the user returns to whatever activity is below it in
		// the task.
		finish();
	}

	public void general(View v)
	{	 
		Vibrator b = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
		b.vibrate(100);

		Intent intent = new Intent(this,General.class);
		startActivity(intent);
	}	
	public void calen(View v)
	{	 
		Vibrator b = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
		b.vibrate(100);

		Intent intent = new Intent(this,Calendario.class);
		startActivity(intent);
	}

	public void clasire(View v)
	{	 
		Vibrator b = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
		b.vibrate(100);

		Intent intent = new Intent(this,Regatas.class);
		startActivity(intent);

	}	
}
