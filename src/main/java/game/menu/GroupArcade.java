/*
 * Offers a category menu and, after a pick, runs a short countdown before opening the arcade play
 * screen. onCreate builds a header and five category labels in code, each with a fixed view id.
 * onClick maps ids 2 to 6 to a string saved under "groupChoice" in a private preferences file,
 * replaces the menu with a large countdown label, and queues the mUpdateTime runnable on the
 * handler. That runnable reposts itself every second. Once the counter drops below zero it queues
 * delayFinishBoard, which starts TriviaArcadePlay and finishes this screen. onPause and onResume
 * stop and restart the tick chain, and the seconds field carries the count across.
 */
package game.menu;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GroupArcade extends Activity implements OnClickListener{
	
	/**
	 * The Handler is created on the thread that constructs the activity, so both runnables run on
	 * the UI thread and may touch views directly.
	 */
	private Handler mHandler = new Handler();
	private TextView mTimeLabel;
	/**
	 * Countdown start value. Each tick decrements before drawing, so the label reads 3, 2, 1,
	 * GO!!! and the play screen starts on the tick that reaches -1.
	 */
	private Integer seconds = 4;

	private LinearLayout root;
	private LinearLayout groupLayout;
	private Typeface font;
	
	private TextView TextView_Children;
	private TextView TextView_Old;
	private TextView TextView_New;
	private TextView TextView_Love;
	private TextView TextView_Random;

	private static final String PREF_FILE_NAME = "PreferenceFile";
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.difficulty_arcade);
        
        root = findViewById(R.id.difficulty_layout);
        

        font = Typeface.createFromAsset(getAssets(), "Disko.ttf");
        TextView TextView_Header = new TextView(this);
        TextView_Header.setText("Pick category");
        TextView_Header.setTextSize(25);
        TextView_Header.setTypeface(font);
        TextView_Header.setTextColor(Color.WHITE);
        TextView_Header.setGravity(Gravity.CENTER);
        TextView_Header.setOnClickListener(this);
        // Fixed small ids let onClick tell the views apart: 1 is the header, and 2 to 6 are the
        // categories in the order they are added below.
        TextView_Header.setId(1);
        TextView_Header.setPadding(0, 20, 0, 20);
        TextView_Header.setBackgroundResource(R.drawable.rounded_edges);
        LinearLayout.LayoutParams params_1 = new LinearLayout.LayoutParams(
        		LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params_1.setMargins(50,50,50,50);
        TextView_Header.setLayoutParams(params_1);
        root.addView(TextView_Header);
        
        groupLayout = new LinearLayout(this);
        groupLayout.setOrientation(LinearLayout.VERTICAL);
        groupLayout.setPadding(20, 0, 20, 20);
        // The categories sit in their own inner vertical layout so they share one background and
        // one margin block.
        groupLayout.setBackgroundResource(R.drawable.rounded_edges_answer);
        LinearLayout.LayoutParams params_2 = new LinearLayout.LayoutParams(
        		LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params_2.setMargins(50,10,50,20);
        groupLayout.setLayoutParams(params_2);
        
        
        
        TextView_Children = new TextView(this);
        TextView_Children.setText("Children");
        TextView_Children.setTextSize(30);
        TextView_Children.setTypeface(font);
        TextView_Children.setTextColor(0xFF37B00C);
        TextView_Children.setGravity(Gravity.CENTER);
        TextView_Children.setOnClickListener(this);
        TextView_Children.setId(2);
        TextView_Children.setPadding(0, 50, 0, 50);
        groupLayout.addView(TextView_Children);
        
        TextView_Old = new TextView(this);
        TextView_Old.setText("Old Testament");
        TextView_Old.setTextSize(30);
        TextView_Old.setTypeface(font);
        TextView_Old.setTextColor(0xFF303741);
        TextView_Old.setGravity(Gravity.CENTER);
        TextView_Old.setOnClickListener(this);
        TextView_Old.setId(3);
        TextView_Old.setPadding(0, 50, 0, 50);
        groupLayout.addView(TextView_Old);
        
        TextView_New = new TextView(this);
        TextView_New.setText("New Testament");
        TextView_New.setTextSize(30);
        TextView_New.setTypeface(font);
        TextView_New.setTextColor(0xFF174D9D);
        TextView_New.setGravity(Gravity.CENTER);
        TextView_New.setOnClickListener(this);
        TextView_New.setId(4);
        TextView_New.setPadding(0, 50, 0, 50);
        groupLayout.addView(TextView_New);	
        
        TextView_Love = new TextView(this);
        TextView_Love.setText("Love (just added!)");
        TextView_Love.setTextSize(30);
        TextView_Love.setTypeface(font);
        TextView_Love.setTextColor(0xFFE12626);
        TextView_Love.setGravity(Gravity.CENTER);
        TextView_Love.setOnClickListener(this);
        TextView_Love.setId(5);
        TextView_Love.setPadding(0, 50, 0, 50);
        groupLayout.addView(TextView_Love);	
        
        TextView_Random = new TextView(this);
        TextView_Random.setText("Random");
        TextView_Random.setTextSize(30);
        TextView_Random.setTypeface(font);
        TextView_Random.setTextColor(0xFFE400FF);
        TextView_Random.setGravity(Gravity.CENTER);
        TextView_Random.setOnClickListener(this);
        TextView_Random.setId(6);
        TextView_Random.setPadding(0, 50, 0, 50);
        groupLayout.addView(TextView_Random);	

        root.addView(groupLayout);
        
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
		           WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		} 

	@Override
	public void onClick(View v) {
		// The header's id 1 is no choice, so it starts nothing.
		if (v.getId() == 1)
			return;
		// Clearing root removes the whole menu, so no second choice can be tapped while the
		// countdown runs.
		root.removeAllViews();
    	mTimeLabel = new TextView(this);	
    	root.addView(mTimeLabel);	
    	// Removing any queued tick before posting keeps a single countdown chain running. The
    	// first tick follows after 100 ms.
    	mHandler.removeCallbacks(mUpdateTime);
    	mHandler.postDelayed(mUpdateTime, 100);
    	
    	final SharedPreferences prefs = getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE);
    	final SharedPreferences.Editor editor = prefs.edit();
		
		// Ids 2 to 6 map to one groupChoice string each.
		if(v.getId() == 2){
			editor.putString("groupChoice","children");
		}
		if(v.getId() == 3){
			editor.putString("groupChoice", "old_testament");
		}
		if(v.getId() == 4){
			editor.putString("groupChoice","new_testament");
		}
		if(v.getId() == 5){
			editor.putString("groupChoice", "love");
		}
		if(v.getId() == 6){
			editor.putString("groupChoice", "random");
		}
		// commit writes synchronously on this thread before onClick returns. The choice is
		// therefore stored before any tick runs and before the play screen starts about four
		// seconds later.
		editor.commit();
    	
	}
	
	
	
	private Runnable delayFinishBoard = new Runnable() {
		public void run() {
			finishBoard();
		}
	};
	
	// Shows a countdown each second and starts the game once it passes zero
	private Runnable mUpdateTime = new Runnable() {
	    public void run() {
	    	seconds--;
	    	
	    	// Trace: ticks at roughly 0.1, 1.1, 2.1, 3.1 and 4.1 seconds take seconds to 3, 2, 1,
	    	// 0 and -1. The -1 tick queues the finish with zero delay, so it runs right after this
	    	// tick completes.
	    	if (seconds == -1){
	    		mHandler.postDelayed(delayFinishBoard, 0);
	    	}
	    	
	    	
			mTimeLabel.setGravity(Gravity.CENTER);
			mTimeLabel.setPadding(0, 225, 0, 0);
			mTimeLabel.setTextColor(Color.RED);
			mTimeLabel.setTextSize(80);	
	    	mTimeLabel.setTypeface(font);
	    	// Both 0 and -1 fall into this branch, so the label never shows zero or a negative
	    	// number.
	    	if(seconds < 1)
	    	{
	    		mTimeLabel.setText("GO!!!");
	    	}
	    	else
	    	{
	    		mTimeLabel.setText(String.valueOf(seconds));
	    	}
			// The tick reposts itself unconditionally. The chain ends only when onPause, which
			// also runs after finish(), removes it.
			mHandler.postDelayed(this, 1000);
	     }
	};
	
	void finishBoard(){
    	  // An explicit intent to the arcade play activity. finish() then drops this screen, so
    	  // Back does not return to the countdown.
    	  Intent intent = new Intent().setClass(this, TriviaArcadePlay.class);
	      startActivity(intent);
	      this.finish();
  }
	
	@Override
	protected void onPause() {
	  super.onPause();
	  // Only the countdown tick is removed. The seconds value is kept, so a resumed countdown
	  // continues from where it stopped instead of restarting at 3.
	  mHandler.removeCallbacks(mUpdateTime);
	}
	
	@Override
	protected void onResume() {
	  super.onResume();
	  // Goes on with a countdown that onPause stopped, a second after the screen is back.
	  if (mTimeLabel != null)
		  mHandler.postDelayed(mUpdateTime, 1000);
	}
}
