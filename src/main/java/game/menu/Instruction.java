/*
 * Builds a static help screen entirely in code, adding views one after another to a vertical
 * container taken from the instruction layout. The first view is a boxed title. Each of the two
 * game modes then gets an underlined heading and a summary paragraph, in that order. The
 * paragraphs are styled from HTML markup, and every text view uses the same typeface loaded from
 * the app's assets. After the views are added, the window is switched to full screen.
 */
package game.menu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Instruction extends Activity implements OnClickListener {
	
	// root view
	private LinearLayout root;
	// font
	private Typeface font;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The inflated layout must contain a LinearLayout with id instruction_layout; findViewById
		// returns null otherwise and the first addView call fails.
		setContentView(R.layout.instruction);
        
        // instantiate root view
        root = findViewById(R.id.instruction_layout);
        // setScrollContainer lets the window resize this view when an input method appears, and
        // the next two calls turn on drawing of both scroll bars.
        root.setScrollContainer(true);
        root.setHorizontalScrollBarEnabled(true);
        root.setVerticalScrollBarEnabled(true);
        
        // set font
        font = Typeface.createFromAsset(getAssets(), "Disko.ttf");
        
        // title
        TextView main_title = new TextView(this);
        // Title text size is in scaled pixels, so it follows the user's font size setting; padding
        // and margins below are in raw pixels.
        main_title.setText("Instructions");
		main_title.setTextSize(25);
		main_title.setTypeface(font);
		main_title.setTextColor(Color.WHITE);
		main_title.setGravity(Gravity.CENTER);
		// The title is the only view on this screen given an id.
		main_title.setId(1);
		main_title.setPadding(0, 20, 0, 20);
		main_title.setBackgroundResource(R.drawable.rounded_edges);
		// FILL_PARENT stretches the title box to the container's width, while WRAP_CONTENT keeps
		// its height to the text plus the 20-pixel padding above and below.
		LinearLayout.LayoutParams title_layout_params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Margins are left, top, right, bottom; the 50 leaves a wide gap between the title box and
		// the first heading.
		title_layout_params.setMargins(5, 10, 5, 50);
		main_title .setLayoutParams(title_layout_params);
		root.addView(main_title);
        
		// instructions
		TextView arcade_title = new TextView(this);
		SpannableString arcade_text = new SpannableString("Arcade Mode");
		// The underline is a span covering the whole string, from index 0 to its length (11 for
		// "Arcade Mode"), with no span flags.
		arcade_text.setSpan(new UnderlineSpan(), 0, arcade_text.length(), 0);
		arcade_title.setText(arcade_text);
		arcade_title.setTextSize(25);
		arcade_title.setTypeface(font);
		arcade_title.setTextColor(Color.BLACK);
		arcade_title.setGravity(Gravity.CENTER);
		root.addView(arcade_title);

		TextView arcade_summary = new TextView(this);
		// fromHtml turns the markup into styled text: font tags colour each run, so the point
		// values show in their own colours inside white text. Each pair of br tags gives a blank
		// line between paragraphs, and the trailing pair pads the space before the next heading.
		arcade_summary.setText(Html
				.fromHtml("<font color=\"#FFFFFF\">For every question, there are 4 options.  Choose the right answer!"
						+ "<br/>"
						+ "<br/>"
						+ "For every correct choice, you get</font> "
						+ "<font color=\"#7CFC00\">+100 points</font>"
						+ "<font color=\"#FFFFFF\">."
						+ "<br/>"
						+ "<br/>"
						+ "For every incorrect answer, you get</font> "
						+ "<font color=\"#EE0000\">-50 points</font>"
						+ "<font color=\"#FFFFFF\">."
						+ "<br/>"
						+ "<br/>"
						+ "Remember, you are also going against the clock."
						+ "<br/>" + "<br/>" + "</font>"));
		arcade_summary.setTextSize(20);
		arcade_summary.setTypeface(font);
		arcade_summary.setGravity(Gravity.LEFT);
		// 20 pixels of padding on the left and right keep the left-aligned paragraph off the
		// screen edges.
		arcade_summary.setPadding(20, 0, 20, 0);
		root.addView(arcade_summary);

		TextView traditional_title = new TextView(this);
		SpannableString traditional_text = new SpannableString(
				"Traditional Mode");
		// Same whole-string underline as the arcade heading, here over all 16 characters of
		// "Traditional Mode".
		traditional_text.setSpan(new UnderlineSpan(), 0,
				traditional_text.length(), 0);
		traditional_title.setText(traditional_text);
		traditional_title.setTextSize(25);
		traditional_title.setTypeface(font);
		traditional_title.setTextColor(Color.BLACK);
		traditional_title.setGravity(Gravity.CENTER);
		root.addView(traditional_title);

		TextView traditional_summary = new TextView(this);
		// The white font tag is closed before "Help" and reopened after it, so only that word
		// takes the red colour and the rest of the paragraph stays white.
		traditional_summary
				.setText(Html
						.fromHtml("<font color=\"#FFFFFF\">This mode allows an easier and "
								+ "relaxed setting.  For every question, there are 4 options.  "
								+ "Choose the right answer!"
								+ "<br/>"
								+ "<br/>"
								+ "For every correct choice, you go onto the next question. "
								+ "<br/>"
								+ "<br/>"
								+ "If you get stuck, don't worry!  "
								+ "Click on the "
								+ "</font>"
								+ "<font color=\"#EE0000\">"
								+ "\"Help\""
								+ "</font>"
								+ "<font color=\"#FFFFFF\">"
								+ " button and you will get a hint."
								+ "<br/>"
								+ "<br/>"
								+ "Good luck!"
								+ "</font>" + "<br/>" + "<br/>"));
		traditional_summary.setTextSize(20);
		traditional_summary.setTypeface(font);
		traditional_summary.setGravity(Gravity.LEFT);
		traditional_summary.setPadding(20, 0, 20, 0);
		root.addView(traditional_summary);

        // setting full-screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
	
	@Override
	public void onClick(View v) {
		
	}
}
