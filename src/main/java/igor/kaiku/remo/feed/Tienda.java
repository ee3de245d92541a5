/*
 * Full-screen store screen. onCreate styles a label with Tahoma and loads a bundled HTML page into
 * a transparent WebView. The button handlers give 100 ms of vibration before closing the screen or
 * opening ListTiendas, while tlfno gives none and starts a direct call to a fixed tel: URI.
 */
package igor.kaiku.remo.feed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

public class Tienda extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		setContentView(R.layout.tienda);


		TextView tv = (TextView) findViewById(R.id.textView2);
		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/tahoma.ttf");		
		tv.setTypeface(font);

		WebView mWebView1;

		mWebView1 = (WebView) findViewById(R.id.webView1);

		 // A transparent background lets the layout behind the WebView show through the page.
		 mWebView1.setBackgroundColor(Color.TRANSPARENT);
		 
		mWebView1.getSettings().setJavaScriptEnabled(true);
		mWebView1.loadUrl("file:///android_asset/tiendakai.html");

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
	public void tlfno(View v)
	{	 
		// ACTION_CALL places the call at once without showing the dialer. Only
		// ActivityNotFoundException is caught and logged, so any other failure to start the call
		// propagates.
		try {
			Intent callIntent = new Intent(Intent.ACTION_CALL);
			callIntent.setData(Uri.parse("tel:555010000"));
			startActivity(callIntent);
		} catch (ActivityNotFoundException activityException) {
			Log.e("helloandroid dialing example", "Call failed");
		}

	}
}
