/*
 * Offers a choice of quiz length and, after a pick, runs a short countdown before opening the
 * traditional play screen. onCreate builds a header and four number labels, each with a fixed id.
 * onClick saves the matching count under "numberOfQuestions" in a private preferences file, swaps
 * the menu for a large countdown label, and queues the mUpdateTime runnable. That runnable ticks
 * once a second through the seconds field. When the count falls below zero it queues
 * delayFinishBoard, which starts TriviaTraditionalPlay and closes this screen. onPause halts the
 * ticks, and onResume restarts them if a countdown had begun.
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

public class GroupTraditional extends Activity implements OnClickListener{
	
	private Handler mHandler = new Handler();
	private TextView mTimeLabel;
	/**
	 * Start value for the countdown. Because it is decremented before display, the label shows 3,
	 * 2, 1 and then GO!!!, and the switch to play happens on the following tick.
	 */
	private Integer seconds = 4;

	private LinearLayout root;
	private LinearLayout groupLayout;
	private Typeface font;
	
	private TextView TextView_Small;
	private TextView TextView_Medium;
	private TextView TextView_Large;

	private static final String PREF_FILE_NAME = "PreferenceFile";
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.difficulty_traditional);
        
        root = findViewById(R.id.difficulty_layout);
        

        font = Typeface.createFromAsset(getAssets(), "Disko.ttf");
        TextView TextView_Header = new TextView(this);
        TextView_Header.setText("Pick how many questions to answer");
        TextView_Header.setTextSize(25);
        TextView_Header.setTypeface(font);
        TextView_Header.setTextColor(Color.WHITE);
        TextView_Header.setGravity(Gravity.CENTER);
        TextView_Header.setOnClickListener(this);
        // Id 1 marks the header. The number labels take ids 2 to 5 in the order they are added,
        // and onClick relies on that mapping.
        TextView_Header.setId(1);
        TextView_Header.setPadding(0, 20, 0, 20);
        TextView_Header.setBackgroundResource(R.drawable.rounded_edges_question);
        LinearLayout.LayoutParams params_1 = new LinearLayout.LayoutParams(
        		LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params_1.setMargins(50,50,50,50);
        TextView_Header.setLayoutParams(params_1);
        root.addView(TextView_Header);
        
        groupLayout = new LinearLayout(this);
        groupLayout.setOrientation(LinearLayout.VERTICAL);
        groupLayout.setPadding(20, 0, 20, 0);
        LinearLayout.LayoutParams params_2 = new LinearLayout.LayoutParams(
        		LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        groupLayout.setLayoutParams(params_2);
        
        
        
        TextView_Small = new TextView(this);
        TextView_Small.setText("10");
        TextView_Small.setTextSize(45);
        TextView_Small.setTypeface(font);
        TextView_Small.setTextColor(Color.WHITE);
        TextView_Small.setGravity(Gravity.CENTER);
        TextView_Small.setOnClickListener(this);
        TextView_Small.setId(2);
        // The first number label has 80 pixels of top padding instead of 50. This leaves extra
        // space below the header, because this inner layout has no margins of its own.
        TextView_Small.setPadding(0, 80, 0, 50);
        groupLayout.addView(TextView_Small);
        
        TextView_Medium = new TextView(this);
        TextView_Medium.setText("15");
        TextView_Medium.setTextSize(45);
        TextView_Medium.setTypeface(font);
        TextView_Medium.setTextColor(Color.WHITE);
        TextView_Medium.setGravity(Gravity.CENTER);
        TextView_Medium.setOnClickListener(this);
        TextView_Medium.setId(3);
        TextView_Medium.setPadding(0, 50, 0, 50);
        groupLayout.addView(TextView_Medium);
        
        TextView_Large = new TextView(this);
        TextView_Large.setText("20");
        TextView_Large.setTextSize(45);
        TextView_Large.setTypeface(font);
        TextView_Large.setTextColor(Color.WHITE);
        TextView_Large.setGravity(Gravity.CENTER);
        TextView_Large.setOnClickListener(this);
        TextView_Large.setId(4);
        TextView_Large.setPadding(0, 50, 0, 50);
        groupLayout.addView(TextView_Large);	
        
        TextView_Large = new TextView(this);
        TextView_Large.setText("25");
        TextView_Large.setTextSize(45);
        TextView_Large.setTypeface(font);
        TextView_Large.setTextColor(Color.WHITE);
        TextView_Large.setGravity(Gravity.CENTER);
        TextView_Large.setOnClickListener(this);
        TextView_Large.setId(5);
        TextView_Large.setPadding(0, 50, 0, 50);
        groupLayout.addView(TextView_Large);	

        root.addView(groupLayout);
        
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
		           WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		} 

	@Override
	public void onClick(View v) {
		// The header's id 1 is no choice, so it starts nothing.
		if (v.getId() == 1)
			return;
		// Removing every view hides the choices, so the countdown screen cannot receive another
		// pick.
		root.removeAllViews();
    	mTimeLabel = new TextView(this);	
    	root.addView(mTimeLabel);	
    	// Clearing queued ticks first ensures there is only one countdown chain. Its first tick
    	// runs 100 ms later.
    	mHandler.removeCallbacks(mUpdateTime);
    	mHandler.postDelayed(mUpdateTime, 100);
    	
    	final SharedPreferences prefs = getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE);
    	final SharedPreferences.Editor editor = prefs.edit();
		
		// Ids 2 to 5 store 10, 15, 20 or 25, matching the label texts.
		if(v.getId() == 2){
			editor.putInt("numberOfQuestions", 10);
		}
		if(v.getId() == 3){
			editor.putInt("numberOfQuestions", 15);
		}
		if(v.getId() == 4){
			editor.putInt("numberOfQuestions", 20);
		}
		if(v.getId() == 5){
			editor.putInt("numberOfQuestions", 25);
		}
		// commit blocks until the value is written and completes before any queued tick runs, so
		// the count is stored well before the play screen opens.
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
	    	
	    	// The finish is only queued here. This tick therefore still draws GO!!! and reposts
	    	// itself before the activity switch runs.
	    	if (seconds == -1){
	    		mHandler.postDelayed(delayFinishBoard, 0);
	    	}
	    	
			mTimeLabel.setGravity(Gravity.CENTER);
			mTimeLabel.setPadding(0, 225, 0, 0);
			mTimeLabel.setTextColor(Color.RED);
			mTimeLabel.setTextSize(80);	
	    	mTimeLabel.setTypeface(font);
	    	// Values 0 and -1 both show GO!!!, so the label never displays zero or a negative
	    	// number.
	    	if(seconds < 1)
	    	{
	    		mTimeLabel.setText("GO!!!");
	    	}
	    	else
	    	{
	    		mTimeLabel.setText(String.valueOf(seconds));
	    	}
			mHandler.postDelayed(this, 1000);
	     }
	};
	
	void finishBoard(){
    	  // Starts the traditional play activity and finishes this one, so Back skips the
    	  // countdown.
    	  Intent intent = new Intent().setClass(this, TriviaTraditionalPlay.class);
	      startActivity(intent);
	      this.finish();
  }
	
	@Override
	protected void onPause() {
	  super.onPause();
	  // seconds is left as it is, so after onResume the count picks up where it stopped rather
	  // than restarting at 3.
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
