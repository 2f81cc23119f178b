/*
 * Shows the one rule topic that TtClass stored in its static fields before starting this activity.
 * It sets the title and icon, wraps the HTML in a justified page, and loads it into a transparent
 * WebView. On a LARGE screen layout it then reloads the page with the larger-font HTML.
 */
package com.zentalix.tabletennis_quiz;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.revmob.RevMob;

public class WebViewClass extends Activity {

	TextView titleView;
	WebView webView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.webviewcls);
		
		Constants2.revmob = RevMob.start(this, "YOUR_REVMOB_APP_ID"); 
		Constants2.fullscreen = Constants2.revmob.createFullscreen(this, null);
		
		new AdMethos(this);
		
		
		webView = findViewById(R.id.web_id);
		titleView = findViewById(R.id.icontext);
		
		String page = "<html><body style=\"text-align:justify\"> %s </body></Html>";
		webView.loadData(String.format(page, TtClass.WebData), "text/html", "utf-8");
		webView.setBackgroundColor(Color.TRANSPARENT);
		
		
		
		ImageView imageView = findViewById(R.id.iconimg);
		titleView.setText(TtClass.titleData);
		imageView.setImageResource(TtClass.imgData);
		
		
		
		// The mask keeps only the size bits of screenLayout. Only LARGE reloads the page, so
		// SMALL, NORMAL and XLARGE keep the default-size page loaded above.
		int screenSize = getResources().getConfiguration().screenLayout
			       & Configuration.SCREENLAYOUT_SIZE_MASK;
		
		// Large screens get the bigger-font variant of the content
		switch(screenSize) {
		
	    case Configuration.SCREENLAYOUT_SIZE_LARGE:
	    	
			webView.loadData(String.format(page, TtClass.WebDataLarge), "text/html", "utf-8");
			webView.setBackgroundColor(Color.TRANSPARENT);
			
			break;

	}	
		
		
		
		
		
	}
	

	
}
