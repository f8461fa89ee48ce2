/*
 * Shows the end-of-game screen. onCreate plays a finish sound when the sound setting is 1.
 * updateDataForUser then adds a title and the question and incorrect counts read from the shared
 * "PreferenceFile" preferences, followed by a Play Again label and a tappable review link. Tapping
 * Play Again (id 5) just finishes this activity.
 */
package game.menu;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

public class TriviaTraditionalResult extends Activity implements OnClickListener {

	LinearLayout root;
	Integer finalScore;
	private MediaPlayer player = null;

	private static final String PREF_FILE_NAME = "PreferenceFile";

	private Typeface font;

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.triviaresult);
		root = findViewById(R.id.finish_layout);

		font = Typeface.createFromAsset(getAssets(), "Disko.ttf");

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		SharedPreferences settingsPref = getSharedPreferences(
				PREF_FILE_NAME, MODE_PRIVATE);

		// Only a stored 1, which is also the default, plays the sound; any other value stays
		// silent.
		Integer playMusic = settingsPref.getInt("soundChoice", 1);

		if (playMusic == 1) {

			if (player != null) {
				player.reset();
			}
			// create may return null, so the player is used only after the check.
			player = MediaPlayer.create(this, R.raw.finished);
			if (player != null) {
				player.setVolume(0.8f, 0.8f);

				player.setLooping(false);

				player.start();
			}
		}

		updateDataForUser();

		TextView playAgain = new TextView(this);
		playAgain.setTypeface(font);
		// The leading newline puts a blank line above the label; the UnderlineSpan covers the
		// whole string.
		SpannableString content = new SpannableString("\nPlay Again");
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		playAgain.setText(content);
		playAgain.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
		playAgain.setTextColor(Color.BLACK);
		playAgain.setTextSize(32);
		playAgain.setId(5);
		playAgain.setOnClickListener(this);
		root.addView(playAgain);

		TextView or = new TextView(this);
		// LinkMovementMethod makes anchors in the HTML text respond to taps.
		or.setMovementMethod(LinkMovementMethod.getInstance());
		or.setTypeface(font);
		or.setText(Html.fromHtml("or"));
		or.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
		or.setLinkTextColor(Color.BLACK);
		or.setTextColor(Color.BLACK);
		or.setTextSize(28);
		root.addView(or);

		TextView playStore = new TextView(this);
		playStore.setMovementMethod(LinkMovementMethod.getInstance());
		playStore.setTypeface(font);
		playStore.setText(Html
				.fromHtml("<a href=\"https://market.android.com/details?id=game.menu\">Leave a comment</a>"));
		playStore.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
		playStore.setLinkTextColor(Color.BLACK);
		playStore.setTextColor(Color.BLACK);
		playStore.setTextSize(32);
		root.addView(playStore);
	}

	/**
	 * Adds the title and the result text to root, below nothing else yet, so they appear above the
	 * Play Again label added after this call.
	 */
	public void updateDataForUser() {

		SharedPreferences settingsPref = getSharedPreferences(PREF_FILE_NAME,
				MODE_PRIVATE);
		// This is the configured game length (15 if unset), not the remaining count the quiz
		// screen tracked.
		Integer numberOfQuestions = settingsPref.getInt("numberOfQuestions", 15);
		// The quiz screen stores this count in its onPause; -1 shows when no count was ever
		// stored.
		Integer numberOfIncorrect = settingsPref.getInt(
				"numberOfIncorrectAnswers", -1);

		TextView title = new TextView(this);
		title.setTypeface(font);
		title.setText("FINAL VERDICT");
		title.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
		title.setTextColor(Color.WHITE);
		title.setTextSize(25);
		title.setPadding(0, 20, 0, 20);
		title.setBackgroundResource(R.drawable.rounded_edges);

		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		param.setMargins(50, 50, 50, 25);
		title.setLayoutParams(param);

		root.addView(title);

		TextView result = new TextView(this);

		result.setTypeface(font);
		result.setText("Number of questions: " + numberOfQuestions.toString()
				+ "\n\n" + "Number of incorrect tries: "
				+ numberOfIncorrect.toString());
		result.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
		result.setTextColor(0xFFE12626);
		result.setTextSize(22);
		result.setPadding(0, 0, 0, 30);
		root.addView(result);
	}

	/**
	 * Only the Play Again view has id 5 and this listener; finishing closes just this screen.
	 */
	@Override
	public void onClick(View view) {
		if (view.getId() == 5) {
			finish();
		}
	}

	@Override
	public void onDestroy() {
		// Releases the finish sound player when the screen is destroyed.
		super.onDestroy();
		if (player != null) {
			player.release();
		}
	}

	/**
	 * Hides the soft keyboard when an editor reports the Done action and returns true to consume
	 * it; other actions return false so default handling proceeds.
	 */
	public class DoneOnEditorActionListener implements
			OnEditorActionListener {
		@Override
		public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				InputMethodManager imm = (InputMethodManager) view.getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
				return true;
			}
			return false;
		}
	}

}
