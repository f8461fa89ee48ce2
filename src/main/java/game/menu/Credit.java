/*
 * Builds a static credits screen in code. It loads a shared layout and then adds views to that
 * layout's container in this order: a titled header, pairs of underlined role labels each followed
 * by a white name line, a clickable web link, and a red closing line. Every line uses the same
 * asset font, which is loaded once and kept in a field. Apart from the link, nothing on the screen
 * responds to taps.
 */
package game.menu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Credit extends Activity implements OnClickListener {

	private LinearLayout root;
	private Typeface font;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arcade difficulty layout is reused only for its container. Every visible view on
        // this screen is created in code and appended to it.
        setContentView(R.layout.difficulty_arcade);
        
        root = findViewById(R.id.difficulty_layout);
        
        // createFromAsset reads the font from the app's assets each time the screen is created. If
        // the file is missing it throws, and the screen fails to open.
        font = Typeface.createFromAsset(getAssets(), "Disko.ttf");
        TextView TextView_1 = new TextView(this);
        TextView_1.setText("Credits");
        TextView_1.setTextSize(25);
        TextView_1.setTypeface(font);
        TextView_1.setTextColor(Color.WHITE);
        TextView_1.setGravity(Gravity.CENTER);
        TextView_1.setPadding(0, 20, 0, 20);
        TextView_1.setBackgroundResource(R.drawable.rounded_edges);
        // Margins are in pixels, so the 50 below the header gives a fixed gap before the first
        // role label whatever the screen density.
        LinearLayout.LayoutParams params_1 = new LinearLayout.LayoutParams(
        		LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params_1.setMargins(5,10,5,50);
        
        
        TextView_1.setLayoutParams(params_1);
        root.addView(TextView_1);
        
                
        TextView TextView_5 = new TextView(this);
        SpannableString content_5 = new SpannableString("Developer");
        // The span runs from index 0 to the full length, so the whole label is underlined. The
        // same pattern repeats for each role label below.
        content_5.setSpan(new UnderlineSpan(), 0, content_5.length(), 0);
        TextView_5.setText(content_5);
        TextView_5.setTextSize(18);
        TextView_5.setTypeface(font);
        TextView_5.setTextColor(Color.BLACK);
        TextView_5.setGravity(Gravity.CENTER);
        root.addView(TextView_5);
        
        // Name lines are larger and white, with 20 pixels of bottom padding that separates each
        // label-and-name pair from the next one.
        TextView TextView_6 = new TextView(this);
        TextView_6.setText("Alex Carter");
        TextView_6.setTextSize(25);
        TextView_6.setTypeface(font);
        TextView_6.setTextColor(Color.WHITE);
        TextView_6.setGravity(Gravity.CENTER);
        TextView_6.setPadding(0, 0, 0, 20);
        root.addView(TextView_6);

        
        TextView TextView_7 = new TextView(this);
        SpannableString content_7 = new SpannableString("Researcher");
        content_7.setSpan(new UnderlineSpan(), 0, content_7.length(), 0);
        TextView_7.setText(content_7);
        TextView_7.setTextSize(18);
        TextView_7.setTypeface(font);
        TextView_7.setTextColor(Color.BLACK);
        TextView_7.setGravity(Gravity.CENTER);
        root.addView(TextView_7);
        
        TextView TextView_8 = new TextView(this);
        TextView_8.setText("Jordan Reed");
        TextView_8.setTextSize(25);
        TextView_8.setTypeface(font);
        TextView_8.setTextColor(Color.WHITE);
        TextView_8.setGravity(Gravity.CENTER);
        TextView_8.setPadding(0, 0, 0, 20);
        root.addView(TextView_8);
        
        TextView TextView_9 = new TextView(this);
        SpannableString content_9 = new SpannableString("Special Thanks to:");
        content_9.setSpan(new UnderlineSpan(), 0, content_9.length(), 0);
        TextView_9.setText(content_9);
        TextView_9.setTextSize(18);
        TextView_9.setTypeface(font);
        TextView_9.setTextColor(Color.BLACK);
        TextView_9.setGravity(Gravity.CENTER);
        root.addView(TextView_9);
        
        TextView TextView_10 = new TextView(this);
        // The embedded newline puts the two entries on separate lines inside one view, so they
        // share a single set of styling and padding.
        TextView_10.setText("Sam Taylor\nRiley Morgan");
        TextView_10.setTextSize(25);
        TextView_10.setTypeface(font);
        TextView_10.setTextColor(Color.WHITE);
        TextView_10.setGravity(Gravity.CENTER);
        TextView_10.setPadding(0, 0, 0, 20);
        root.addView(TextView_10);
        
        TextView TextView_11 = new TextView(this);
        // The leading newline adds a blank line above the address. Linkify then wraps the web
        // address in a clickable span.
        TextView_11.setText("\nhttp://games.example");
        Linkify.addLinks(TextView_11, Linkify.WEB_URLS);
        // Without LinkMovementMethod the span would only be styled; this movement method makes
        // taps on it open the address. The color is set with setLinkTextColor because link spans
        // draw in the link color, not the text color.
        TextView_11.setMovementMethod(LinkMovementMethod.getInstance());
        TextView_11.setTextSize(17);
        TextView_11.setTypeface(font);
        TextView_11.setLinkTextColor(Color.BLACK);
        TextView_11.setGravity(Gravity.CENTER);
        root.addView(TextView_11);
        
        TextView TextView_12 = new TextView(this);
        TextView_12.setText("Please check us out!");
        TextView_12.setTextSize(17);
        TextView_12.setTypeface(font);
        TextView_12.setTextColor(Color.RED);
        TextView_12.setGravity(Gravity.CENTER);
        TextView_12.setPadding(0, 0, 0, 20);
        root.addView(TextView_12);
        
        // Fullscreen is set on the window after the content is built, hiding the status bar while
        // the credits are shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
		           WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
	
	@Override
	public void onClick(View v) {

	}
	
	
}
