/*
 * Full-screen screen that shows Twittern.html from the assets in a transparent, JavaScript-enabled
 * WebView under a Tahoma label. Its handlers vibrate for 100 ms and then either close the screen
 * or open ListTiendas.
 */
package igor.kaiku.remo.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

public class Twitter extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.twitter);

		TextView tv = (TextView) findViewById(R.id.textView5);
		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/tahoma.ttf");		
		tv.setTypeface(font);

		WebView mWebView1;

		mWebView1 = (WebView) findViewById(R.id.webView1);

		mWebView1.setBackgroundColor(Color.TRANSPARENT);

		// JavaScript is off by default in a WebView, so without this line no script in the local
		// page would run.
		mWebView1.getSettings().setJavaScriptEnabled(true);
		mWebView1.loadUrl("file:///android_asset/Twittern.html");
	}

	public void atras(View v)
	{	 
		Vibrator b = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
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
	/**
	 * Does the same as atras: it vibrates and finishes this activity, so both buttons return to
	 * the screen below.
	 */
	public void noti(View v)
	{
		Vibrator b = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
		b.vibrate(100);

		finish();
	}

}
