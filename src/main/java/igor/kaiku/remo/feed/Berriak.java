/*
 * Shows a full-screen news page without a title bar. It styles the header with a font from the
 * assets, shows a short toast, and loads a remote page into a transparent WebView with JavaScript
 * on. Three button handlers each vibrate: one closes the screen and two open the ListTiendas or
 * Twitter activities.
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
import android.widget.Toast;

public class Berriak extends Activity {

	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or Android throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	               WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.berriak);
        
        TextView tv = (TextView) findViewById(R.id.textView5); 
        Typeface font = Typeface.createFromAsset( getAssets(), "fonts/tahoma.ttf" ); 
        tv.setTypeface(font);
        
      //get the application context
		Context context = getApplicationContext();
				
				//Toast message
				CharSequence text = "Cargando Noticias";
				int duration = Toast.LENGTH_SHORT;
				//display the alert message
				Toast toast = Toast.makeText(context, text, duration);
				// Shown before loading starts; the toast only announces the load and does not wait
				// for the page to finish.
				toast.show();
        
        WebView mWebView1 = (WebView) findViewById(R.id.webView1);
        // Transparent, so the layout background shows through the page.
        mWebView1.setBackgroundColor(Color.TRANSPARENT);
    	// Scripts in the loaded page run only because of this setting.
    	mWebView1.getSettings().setJavaScriptEnabled(true);

    	mWebView1.loadUrl("http://app.example/jquery-rss-feed/mirss.php");
    	// With false, only the in-memory resource cache is cleared; cached files on disk are kept.
    	// This call runs after loadUrl has been issued.
    	mWebView1.clearCache(false); 
	}
	
	
	public void atras(View v){ 
		 
		 Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		    
		// Vibrate for 100 milliseconds
		    vibrator.vibrate(100);
		   this.finish();
	}
	public void tiendas(View v){ 
		 
		 Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		    
		// Vibrate for 100 milliseconds
		    vibrator.vibrate(100);
		   
		   // Explicit intent; this activity is not finished, so it stays under the new screen.
		   Intent activity = new Intent(this, ListTiendas.class);
		   startActivity(activity);
	}
	
	public void twit(View v){ 
		 
		 Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		    
		// Vibrate for 100 milliseconds
		    vibrator.vibrate(100);
		   
		   Intent activity = new Intent(this, Twitter.class);
		   startActivity(activity);
	}
	
}
