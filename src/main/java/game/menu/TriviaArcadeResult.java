/*
 * Shows the end-of-round screen: it plays a finish sound if the stored sound setting is on,
 * computes the round's score from the answer counts in shared preferences, and compares it with
 * the stored high score through TriviaDBAdapter. Depending on that comparison it builds, in code,
 * either a name field and Save button or just the final score, then appends Play Again and
 * review-link views and loads a banner ad. A single onClick dispatches on the numeric view ids
 * assigned while building, so those ids are what tie each created view to its click handling. The
 * adapter opened in updateDataForUser stays open for the Save clicks and is closed in onDestroy.
 */
package game.menu;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class TriviaArcadeResult extends Activity implements View.OnClickListener {

	/**
	 * Adapter opened in updateDataForUser and kept open so the Save branches of onClick can write
	 * through it.
	 */
	TriviaDBAdapter db;
	private static final String PREF_FILE_NAME = "PreferenceFile";
	/**
	 * Score computed in updateDataForUser and reused by the Save branches in onClick.
	 */
	Integer finalScore;
	/**
	 * Container from the layout that every view built here is appended to, so the order of addView
	 * calls sets their order on screen.
	 */
	LinearLayout root;
	private Typeface font;
	private AdView mAdView;
	private MediaPlayer player = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.triviaresult);

		root = findViewById(R.id.finish_layout);

		// Loaded before updateDataForUser runs, because that method applies this typeface to the
		// views it builds.
		font = Typeface.createFromAsset(getAssets(), "Disko.ttf");

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		SharedPreferences settings = getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE);
		// Default 1 means the sound plays when no setting has been stored; any other stored value
		// skips the finish sound.
		Integer soundSelected = settings.getInt("soundChoice", 1);

		if (soundSelected == 1) {
			if (player != null) {
				player.reset();
			}

			// create returns null if the resource cannot be prepared, hence the null check before
			// the player is used.
			player = MediaPlayer.create(this, R.raw.finished);
			if (player != null) {
				player.setVolume(0.8f, 0.8f);
				player.setLooping(false);
				player.start();
			}
		}

		// Runs before the Play Again and link views are added, so the score views appear above
		// them.
		updateDataForUser();

		TextView playAgain = new TextView(this);
		playAgain.setTypeface(font);
		SpannableString content = new SpannableString("\nPlay Again");
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		playAgain.setText(content);
		playAgain.setGravity(Gravity.CENTER);
		playAgain.setTextColor(Color.BLACK);
		playAgain.setTextSize(32);
		// Id 5 routes clicks to the finish branch in onClick; ids 1 to 4 belong to the score-entry
		// views.
		playAgain.setId(5);
		playAgain.setOnClickListener(this);
		root.addView(playAgain);

		TextView breaker = new TextView(this);
		breaker.setMovementMethod(LinkMovementMethod.getInstance());
		breaker.setTypeface(font);
		breaker.setText(Html.fromHtml("or"));
		breaker.setGravity(Gravity.CENTER);
		breaker.setLinkTextColor(Color.BLACK);
		breaker.setTextColor(Color.BLACK);
		breaker.setTextSize(28);
		root.addView(breaker);

		TextView playStore = new TextView(this);
		playStore.setMovementMethod(LinkMovementMethod.getInstance());
		playStore.setTypeface(font);
		playStore
				.setText(Html
						.fromHtml("<a href=\"https://market.android.com/details?id=game.menu\">Leave a comment</a>"));
		playStore.setGravity(Gravity.CENTER);
		playStore.setLinkTextColor(Color.BLACK);
		playStore.setTextColor(Color.BLACK);
		playStore.setTextSize(32);
		root.addView(playStore);

		// Initializes the ads SDK before the banner in the layout is asked to load.
		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

		mAdView = findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		mAdView.loadAd(adRequest);

	}

	/**
	 * Computes the round score, reads the stored high score and builds the matching views. An
	 * empty table shows an entry field and Save with ids 1 and 2, which insert a row; a higher
	 * score shows the same views with ids 3 and 4, which update the stored row; an equal or lower
	 * score shows only the final score.
	 */
	public void updateDataForUser() {
		db = new TriviaDBAdapter(this);
		db.open();
		SharedPreferences settings = getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE);

		// Missing counts default to -1, so with neither key set the score is -100 + 50 = -50.
		Integer correct = settings.getInt("numberOfCorrectAnswers", -1);
		Integer incorrect = settings.getInt("numberOfIncorrectAnswers", -1);
		// Each correct answer is worth 100 and each wrong one costs 50; for example 7 correct and
		// 2 wrong give 700 - 100 = 600, and the result can go negative.
		finalScore = (correct * 100) - (incorrect * 50);

		Cursor c = db.returnCurrentHighScore();

		// With no stored row, any score, even a negative one, is shown as a new high score.
		if (c.getCount() == 0) {
			TextView bestScore = new TextView(this);
			bestScore.setTypeface(font);
			bestScore.setText("NEW HIGH SCORE");
			bestScore.setGravity(Gravity.CENTER);
			bestScore.setTextColor(Color.WHITE);
			bestScore.setTextSize(25);
			bestScore.setPadding(0, 20, 0, 20);
			bestScore.setBackgroundResource(R.drawable.rounded_edges);

			LinearLayout.LayoutParams wrapContent2 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			wrapContent2.setMargins(50, 10, 50, 25);
			bestScore.setLayoutParams(wrapContent2);
			root.addView(bestScore);

			TextView currentScore = new TextView(this);
			currentScore.setTypeface(font);
			currentScore.setText(finalScore.toString());
			currentScore.setGravity(Gravity.CENTER);
			currentScore.setTextColor(Color.RED);
			currentScore.setTextSize(45);
			currentScore.setPadding(0, 0, 0, 30);
			root.addView(currentScore);

			EditText input = new EditText(this);
			input.setGravity(Gravity.CENTER);
			input.setTextColor(Color.BLACK);
			input.setTextSize(25);
			LinearLayout.LayoutParams wrapContent = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			wrapContent.setMargins(30, 0, 30, 0);
			input.setLayoutParams(wrapContent);
			// Limits the typed name to 20 characters.
			input.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });
			input.setImeOptions(EditorInfo.IME_ACTION_DONE);
			input.setOnEditorActionListener(new DoneOnEditorActionListener());
			// The placeholder is real text shown in gray; a click on the field clears it and turns
			// the text red.
			input.setText("Enter name");
			input.setTextColor(Color.GRAY);
			input.setId(1);
			input.setOnClickListener(this);
			root.addView(input);

			Button save = new Button(this);
			save.setTypeface(font);
			save.setGravity(Gravity.CENTER);
			save.setId(2);
			save.setOnClickListener(this);
			save.setText("Save");
			LinearLayout.LayoutParams wrapContent3 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			wrapContent3.setMargins(90, 0, 90, 0);
			save.setLayoutParams(wrapContent3);
			root.addView(save);
		} else {
			// Stays 0 if the cursor cannot move to its first row.
			Integer highScore = 0;
			if (c.moveToFirst()) {
				// Column index 2 is finalscore, since the query returns every column in the
				// table's order _id, initials, finalscore; only the first row is read.
				highScore = Integer.parseInt(c.getString(2));
			}
			// Strictly greater, so tying the stored score falls through to the plain final-score
			// display.
			if (finalScore > highScore) {
				TextView bestScore = new TextView(this);
				bestScore.setTypeface(font);
				bestScore.setText("NEW HIGH SCORE");
				bestScore.setGravity(Gravity.CENTER);
				bestScore.setTextColor(Color.WHITE);
				bestScore.setTextSize(25);
				bestScore.setPadding(0, 20, 0, 20);
				bestScore.setBackgroundResource(R.drawable.rounded_edges);

				LinearLayout.LayoutParams wrapContent2 = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				wrapContent2.setMargins(5, 10, 5, 25);
				bestScore.setLayoutParams(wrapContent2);
				root.addView(bestScore);

				TextView currentScore = new TextView(this);
				currentScore.setTypeface(font);
				currentScore.setText(finalScore.toString());
				currentScore.setGravity(Gravity.CENTER);
				currentScore.setTextColor(Color.RED);
				currentScore.setTextSize(45);
				currentScore.setPadding(0, 0, 0, 30);
				root.addView(currentScore);

				EditText input = new EditText(this);
				input.setGravity(Gravity.CENTER);
				input.setTextColor(Color.BLACK);
				input.setTextSize(25);
				LinearLayout.LayoutParams wrapContent = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				wrapContent.setMargins(30, 0, 30, 0);
				input.setLayoutParams(wrapContent);
				input.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
						20) });
				input.setImeOptions(EditorInfo.IME_ACTION_DONE);
				input.setOnEditorActionListener(new DoneOnEditorActionListener());
				input.setText("Enter name");
				input.setTextColor(Color.GRAY);
				// Ids 3 and 4 send this field and button to the update branches of onClick instead
				// of the insert branches.
				input.setId(3);
				input.setOnClickListener(this);
				root.addView(input);

				Button save = new Button(this);
				save.setTypeface(font);
				save.setGravity(Gravity.CENTER);
				save.setId(4);
				save.setOnClickListener(this);
				save.setText("Save");
				LinearLayout.LayoutParams wrapContent3 = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				wrapContent3.setMargins(90, 0, 90, 0);
				save.setLayoutParams(wrapContent3);
				root.addView(save);
			} else {
				TextView bestScore = new TextView(this);
				bestScore.setTypeface(font);
				bestScore.setText("FINAL SCORE");
				bestScore.setGravity(Gravity.CENTER);
				bestScore.setTextColor(Color.WHITE);
				bestScore.setTextSize(25);
				bestScore.setPadding(0, 20, 0, 20);
				bestScore.setBackgroundResource(R.drawable.rounded_edges);

				LinearLayout.LayoutParams wrapContent2 = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				wrapContent2.setMargins(50, 10, 50, 50);
				bestScore.setLayoutParams(wrapContent2);
				root.addView(bestScore);

				TextView currentScore = new TextView(this);
				currentScore.setTypeface(font);
				currentScore.setText(finalScore.toString());
				currentScore.setGravity(Gravity.CENTER);
				currentScore.setTextColor(Color.RED);
				currentScore.setTextSize(45);
				currentScore.setPadding(0, 0, 0, 30);
				root.addView(currentScore);
			}
		}

		// Only the cursor is released here; the adapter stays open for later Save clicks.
		c.close();
		c.deactivate();
	}

	@Override
	public void onClick(View v) {
		// Ids match those set in updateDataForUser and onCreate; only the field and button for the
		// case that was built exist, so each branch finds its own field by id.
		switch (v.getId()) {
		case 1:
			EditText enterName = findViewById(1);
			enterName.setText("");
			enterName.setTextColor(Color.RED);
			break;
		case 2:
			// Whatever the field holds is saved, including the placeholder text if the field was
			// never clicked.
			String name = ((EditText) findViewById(1)).getText().toString();
			// Reached only when the table was empty, so this writes the first stored score.
			db.saveCurrentHighScore(finalScore, name);
			Toast toast = Toast.makeText(getApplicationContext(),
					"Your score has been saved!", Toast.LENGTH_SHORT);
			// Centers the toast while halving its default offsets.
			toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2,
					toast.getYOffset() / 2);
			toast.show();
			break;
		case 3:
			EditText enterNewName = findViewById(3);
			enterNewName.setText("");
			enterNewName.setTextColor(Color.RED);
			break;
		case 4:
			String newName = ((EditText) findViewById(3)).getText().toString();
			// Overwrites the stored row with _id 1 instead of adding a row.
			db.updateCurrentHighScore(finalScore, newName);
			Toast newToast = Toast.makeText(getApplicationContext(),
					"Your score has been saved!", Toast.LENGTH_SHORT);
			newToast.setGravity(Gravity.CENTER, newToast.getXOffset() / 2,
					newToast.getYOffset() / 2);
			newToast.show();
			break;
		case 5:
			// Closes this screen and its views; onDestroy then closes the database and the player.
			this.finish();
			break;
		default:
			break;
		}
	}

	/**
	 * Hides the soft keyboard when Done is pressed on a name field; returning true marks the
	 * action handled, while other actions return false so default handling runs.
	 */
	public class DoneOnEditorActionListener implements
			TextView.OnEditorActionListener {
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				InputMethodManager imm = (InputMethodManager) v.getContext()
						.getSystemService(INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				return true;
			}
			return false;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Closes the database opened in updateDataForUser, and releases the sound.
		db.close();
		// The player stays null when sound is off or the resource could not be created.
		if (player != null) {
			player.release();
		}
	}

}
