/*
 * Runs a multiple-choice quiz screen. onCreate reads sound, vibration and question-count settings
 * from the "PreferenceFile" preferences and parses every prompt in an XML resource into the
 * questions list. displayQuestion then builds views for one randomly chosen question not yet shown
 * and removes it from that list. onClick compares the tapped option with the stored answer: a
 * wrong pick is counted and the options are re-enabled, while a right pick lowers the remaining
 * count and posts delayNextQuestion, which swaps in the next question or, at zero, opens the
 * result screen. The incorrect count is saved to preferences in onPause for the result screen to
 * read.
 */
package game.menu;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TriviaTraditionalPlay extends Activity implements OnClickListener {

	/**
	 * The four answer views, recreated by every displayQuestion call; their ids 1 to 4 are what
	 * onClick and changeColorText test.
	 */
	private TextView option1, option2, option3, option4;

	/**
	 * Questions not yet shown; displayQuestion removes each one it picks, so no prompt repeats
	 * within a game.
	 */
	private ArrayList<Question> questions;
	private Typeface font;
	/**
	 * Question being filled while assembleQuestions parses; it is added to the list and replaced
	 * each time a prompt element closes.
	 */
	private Question question;
	private Button helpPopup;

	private TextView questionLeftView;
	private TextView incorrectCount;
	private TextView questionPrompt;

	private LinearLayout root, questionLayout;
	/**
	 * Runs delayNextQuestion on the UI thread; the same handler lets onBackPressed cancel a
	 * pending run.
	 */
	private Handler mHandler = new Handler();
	/**
	 * Index picked by the last displayQuestion call; it is only read in log output in
	 * onCreateDialog.
	 */
	private int positionOfQuestion = 0;
	/**
	 * Answer text of the displayed question, compared with the tapped option once its letter
	 * prefix is stripped.
	 */
	private String answer = "";
	/**
	 * Help text of the displayed question, shown by dialog 200.
	 */
	private String helpText;
	/**
	 * Wrong taps over the whole game, not per question; one question can add several.
	 */
	private int numberOfIncorrectAnswers = 0;
	/**
	 * Last background number chosen (1 to 5), or -1 before any; it is used to avoid repeating a
	 * background and also when picking the feedback image.
	 */
	private int randomNumber = -1;
	private MediaPlayer player = null;
	private MediaPlayer backgroundMusic = null;
	private boolean playSound = true;
	private boolean playVibration = true;
	private Dialog dialog = null;
	/**
	 * Correct answers still needed to finish; it starts at the stored setting (15 if unset) and
	 * drops by one per correct answer.
	 */
	int numberOfQuestions = 0;

	private static final String PREF_FILE_NAME = "PreferenceFile";

	private AdView mAdView;

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.triviaplay_traditional);
		root = findViewById(R.id.game_layout_traditional);

		font = Typeface.createFromAsset(getAssets(), "Disko.ttf");

		SharedPreferences settingsPref = getSharedPreferences(PREF_FILE_NAME,
				MODE_PRIVATE);

		// A stored 0 turns sound or vibration off; any other value, including the default 1,
		// leaves it on.
		Integer soundChoice = settingsPref.getInt("soundChoice", 1);
		Integer vibrationChoice = settingsPref.getInt("vibrationChoice", 1);
		numberOfQuestions = settingsPref.getInt("numberOfQuestions", 15);

		if (soundChoice == 0)
			playSound = false;

		if (vibrationChoice == 0)
			playVibration = false;

		// On a parse error only a toast is shown, and setup carries on with whatever the list
		// holds.
		try {
			assembleQuestions();
		} catch (XmlPullParserException xError) {
			Toast toast = Toast
					.makeText(getApplicationContext(),
							"Oops! Error in XMLPullParserException",
							Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER_VERTICAL
					| Gravity.CENTER_HORIZONTAL, toast.getXOffset() / 2,
					toast.getYOffset() / 2);
			toast.show();
		} catch (IOException io) {
			Toast toast = Toast.makeText(getApplicationContext(),
					"Oops! Error in IOException", Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER_VERTICAL
					| Gravity.CENTER_HORIZONTAL, toast.getXOffset() / 2,
					toast.getYOffset() / 2);
			toast.show();
		}
		questionLeftView = findViewById(R.id.questionCount);
		// Html.fromHtml renders the <u> tag, underlining the label; with 15 questions it shows
		// "Question left: 15".
		String questionLeftText = "<u>Question left:</u> " + numberOfQuestions;
		questionLeftView.setText(Html.fromHtml(questionLeftText));
		questionLeftView.setTypeface(font);
		questionLeftView.setPadding(50, 50, 50, 50);
		questionLeftView.setTextColor(Color.BLACK);
		questionLeftView.setTextSize(16);

		incorrectCount = findViewById(R.id.questionWrong);
		incorrectCount
				.setText(Html.fromHtml("<u>Incorrect:</u> " + 0));
		incorrectCount.setTypeface(font);
		incorrectCount.setPadding(50, 50, 50, 50);
		incorrectCount.setTextColor(Color.BLACK);
		incorrectCount.setTextSize(16);

		// Must follow assembleQuestions, since it draws from the questions list.
		displayQuestion();
		
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		 WindowManager.LayoutParams.FLAG_FULLSCREEN);

		
		// Starts the ad SDK; the completion callback does nothing, and the banner request below is
		// issued right away.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
		    @Override
		    public void onInitializationComplete(InitializationStatus initializationStatus) {
		    }
		});

		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

	}

	/**
	 * Stores the incorrect count whenever this screen pauses, including as the result screen
	 * starts, so the result screen can read it.
	 */
	@Override
	protected void onPause() 
	{
	    
	    if( backgroundMusic != null)
	    {
	    backgroundMusic.reset();
	    }
	    super.onPause();
	    SharedPreferences settingsPref = getSharedPreferences(PREF_FILE_NAME,
				MODE_PRIVATE);
		Editor edit = settingsPref.edit();
		edit.putInt("numberOfIncorrectAnswers", numberOfIncorrectAnswers );
		
		// commit writes synchronously, so the value is saved before this method returns.
		edit.commit();
	}
	@Override
	public void onLowMemory() {

	}

	/**
	 * Cancels a pending delayNextQuestion first; otherwise it could still run after finish and
	 * open the result screen.
	 */
	public void onBackPressed() 
	{
	    mHandler.removeCallbacks(delayNextQuestion);
	    finish();
	}

	/**
	 * Builds the question view, an answer box with the four options in shuffled order, and the
	 * help button, adding all three to root. It reads the chosen question's help and answer and
	 * then removes it from the list, so the list shrinks by one per call. Callers must remove the
	 * previous three views first.
	 */
	void displayQuestion() {
		root = findViewById(R.id.game_layout_traditional);

		Random r = new Random();
		// nextInt needs a positive bound, so the list must not be empty here.
		int randomPosition = r.nextInt(questions.size());
		positionOfQuestion = randomPosition;

		questionPrompt = new TextView(this);

		option1 = new TextView(this);
		option2 = new TextView(this);
		option3 = new TextView(this);
		option4 = new TextView(this);

		// BEGIN question

		questionPrompt.setTypeface(font);
		questionPrompt.setGravity(Gravity.CENTER_HORIZONTAL);
		questionPrompt.setTextColor(Color.WHITE);
		questionPrompt.setTextSize(25);
		questionPrompt.setText(questions.get(randomPosition).getQuestion());
		questionPrompt.setBackgroundResource(R.drawable.rounded_edges_question);
		android.widget.LinearLayout.LayoutParams param = new android.widget.LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		param.setMargins(50, 50, 50, 80);
		questionPrompt.setLayoutParams(param);
		questionPrompt.setPadding(5, 10, 5, 10);
		root.addView(questionPrompt);

		// END question

		// BEGIN Answers

		questionLayout = new LinearLayout(this);
		questionLayout.setOrientation(LinearLayout.VERTICAL);
		questionLayout.setBackgroundResource(R.drawable.rounded_edges_answer);
		android.widget.LinearLayout.LayoutParams param2 = new android.widget.LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		param2.setMargins(50, 10, 50, 20);
		questionLayout.setLayoutParams(param2);

		option1.setTypeface(font);
		option1.setGravity(Gravity.LEFT);
		option1.setTextColor(Color.BLACK);
		option1.setTextSize(27);
		option1.setPadding(30, 30, 30, 55);
		option1.setText(questions.get(randomPosition).getOption1());
		// Ids 1 to 4 map each view back to its option for changeColorText; onClick treats any id
		// other than 10 as an option.
		option1.setId(1);
		option1.setOnClickListener(this);

		option2.setTypeface(font);
		option2.setGravity(Gravity.LEFT);
		option2.setTextColor(Color.BLACK);
		option2.setTextSize(27);
		option2.setPadding(30, 30, 30, 55);
		option2.setText(questions.get(randomPosition).getOption2());
		option2.setId(2);
		option2.setOnClickListener(this);

		option3.setTypeface(font);
		option3.setGravity(Gravity.LEFT);
		option3.setTextColor(Color.BLACK);
		option3.setTextSize(27);
		option3.setPadding(30, 30, 30, 55);
		option3.setText(questions.get(randomPosition).getOption3());
		option3.setId(3);
		option3.setOnClickListener(this);

		option4.setTypeface(font);
		option4.setGravity(Gravity.LEFT);
		option4.setTextColor(Color.BLACK);
		option4.setTextSize(27);
		option4.setPadding(30, 30, 30, 55);
		option4.setText(questions.get(randomPosition).getOption4());
		option4.setId(4);
		option4.setOnClickListener(this);

		// BEGIN Randomize

		ArrayList<String> checkList = new ArrayList<String>();
		// The shuffled order of these tokens decides both where each option appears and which
		// letter it gets.
		checkList.add("1");
		checkList.add("2");
		checkList.add("3");
		checkList.add("4");
		Collections.shuffle(checkList);

		// counter is the display position: a shuffle order of ["3","1","4","2"] gives option3 "A:
		// ", option1 "B:  ", option4 "C:  " and option2 "D:  ", added in that order.
		int counter = 1;
		for (String num : checkList) {
			if (num.equals("1")) {
				option1.setText(optionPrefix(counter) + option1.getText());
				questionLayout.addView(option1);
			}
			if (num.equals("2")) {
				option2.setText(optionPrefix(counter) + option2.getText());
				questionLayout.addView(option2);
			}
			if (num.equals("3")) {
				option3.setText(optionPrefix(counter) + option3.getText());
				questionLayout.addView(option3);
			}
			if (num.equals("4")) {
				option4.setText(optionPrefix(counter) + option4.getText());
				questionLayout.addView(option4);
			}
			counter++;
		}

		// END Randomize

		root.addView(questionLayout);

		// END Answers

		// BEGIN Help option

		helpPopup = new Button(this);
		helpPopup.setTypeface(font);
		helpPopup.setGravity(Gravity.CENTER_HORIZONTAL);
		helpPopup.setTextColor(Color.WHITE);
		helpPopup.setTextSize(25);
		helpPopup.setText("Help!");
		helpPopup.setBackgroundResource(R.drawable.rounded_edges_help);
		android.widget.LinearLayout.LayoutParams param3 = new android.widget.LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		param3.setMargins(115, 100, 115, 5);
		helpPopup.setLayoutParams(param3);
		helpPopup.setPadding(5, 15, 5, 15);
		helpPopup.setWidth(100);
		// Id 10 routes the help button's click to the dialog branch of onClick.
		helpPopup.setId(10);
		helpPopup.setOnClickListener(this);

		root.addView(helpPopup);

		// END help option

		// BEGIN Setup questions' answer and helptext

		helpText = questions.get(randomPosition).getHelp();
		// Help and answer are read before the remove below, while randomPosition still points at
		// this question.
		answer = questions.get(randomPosition).getAnswer();
		questions.remove(randomPosition);

	}

	// END Setup questions' answer and helptext

	public void assembleQuestions() throws XmlPullParserException, IOException {
		// Walks the XML with a pull parser. A start tag named question, answer, option1 to option4
		// or help raises its flag, and the next text event stores its text in the matching field
		// of the current Question and lowers the flag. Each closing prompt tag appends that
		// Question to the list and starts a new one. Tag names match without regard to case, and
		// other tags are ignored.
		boolean startQuestion = false;
		boolean startAnswer = false;
		boolean startHelp = false;
		boolean startOption1 = false;
		boolean startOption2 = false;
		boolean startOption3 = false;
		boolean startOption4 = false;

		XmlResourceParser xml = getResources().getXml(R.xml.traditional_all);
		questions = new ArrayList<Question>();
		question = new Question();

		// Steps past the start-of-document event so the loop begins on the first real event.
		xml.next();
		int eventType = xml.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				String name = xml.getName();

				if (name.equalsIgnoreCase("question")) {
					startQuestion = true;
				}
				if (name.equalsIgnoreCase("answer")) {
					startAnswer = true;
				}
				if (name.equalsIgnoreCase("option1")) {
					startOption1 = true;
				}
				if (name.equalsIgnoreCase("option2")) {
					startOption2 = true;
				}
				if (name.equalsIgnoreCase("option3")) {
					startOption3 = true;
				}
				if (name.equalsIgnoreCase("option4")) {
					startOption4 = true;
				}
				if (name.equalsIgnoreCase("help")) {
					startHelp = true;
				}

			} else {
				if (eventType == XmlPullParser.END_TAG) {
					String name = xml.getName();
					// Only a closing prompt tag commits a question, so fields read after the last
					// closing prompt tag are never added to the list.
					if (name.equalsIgnoreCase("prompt")) {
						questions.add(question);
						question = new Question();
					}
				} else if (eventType == XmlPullParser.TEXT) {

					if (startQuestion == true) {
						question.setQuestion(xml.getText());
						startQuestion = false;

					}
					if (startOption1 == true) {
						question.setOption1(xml.getText());
						startOption1 = false;

					}
					if (startOption2 == true) {
						question.setOption2(xml.getText());
						startOption2 = false;
					}
					if (startOption3 == true) {
						question.setOption3(xml.getText());
						startOption3 = false;

					}
					if (startOption4 == true) {
						question.setOption4(xml.getText());
						startOption4 = false;
					}

					if (startAnswer == true) {
						question.setAnswer(xml.getText());
						startAnswer = false;
					}

					if (startHelp == true) {
						question.setHelp(xml.getText());
						System.out.println("TEXT!!!" + question.getHelp());

						startHelp = false;
					}

				}
			}
			eventType = xml.next();

		}
		// Releases the parser once the document end is reached; if a parse exception is thrown,
		// the method leaves before this line.
		xml.close();
	}

	/**
	 * Handles both the help button (id 10) and the option views. An option tap disables all four
	 * options, compares the tapped text with answer, and gives sound, toast and colour feedback.
	 */
	@Override
	public void onClick(View view) {
		

		if (view.getId() == 10) {
			showDialog(200);

		} else {

			// Options are disabled at once so a second tap can't be scored while this one is
			// handled.
			option1.setClickable(false);
			option2.setClickable(false);
			option3.setClickable(false);
			option4.setClickable(false);
			TextView textView = (TextView) view;
			// The clicked text is a bit strange. We need a method to filter out
			// the question number and compare it with the answer
			// We use a substring for specifically this.
			String text = textView.getText().toString().trim();
			System.out.println("answer: " + answer);
			System.out.println("clicked: " + text.substring(4));

			// substring(4) drops the four-character letter prefix from optionPrefix, so "B:
			// Paris" becomes "Paris", which must equal answer exactly, case included.
			if (answer.equals(text.substring(4)))// Check for correct answer
			{
				// showDialog reuses a dialog once built, so removing it makes the next help tap
				// rebuild it with the new question's help text.
				if (dialog != null)
					removeDialog(200);

				numberOfQuestions--;
				String questionLeftText = "<u>Question left:</u> " + numberOfQuestions;
				questionLeftView.setText(Html.fromHtml(questionLeftText));

				changeColorText(view, true);
				// Releases the previous sound before creating the next, so at most one player is
				// held.
				if (player != null)
					player.release();

				if (playSound) {
					// create may return null, hence the check before use.
					player = MediaPlayer.create(this, R.raw.correct);
					if (player != null) {
						player.setVolume(0.9f, 0.9f);
						player.setLooping(false);
						player.start();
					}
				}
				Toast toast = Toast.makeText(getApplicationContext(),
						"Correct answer!", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER_VERTICAL
						| Gravity.CENTER_HORIZONTAL, toast.getXOffset() / 2,
						toast.getYOffset() / 2);

				ImageView image = new ImageView(this);
				image.setId(100);

				Random rand = new Random();
				// Picks image 1 to 3, redrawing while it equals randomNumber, the last background
				// number; that is -1 before the first change, so no redraw happens then.
				int feedbackNumber = rand.nextInt(3) + 1;
				while (randomNumber == feedbackNumber) {
					feedbackNumber = rand.nextInt(3) + 1;
				}

				if (feedbackNumber == 1) {
					image.setBackgroundResource(R.drawable.correct1);
				}
				if (feedbackNumber == 2) {
					image.setBackgroundResource(R.drawable.correct2);
				}
				if (feedbackNumber == 3) {
					image.setBackgroundResource(R.drawable.correct3);
				}

				toast.setView(image);
				toast.show();

				// After 2.5 s the next question replaces these views; returning here skips the
				// re-enable at the end, so the options stay locked until then.
				mHandler.postDelayed(delayNextQuestion, 2500);
				// keep the options disabled until the next question replaces them
				return;
			} else {
				if (player != null)
					player.release();

				if (playSound) {
					player = MediaPlayer.create(this, R.raw.incorrect2);
					if (player != null) {
						player.setVolume(0.3f, 0.3f);
						player.setLooping(false);
						player.start();
					}
				}
//				vibrate
				if( playVibration )
				{
					// Vibrates for 100 ms on each wrong tap when vibration is on.
					Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
					v.vibrate(100);
				}

				// Counted on every wrong tap, so picking two wrong options for one question adds
				// 2.
				numberOfIncorrectAnswers++;

				String incorrectText = "<u>Incorrect:</u> " + numberOfIncorrectAnswers;
				incorrectCount.setText(Html.fromHtml(incorrectText));

				changeColorText(view, false);
				Toast toast = Toast.makeText(getApplicationContext(),
						"Incorrect answer!", Toast.LENGTH_SHORT);
				toast.setGravity(Gravity.CENTER_VERTICAL
						| Gravity.CENTER_HORIZONTAL, toast.getXOffset() / 2,
						toast.getYOffset() / 2);
				ImageView image = new ImageView(this);
				image.setId(100);
				image.setBackgroundResource(R.drawable.incorrect);
				toast.setView(image);
				toast.show();
			}
		}

		// Reached after a wrong tap or the help button, letting the player try again.
		option1.setClickable(true);
		option2.setClickable(true);
		option3.setClickable(true);
		option4.setClickable(true);
	}

	/**
	 * Runs 2.5 s after a correct answer. numberOfQuestions has already been lowered, so at zero
	 * the game ends; otherwise the old views are removed and a new question and background are
	 * shown.
	 */
	private Runnable delayNextQuestion = new Runnable() {

		@Override
		public void run() {
			if( numberOfQuestions != 0 )
			{
			// These removals use the current field values and must come before displayQuestion,
			// which reassigns the fields to new views.
			root.removeView(questionPrompt);
			root.removeView(questionLayout);
			root.removeView(helpPopup);

			displayQuestion();

			Random rand = new Random();
			int backgroundNumber = rand.nextInt(5) + 1;

			// Redraws until the value differs from the last background, so the same background
			// never appears twice in a row; with -1 at the start, any of 1 to 5 is taken.
			while (randomNumber == backgroundNumber) {

				backgroundNumber = rand.nextInt(5) + 1;

			}
			randomNumber = backgroundNumber;

			if (backgroundNumber == 1) {
				root.setBackgroundResource(R.drawable.background_traditional1);
			}
			if (backgroundNumber == 2) {
				root.setBackgroundResource(R.drawable.background_traditional2);
			}
			if (backgroundNumber == 3) {
				root.setBackgroundResource(R.drawable.background_traditional3);
			}
			if (backgroundNumber == 4) {
				root.setBackgroundResource(R.drawable.background_traditional4);
			}
			if (backgroundNumber == 5) {
				root.setBackgroundResource(R.drawable.background_traditional5);
			}
		
			}
			else
			{
				finishBoard();
			}
		}
	};

	/**
	 * Builds dialog 200: an alert holding the inflated help layout, with its text set from
	 * helpText. The result is kept in dialog, which onClick checks before removing it.
	 */
	protected Dialog onCreateDialog(int id) {
		switch (id) {

		case 200:
			System.out.println("CREATEDIALOG");
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("Help Center")
					.setCancelable(false)
					.setPositiveButton("Thanks!",
							new DialogInterface.OnClickListener() {
								public void onClick(
										DialogInterface dialogInterface, int i) {

								}
							});
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View iconview = inflater.inflate(R.layout.helppopup,
					findViewById(R.id.layout_root));
			TextView text = iconview.findViewById(R.id.text);
			System.out.println("positionOFQUESTION: " + positionOfQuestion);
			System.out.println("questions size: " + questions.size());
			// helpText is read only when the dialog is built; later help taps reuse it until
			// onClick removes the dialog.
			text.setText(helpText);
			ImageView image = iconview.findViewById(R.id.image);
			image.setImageResource(R.drawable.help);
			builder.setView(iconview);
			dialog = builder.create();
			break;
		// Id 101 returns whatever dialog currently holds; any other unknown id returns null.
		case 101:
			break;
		default:
			dialog = null;
		}
		return dialog;
	}

	/**
	 * Opens the result screen and closes this one, so going back from the result screen doesn't
	 * return to the finished game.
	 */
	void finishBoard() {
		
		Intent intent = new Intent(this, TriviaTraditionalResult.class);
		startActivity(intent);

		finish();
	}

	/**
	 * Colours the tapped option green (opaque 0xFF37B00C) for a correct answer or red for a wrong
	 * one, and resets the other three to black, so only the latest tap stays highlighted. Ids
	 * other than 1 to 4 change nothing.
	 */
	public void changeColorText(View view, boolean correctAnswer) {
		if (view.getId() == 1) {
			if (correctAnswer) {
				option1.setTextColor(0xFF37B00C);
			} else {
				option1.setTextColor(Color.RED);
			}
			option2.setTextColor(Color.BLACK);
			option3.setTextColor(Color.BLACK);
			option4.setTextColor(Color.BLACK);

		}
		if (view.getId() == 2) {
			option1.setTextColor(Color.BLACK);
			if (correctAnswer) {
				option2.setTextColor(0xFF37B00C);
			} else {
				option2.setTextColor(Color.RED);
			}
			option3.setTextColor(Color.BLACK);
			option4.setTextColor(Color.BLACK);

		}
		if (view.getId() == 3) {
			option1.setTextColor(Color.BLACK);
			option2.setTextColor(Color.BLACK);
			if (correctAnswer) {
				option3.setTextColor(0xFF37B00C);
			} else {
				option3.setTextColor(Color.RED);
			}
			option4.setTextColor(Color.BLACK);

		}
		if (view.getId() == 4) {
			option1.setTextColor(Color.BLACK);
			option2.setTextColor(Color.BLACK);
			option3.setTextColor(Color.BLACK);
			if (correctAnswer) {
				option4.setTextColor(0xFF37B00C);
			} else {
				option4.setTextColor(Color.RED);
			}

		}
	}

	/**
	 * Releases the sound player if one was created.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (player != null)
			player.release();
	}

	/**
	 * Maps display position 1 to 4 to a letter prefix of exactly four characters, which onClick's
	 * substring(4) depends on; any other number gives an empty prefix.
	 */
	public String optionPrefix(int number) {
		if (number == 1)
			return "A:  ";
		if (number == 2)
			return "B:  ";
		if (number == 3)
			return "C:  ";
		if (number == 4)
			return "D:  ";
		else {
			return "";
		}

	}

}
