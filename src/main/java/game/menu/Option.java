/*
 * Shows the options screen: sound and vibration each get an On and an Off label, followed by a
 * best-score line read from the trivia database. Both settings are stored as integers in a private
 * shared preferences file, 1 for on and 0 for off, and read as 1 when unset. The label matching
 * the stored value is drawn red and its partner white. onClick changes the colours and the stored
 * value in the same call, so the screen and the file stay in step. The database adapter is opened
 * in onCreate and kept in a field until onDestroy closes it.
 */
package game.menu;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Option extends Activity implements OnClickListener{
	
	//root view
	private LinearLayout root;
	//font
	private Typeface font;
	//create text views
	private TextView type_TextView_soundOn;
	/**
	 * All four option labels are fields, so onClick can recolour both labels of a pair after
	 * onCreate has built them.
	 */
	private TextView type_TextView_soundOff;
	private TextView type_TextView_vibrationOn;
	private TextView type_TextView_vibrationOff;
	
	/**
	 * Opened in onCreate and closed in onDestroy.
	 */
	private TriviaDBAdapter db;
	/**
	 * Name of the preferences file; code that reads soundChoice or vibrationChoice sees these
	 * values only through this same file name.
	 */
	private static final String PREF_FILE_NAME="PreferenceFile";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.difficulty_arcade);
        
    	//set shared preferences
		SharedPreferences preferences = getSharedPreferences(PREF_FILE_NAME, 
				Context.MODE_PRIVATE);
		// A default of 1 means that with nothing stored yet, both settings show as On.
		int sound_choice = preferences.getInt("soundChoice", 1);
		int vibration_choice = preferences.getInt("vibrationChoice", 1);
        
        //instantiate root view
        root = findViewById(R.id.difficulty_layout);
    	
        //set font
        font = Typeface.createFromAsset(getAssets(), "Disko.ttf");
        
        //title
        TextView main_title = new TextView(this);
        main_title.setText("Options");
		main_title.setTextSize(25);
		main_title.setTypeface(font);
		main_title.setTextColor(Color.WHITE);
		main_title.setGravity(Gravity.CENTER);
		// The title, headings and score heading also get this listener but no id, so clicks on
		// them match no branch in onClick.
		main_title.setOnClickListener(this);
		main_title.setPadding(0, 20, 0, 20);
		main_title.setBackgroundResource(R.drawable.rounded_edges);
		LinearLayout.LayoutParams title_layout_params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		title_layout_params.setMargins(5, 10, 5, 50);
		main_title .setLayoutParams(title_layout_params);
		root.addView(main_title);
		
		//sound
		TextView sound = new TextView(this);
        SpannableString sound_ss = new SpannableString("Sound");
        sound_ss.setSpan(new UnderlineSpan(), 0, sound_ss.length(), 0);
        sound.setText(sound_ss);
        sound.setTextSize(21);
        sound.setTypeface(font);
        sound.setTextColor(Color.BLACK);
        sound.setGravity(Gravity.CENTER);
        sound.setOnClickListener(this);
        root.addView(sound);
        
        
        //sound_on
        type_TextView_soundOn = new TextView(this);
        type_TextView_soundOn.setText("On");
        type_TextView_soundOn.setTextSize(21);
        type_TextView_soundOn.setTypeface(font);
        // Red marks the stored choice; any value other than 1 leaves the On label white.
        if(sound_choice == 1)
        	type_TextView_soundOn.setTextColor(Color.RED);
        else
        	type_TextView_soundOn.setTextColor(Color.WHITE);
        type_TextView_soundOn.setGravity(Gravity.CENTER);
        type_TextView_soundOn.setOnClickListener(this);
        // Ids 1 to 4 select the branches in onClick: 1 sound on, 2 sound off, 3 vibration on, 4
        // vibration off.
        type_TextView_soundOn.setId(1);
        // 20 pixels below the On label separate it from the Off label under it.
        type_TextView_soundOn.setPadding(0, 0, 0, 20);
        root.addView(type_TextView_soundOn);
        
        //sound_off
        type_TextView_soundOff = new TextView(this);
        type_TextView_soundOff.setText("Off");
        type_TextView_soundOff.setTextSize(21);
        type_TextView_soundOff.setTypeface(font);
        // Only 0 turns Off red, so a stored value such as 2 would leave both sound labels white.
        if(sound_choice == 0)
        	type_TextView_soundOff.setTextColor(Color.RED);
        else
        	type_TextView_soundOff.setTextColor(Color.WHITE);
        type_TextView_soundOff.setGravity(Gravity.CENTER);
        type_TextView_soundOff.setOnClickListener(this);
        type_TextView_soundOff.setId(2);
        root.addView(type_TextView_soundOff);
        
        //vibration
		TextView vibration = new TextView(this);
        // The leading newline adds a blank line above the heading, and the underline span covers
        // it as well.
        SpannableString vibration_ss = new SpannableString("\nVibration");
        vibration_ss.setSpan(new UnderlineSpan(), 0, vibration_ss.length(), 0);
        vibration.setText(vibration_ss);
        vibration.setTextSize(21);
        vibration.setTypeface(font);
        vibration.setTextColor(Color.BLACK);
        vibration.setGravity(Gravity.CENTER);
        vibration.setOnClickListener(this);
        root.addView(vibration);
	    
        //vibration_on
        type_TextView_vibrationOn = new TextView(this);
        type_TextView_vibrationOn.setText("On");
        type_TextView_vibrationOn.setTextSize(21);
        type_TextView_vibrationOn.setTypeface(font);
        if(vibration_choice == 1)
        	type_TextView_vibrationOn.setTextColor(Color.RED);
        else
        	type_TextView_vibrationOn.setTextColor(Color.WHITE);
        type_TextView_vibrationOn.setGravity(Gravity.CENTER);
        type_TextView_vibrationOn.setOnClickListener(this);
        type_TextView_vibrationOn.setId(3);
        type_TextView_vibrationOn.setPadding(0, 0, 0, 20);
        root.addView(type_TextView_vibrationOn);
        
        //vibration_off
        type_TextView_vibrationOff = new TextView(this);
        type_TextView_vibrationOff.setText("Off");
        type_TextView_vibrationOff.setTextSize(21);
        type_TextView_vibrationOff.setTypeface(font);
        if(vibration_choice == 0)
        	type_TextView_vibrationOff.setTextColor(Color.RED);
        else
        	type_TextView_vibrationOff.setTextColor(Color.WHITE);
        type_TextView_vibrationOff.setGravity(Gravity.CENTER);
        type_TextView_vibrationOff.setOnClickListener(this);
        type_TextView_vibrationOff.setId(4);
        root.addView(type_TextView_vibrationOff);
        
        //best score title
        TextView score = new TextView(this);
        SpannableString score_ss = new SpannableString("\nBest Score");
        score_ss.setSpan(new UnderlineSpan(), 0, score_ss.length(), 0);
        score.setText(score_ss);
        score.setTextSize(21);
        score.setTypeface(font);
        score.setTextColor(Color.BLACK);
        score.setGravity(Gravity.CENTER);
        score.setOnClickListener(this);
        root.addView(score);
        
        
    	//instantiate db manager
    	db = new TriviaDBAdapter(this);
        
    	//open database
        db.open();
    	
    	//get highest score
    	Cursor c = db.returnCurrentHighScore();
    	// Stays 0 when the cursor has no rows.
    	Integer value= 0;
    	
    	// moveToFirst returns false on an empty result, which leads to the fallback text; when
    	// rows exist, only the first one is shown.
    	if(c.moveToFirst())
    	{
    		// Column 1 holds the name and column 2 the score as text. parseInt throws
    		// NumberFormatException if that text is not a whole number, and that stops onCreate.
    		String name = c.getString(1); 
    		value = Integer.parseInt(c.getString(2));
    		
    		TextView player_score = new TextView(this);
    		player_score.setTypeface(font);
    		// For a row with name A and score text "1200", the label reads A (1200).
    		player_score.setText(name + " (" + value + ")");
    		player_score.setGravity(Gravity.CENTER);
    		player_score.setTextColor(Color.BLACK);
    		player_score.setTextSize(21);
    		root.addView(player_score);    
    	}
    	else
    	{
    		TextView player_score = new TextView(this);
    		player_score.setTypeface(font);
    		player_score.setText("(No highscore recorded)");
    		player_score.setGravity(Gravity.CENTER);
    		player_score.setTextColor(Color.BLACK);
    		player_score.setTextSize(21);
    		root.addView(player_score);   
    	}
    	
    	//close cursor
    	c.close();
    	
    	//deactivate cursor
    	c.deactivate();
		
        //setting full-screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
   		        WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Override
	public void onClick(View v) {
		// Opens the same private preferences file that onCreate read from.
		SharedPreferences preferences = getSharedPreferences(PREF_FILE_NAME, 
				Context.MODE_PRIVATE);
		
		Editor editor = preferences.edit();
		
		// Separate ifs rather than else-if; since the ids differ, at most one branch runs for a
		// given click.
		if(v.getId() == 1)
		{
			// Both labels of the pair are recoloured together, so exactly one of them is red after
			// the click.
			type_TextView_soundOn.setTextColor(Color.RED);
			type_TextView_soundOff.setTextColor(Color.WHITE);
			editor.putInt("soundChoice", 1);
		}
		if(v.getId() == 2)
		{
			type_TextView_soundOff.setTextColor(Color.RED);
			type_TextView_soundOn.setTextColor(Color.WHITE);
			editor.putInt("soundChoice", 0);
		}
		if(v.getId() == 3)
		{
			type_TextView_vibrationOn.setTextColor(Color.RED);
			type_TextView_vibrationOff.setTextColor(Color.WHITE);
			editor.putInt("vibrationChoice", 1);
		}
		if(v.getId() == 4)
		{
			type_TextView_vibrationOn.setTextColor(Color.WHITE);
			type_TextView_vibrationOff.setTextColor(Color.RED);
			editor.putInt("vibrationChoice", 0);
		}
		// commit writes the edit to storage before returning. It also runs when no branch matched,
		// in which case the edit holds no changes.
		editor.commit();
	}
	
    @Override 
    public void onDestroy(){
         // Closes the database adapter opened in onCreate.
         super.onDestroy();
        // close the database
        db.close();
  }
}
