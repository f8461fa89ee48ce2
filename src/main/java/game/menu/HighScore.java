/*
 * Shows the single stored high score. onCreate adds a title and opens a TriviaDBAdapter. It then
 * reads the first row returned by returnCurrentHighScore and shows that row's name and score, or a
 * placeholder line when the cursor is empty. The adapter stays open until onDestroy closes it.
 */
package game.menu;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HighScore extends Activity {

	TriviaDBAdapter db;
	LinearLayout root;
	private Typeface font;
	Integer finalScore;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.triviaresult);
        
        root = findViewById(R.id.finish_layout);
        font = Typeface.createFromAsset(getAssets(), "Disko.ttf");
        
        TextView title = new TextView(this);
        title.setTypeface(font);
        title.setText("HIGH SCORE");
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        title.setTextSize(25);
        title.setPadding(0, 20, 0, 20);
        title.setBackgroundResource(R.drawable.rounded_edges);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        		LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(5,10,5,25);
        title.setLayoutParams(params);
        root.addView(title);
        
        db = new TriviaDBAdapter(this);
        db.open();
        
        // Only the first row is used. Columns 1 and 2 are taken as the name and the score.
        Cursor resultCursor = db.returnCurrentHighScore();
        if(resultCursor.moveToFirst()){
        	String name = resultCursor.getString(1);
        	// The score is read as text and parsed. A value that is not a whole number makes
        	// parseInt throw NumberFormatException, and the screen fails to open.
        	Integer score = Integer.parseInt(resultCursor.getString(2));
 			TextView textView = new TextView(this);
 			textView.setTypeface(font);
 			textView.setText("\n" + name  + " (" + score + ")");
 			textView.setGravity(Gravity.CENTER);
 			textView.setTextColor(Color.RED);
 			textView.setTextSize(35);
 			root.addView(textView);
        }
        else{
			TextView textView = new TextView(this);
			textView.setTypeface(font);
			textView.setText("\n(No highscore recorded)");
			textView.setGravity(Gravity.CENTER);
			textView.setTextColor(Color.RED);
			textView.setTextSize(25);
			root.addView(textView);
        }
        // The cursor is closed as soon as it has been read, while the adapter stays open until
        // onDestroy.
        resultCursor.close();
        
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
		           WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Override
	public void onDestroy(){
		super.onDestroy();
		// Closes the adapter opened in onCreate.
		db.close();
	}
}
