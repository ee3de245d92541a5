/*
 * Shows the captacion layout as a full-screen, title-less screen with a Tahoma label, and offers
 * two button handlers that each vibrate briefly: one closes the screen, the other opens the
 * ListTiendas activity.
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

public class Socios extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView or Android throws, so these
		// three calls have to stay in this order.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		setContentView(R.layout.captacion);


		TextView tv = (TextView) findViewById(R.id.textView2);
		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/tahoma.ttf");		
		tv.setTypeface(font);
	}

	public void atras(View v)
	{	 
		Vibrator b = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
		// Vibrates for 100 ms as tap feedback before acting.
		b.vibrate(100);

		finish();
	}
	public void tiendas(View v)
	{	 
		Vibrator b = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
		b.vibrate(100);

		Intent intent = new Intent(this,ListTiendas.class);
		startActivity(intent);
	}
}
