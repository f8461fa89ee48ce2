package game.menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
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

/*
 * Arcade trivia game for the chosen question group
 * Root layout holds the question prompt and the four TextView options
 * Makes use of a Timer created by the Handler object
 * Score by a player is counted upon each correct or incorrect answer given by the player
 * Player is given visual feedback based on given answer
 * Also reads and stores persistence data in the file 'PreferenceFile'
 */
public class TriviaArcadePlay extends Activity implements OnClickListener 
{	
	private AdView mAdView;
	private Question question;
	private TextView questionPrompt;
	private TextView option1;
	private TextView option2;
	private TextView option3;
	private TextView option4;
	private LinearLayout root;
	private int seconds = 60;
	private TextView mTimeLabel;
	private Handler mHandler = new Handler();
	// Holds the restart of the countdown after an answer, so that a later answer or leaving drops it
	private Handler restartHandler = new Handler();
	private TextView currentScoreView;
	private Integer currentScore = 0;
	private int positionOfQuestion = 0;
	private ArrayList<Question> questions;
	private static final String PREF_FILE_NAME="PreferenceFile";
	private int numberOfCorrectAnswers = 0;
	private int numberOfIncorrectAnswers = 0;	
	private String answer = "";
	private int randomNumber = -1;
	private MediaPlayer player = null;
	private boolean playSound = true;
	private boolean playVibration = true;
	private MediaPlayer backgroundMusic = null;
	private TextView highScore;
	private TriviaDBAdapter db;
	private LinearLayout questionLayout;
	private Typeface font;
	
	/*
	 * Finish the board
	 */
	private Runnable delayFinishBoard = new Runnable()
	{
		public void run()
		{
			finishBoard();
		}
	};
	
	
	/* About to go to the next question
	 * Remove the question prompt and options, show a new question and pick a new background.
	 */
	private Runnable delayNextQuestion = new Runnable()
	{
		public void run()
		{
			// Each question is asked once, so the round ends when none is left.
			if (questions.isEmpty())
			{
				finishBoard();
				return;
			}
			// Only the prompt and options are removed. The timer label and any other views in root
			// stay where they are.
			root.removeView(questionPrompt);
			root.removeView(questionLayout);
			displayQuestion();
	
			Random backgroundGenerator = new Random();
			// The range is 1 to 5, one per background drawable.
			int backgroundNumber = backgroundGenerator.nextInt(5) + 1;
			while (backgroundNumber == randomNumber)
			{
				backgroundNumber = backgroundGenerator.nextInt(5) + 1;
			}
			randomNumber = backgroundNumber;
			if (backgroundNumber == 1)
			{
				root.setBackgroundResource(R.drawable.background1);
			}
			if (backgroundNumber == 2)
			{
				root.setBackgroundResource(R.drawable.background2);
			}
			if (backgroundNumber == 3)
			{
				root.setBackgroundResource(R.drawable.background3);
			}
			if (backgroundNumber == 4)
			{
				root.setBackgroundResource(R.drawable.background4);
			}
			if (backgroundNumber == 5)
			{
				root.setBackgroundResource(R.drawable.background5);
			}
		}
	};
	
	@Override 
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);				
		setContentView(R.layout.triviaplay_arcade);
		root = findViewById(R.id.game_layout_arcade);
		font = Typeface.createFromAsset(getAssets(), "Disko.ttf");
				
		//Retrieve the sound and vibration choices from the preference file
		SharedPreferences prefs = getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE);
		// A missing key defaults to 1, meaning on. Only a stored 0 turns sound or vibration off.
		Integer soundChoice = prefs.getInt("soundChoice", 1);
		Integer vibrationChoice = prefs.getInt("vibrationChoice", 1);
		
		if (soundChoice == 0){playSound = false;}
		if (vibrationChoice == 0){playVibration = false;}
		
		// This must come after the font is loaded, because getHighScore applies it to the label.
		// It also opens the database that onDestroy closes.
		getHighScore();
		
		currentScoreView = findViewById(R.id.currentScore);
		currentScoreView.setText(Html.fromHtml("<u>Current Score:</u> 0"));
		currentScoreView.setTypeface(font);
		currentScoreView.setPadding(50, 50, 50, 50);
		currentScoreView.setTextColor(Color.BLACK);
		currentScoreView.setTextSize(19);
		
		//textview to add countdown timer
		mTimeLabel = new TextView(this); 
		// The timer label is added to root first. Later questions are appended after it, so it
		// stays above them.
		root.addView(mTimeLabel); //mTimeLabel is the countdown timer
		// onResume posts the first tick.
		

		try 
		{
			assembleQuestions();
		} 
		catch (XmlPullParserException e) 
		{
			Toast error = Toast.makeText(getApplicationContext(), "Oops! Error in XMLPullParserException", Toast.LENGTH_SHORT);
			// The offsets are halved from the toast's defaults, and the toast is centred.
			error.setGravity(Gravity.CENTER, error.getXOffset() / 2, error.getYOffset() / 2);
			error.show();
		} 
		catch (IOException e) 
		{
			Toast error = Toast.makeText(getApplicationContext(), "Oops! Error in IOException", Toast.LENGTH_SHORT);
			error.setGravity(Gravity.CENTER, error.getXOffset() / 2, error.getYOffset() / 2);
			error.show();
		}

		displayQuestion();
				
		//Make it a full screen activity
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

		 
		MobileAds.initialize(this, new OnInitializationCompleteListener() 
		{
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) 
			{
			}
		});
		
		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);		
		
	} //end onCreate
	
	@Override
	protected void onPause()
	{
		// Reset is only called when a player exists.
		if (backgroundMusic!=null)
			backgroundMusic.reset();
		super.onPause();
		// The answer counts and remaining seconds are written on every pause, including when the
		// activity finishes.
		SharedPreferences pref = getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt("numberOfCorrectAnswers", numberOfCorrectAnswers);
		editor.putInt("numberOfIncorrectAnswers", numberOfIncorrectAnswers);
		editor.putInt("seconds", seconds);
		
		editor.commit();
		// The clock stops while the round is out of sight, and onResume starts it again.
		mHandler.removeCallbacks(mUpdateTime);
		restartHandler.removeCallbacksAndMessages(null);
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		// The first tick comes a tenth of a second after the start. The options are unclickable
		// only in the pause after an answer, so that pause is given again in full before the
		// clock goes on. onPause has already removed any pending tick.
		mHandler.postDelayed(mUpdateTime, option1.isClickable() ? 100 : 3100);
	}
	
	//Go back to the previous menu
	public void onBackPressed()
	{		
		mHandler.removeCallbacks(mUpdateTime);
		mHandler.removeCallbacks(delayNextQuestion);
		restartHandler.removeCallbacksAndMessages(null);
		finish();
		return;
	}
	
	//Set the display framework for dealing with questions
	void displayQuestion()
	{
		// root is looked up again each time, because this also runs from delayNextQuestion.
		root = findViewById(R.id.game_layout_arcade);
		// nextInt needs a size above zero. Each call removes one question, and delayNextQuestion
		// ends the round before the list is empty.
		positionOfQuestion = new Random().nextInt(questions.size()); //return a random integer

		questionPrompt = new TextView(this);
		option1 = new TextView(this);
		option2 = new TextView(this);
		option3 = new TextView(this);
		option4 = new TextView(this);
		questionPrompt.setTypeface(font);
		questionPrompt.setGravity(Gravity.CENTER_HORIZONTAL);
		questionPrompt.setTextColor(Color.WHITE);
		questionPrompt.setTextSize(25);
		questionPrompt.setText(questions.get(positionOfQuestion).getQuestion());
		questionPrompt.setBackgroundResource(R.drawable.rounded_edges);
		// The prompt spans the full width, with 50 px side margins, 100 above and 80 below.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(50, 100, 50, 80); 
		questionPrompt.setLayoutParams(layoutParams);
		questionPrompt.setPadding(5, 10, 5, 10);
		
		/*
		 * Add the question prompt to the layout
		 */
		root.addView(questionPrompt);
		
		questionLayout = new LinearLayout(this);
		questionLayout.setOrientation(LinearLayout.VERTICAL);
		questionLayout.setBackgroundResource(R.drawable.rounded_edges_answer);
		LinearLayout.LayoutParams answerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		answerParams.setMargins(50, 10, 50, 20); 
		questionLayout.setLayoutParams(answerParams);
		
		option1.setTypeface(font);
		option1.setGravity(Gravity.LEFT);
		option1.setTextColor(Color.BLACK);
		option1.setTextSize(27);
		option1.setPadding(20, 50, 20, 85);
		option1.setText(questions.get(positionOfQuestion).getOption1()); 
		// The ids 1 to 4 are what changeColorText matches against to find the clicked option.
		option1.setId(1);
		// Setting a click listener also makes the view clickable. New options accept taps as soon
		// as they appear, before the timer has resumed.
		option1.setOnClickListener(this);
		
		option2.setTypeface(font);
		option2.setGravity(Gravity.LEFT);
		option2.setTextColor(Color.BLACK);
		option2.setTextSize(27);
		option2.setPadding(20, 50, 20, 85);
		option2.setText(questions.get(positionOfQuestion).getOption2());
		option2.setId(2);
		option2.setOnClickListener(this);
		
		option3.setTypeface(font);
		option3.setGravity(Gravity.LEFT);
		option3.setTextColor(Color.BLACK);
		option3.setTextSize(27);
		option3.setPadding(20, 50, 20, 85);
		option3.setText(questions.get(positionOfQuestion).getOption3());
		option3.setId(3);
		option3.setOnClickListener(this);
		
		option4.setTypeface(font);
		option4.setGravity(Gravity.LEFT);
		option4.setTextColor(Color.BLACK);
		option4.setTextSize(27);
		option4.setPadding(20, 50, 20, 85);
		option4.setText(questions.get(positionOfQuestion).getOption4());
		option4.setId(4);
		option4.setOnClickListener(this);		
		
		ArrayList<String> ordering = new ArrayList<String>();
		ordering.add("1");
		ordering.add("2");
		ordering.add("3");
		ordering.add("4");
		// The shuffle decides the order on screen. The letter prefix follows that position, not
		// the option number, so "A:" can land on option3.
		Collections.shuffle(ordering);
		
		/*
		 * Add the options in shuffled order, labelled A-D by their position.
		 */
		int count = 1;
		for (String s : ordering) 
		{
			if (s.equals("1")) 
			{
				option1.setText(optionPrefix(count) + option1.getText());
				questionLayout.addView(option1);
			}
			if (s.equals("2")) 
			{
				option2.setText(optionPrefix(count) + option2.getText());
				questionLayout.addView(option2);
			}
			if (s.equals("3")) 
			{
				option3.setText(optionPrefix(count) + option3.getText());
				questionLayout.addView(option3);
			}
			if (s.equals("4")) 
			{
				option4.setText(optionPrefix(count) + option4.getText());
				questionLayout.addView(option4);
			}
			count++;
		}
		root.addView(questionLayout);
		
		// The answer has to be read before the remove below, because positionOfQuestion indexes
		// the list as it was before this question was taken out.
		answer = questions.get(positionOfQuestion).getAnswer();
		
		//remove the question so it is not asked again
		questions.remove(positionOfQuestion);
	}
	
	/*
	 * Assemble the questions in one array
	 */
	public void assembleQuestions() throws XmlPullParserException, IOException 
	{
		//initialize
		SharedPreferences prefs = getSharedPreferences(PREF_FILE_NAME, MODE_PRIVATE);
		String groupChoice = prefs.getString("groupChoice", "");
		// The children file is the default. An empty or unknown groupChoice loads it.
		int questionFile = R.xml.arcade_children;
				
		/*
		 * Pick the question file for the chosen group
		 */
		if (groupChoice.equals("children"))
		{
			questionFile = R.xml.arcade_children;
		}
		if (groupChoice.equals("old_testament"))
		{
			questionFile = R.xml.arcade_old_testament;
		}
		if (groupChoice.equals("new_testament"))
		{
			questionFile = R.xml.arcade_new_testament;
		}
		if (groupChoice.equals("love"))
		{
			questionFile = R.xml.arcade_love;
		}
		// Random picks one of the four files anew for each round.
		if (groupChoice.equals("random"))
		{
			int[] groups = {R.xml.arcade_children, R.xml.arcade_old_testament, R.xml.arcade_new_testament, R.xml.arcade_love};
			questionFile = groups[new Random().nextInt(groups.length)];
		}
		XmlResourceParser parser = getResources().getXml(questionFile);
		
		// The list is created before parsing. If parsing throws, the questions read so far remain.
		questions = new ArrayList<Question>();		
		question = new Question();
		// The first next() steps past START_DOCUMENT. The loop then starts at the first real
		// event.
		parser.next();
		int eventType = parser.getEventType();
		boolean getQuestionFlag = false;
		boolean getOption1Flag = false;
		boolean getOption2Flag = false;
		boolean getOption3Flag = false;
		boolean getOption4Flag = false;
		boolean getAnswerFlag = false;
		String name;
		
		while (eventType != XmlPullParser.END_DOCUMENT) 
		{
			// A start tag only sets a flag. The text is taken from the next TEXT event, and that
			// clears the flag.
			if (eventType == XmlPullParser.START_TAG) 
			{
				name = parser.getName();
				if (name.equalsIgnoreCase("question")) 
				{
					getQuestionFlag = true;
				}
				if (name.equalsIgnoreCase("answer")) 
				{
					getAnswerFlag = true;
				}
				if (name.equalsIgnoreCase("option1")) 
				{
					getOption1Flag = true;
				}	
				if (name.equalsIgnoreCase("option2")) 
				{
					getOption2Flag = true;
				}
				if (name.equalsIgnoreCase("option3")) 
				{
					getOption3Flag = true;
				}
				if (name.equalsIgnoreCase("option4")) 
				{
					getOption4Flag = true;
				}
			} 
			else
				if (eventType == XmlPullParser.END_TAG) 
				{
					name = parser.getName();
					if (name.equalsIgnoreCase("prompt")) 
					{
						// A question is complete only when its closing prompt tag is reached.
						// Fields set after the last prompt are never added.
						questions.add(question);
						question = new Question();
					}
				} else
					if (eventType == XmlPullParser.TEXT) 
					{	
						if (getQuestionFlag) 
						{
							question.setQuestion(parser.getText()); //correspond to the questions in the xml file
							getQuestionFlag = false;
						}						
						if (getOption1Flag) 
						{
							question.setOption1(parser.getText());
							getOption1Flag = false;
						}
						if (getOption2Flag) 
						{
							question.setOption2(parser.getText());
							getOption2Flag = false;
						}
						if (getOption3Flag) 
						{
							question.setOption3(parser.getText());
							getOption3Flag = false;
						}
						if (getOption4Flag) 
						{
							question.setOption4(parser.getText());
							getOption4Flag = false;
						}
						if (getAnswerFlag) 
						{
							question.setAnswer(parser.getText());
							getAnswerFlag = false;
						}
					}			
			//move on to the next parser event
			eventType = parser.next();
		}
		
		parser.close();
	}

	@Override
	public void onClick(View v) 
	{		
		//block further clicks until the timer ticks again
		option1.setClickable(false);
		option2.setClickable(false);
		option3.setClickable(false);
		option4.setClickable(false);  

		//condition test and trim down the input string
		TextView button = (TextView) v;
		String userAnswer = button.getText().toString();		
		userAnswer = userAnswer.trim();
		// This relies on optionPrefix producing a prefix of exactly four characters, such as
		// "A:  ". The remaining text must equal the answer string from the XML exactly (after trim
		// drops trailing spaces), or a correct choice scores as wrong.
		userAnswer = userAnswer.substring(4); //trimmed out 'A:  ' the letter of the choices

		if (answer.equals(userAnswer)) 
		{
			//stop countdown timer
			mHandler.removeCallbacks(mUpdateTime);
			restartHandler.removeCallbacksAndMessages(null);
			restartHandler.postDelayed( new Runnable() 
			{
				public void run() 
				{
					//restart countdown timer
					mHandler.postDelayed(mUpdateTime, 100);
				}
			}, 3000);
			// The score is +100 per correct answer and -50 per wrong one, and it can go negative.
			// For example, 2 correct and 5 wrong gives 200 - 250 = -50.
			currentScore = currentScore + 100;
			String scoreString = "<u>Current Score:</u> " + currentScore;
			currentScoreView.setText(Html.fromHtml(scoreString));
			
			changeColorText(v,true);
			numberOfCorrectAnswers++;
			if (player!=null)
				player.release();
			if (playSound==true)
			{
				player = MediaPlayer.create(this, R.raw.correct);
				// create can return null when the sound cannot be prepared. In that case the
				// effect is skipped.
				if (player != null) 
				{
					player.setVolume(0.9f, 0.9f);
					player.setLooping(false); // play once
					player.start();
				}
			}
			Toast correctToast = Toast.makeText(getApplicationContext(), "Correct answer!", Toast.LENGTH_SHORT);
			correctToast.setGravity(Gravity.CENTER, correctToast.getXOffset() / 2, correctToast.getYOffset() / 2);
						
			ImageView image = new ImageView(this);
			image.setId(100);
			Random feedBackGenerator = new Random();
			// The range is 1 to 3, one per correct-feedback image.
			int feedbackNumber = feedBackGenerator.nextInt(3) + 1;
			while (feedbackNumber == randomNumber)
			{
				feedbackNumber = feedBackGenerator.nextInt(3) + 1;
			}
			if (feedbackNumber == 1)
			{
				image.setBackgroundResource(R.drawable.correct1);
			}
			if (feedbackNumber == 2)
			{
				image.setBackgroundResource(R.drawable.correct2);
			}
			if (feedbackNumber == 3)
			{
				image.setBackgroundResource(R.drawable.correct3);
			}
			
			correctToast.setView(image);
			correctToast.show();
			// The next question appears at 2.5 s, before the countdown resumes at about 3.1 s.
			mHandler.postDelayed(delayNextQuestion, 2500); //next question after two and a half seconds

		} //end of correct
		else 
		{
			// A wrong answer posts no next question. The same options stay until the timer tick
			// makes them clickable again.
			mHandler.removeCallbacks(mUpdateTime);
			restartHandler.removeCallbacksAndMessages(null);
			restartHandler.postDelayed( new Runnable() 
			{
				public void run() 
				{
					//restart countdown timer
					mHandler.postDelayed(mUpdateTime, 100);
				}
			}, 3000);
			currentScore = currentScore - 50; //penalizes the player for the incorrect answer
			String scoreString = "<u>Current Score:</u> " + currentScore;
			currentScoreView.setText(Html.fromHtml(scoreString));
			changeColorText(v,false);			
			if (player != null) 
			{
				player.release();
			}
			if (playSound==true)
			{
				player = MediaPlayer.create(this, R.raw.incorrect2);
				if (player != null) {
					player.setVolume(0.3f, 0.3f);
					player.setLooping(false); // play once
					player.start();
				}
			}

			if (playVibration==true)
			{
				Vibrator vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
				vibrator.vibrate(100);
			}
			numberOfIncorrectAnswers++;
			Toast incorrectToast = Toast.makeText(getApplicationContext(), "Incorrect answer!", Toast.LENGTH_SHORT);
			incorrectToast.setGravity(Gravity.CENTER, incorrectToast.getXOffset() / 2, incorrectToast.getYOffset() / 2);
						
			ImageView imageIncorrect = new ImageView(this);
			imageIncorrect.setId(100);
			imageIncorrect.setBackgroundResource(R.drawable.incorrect);
			incorrectToast.setView(imageIncorrect);
			incorrectToast.show();
												
		} //end of incorrect
	}
	
	//Finish out the board and display the result
	void finishBoard() 
	{
		// This stops the self-reposting tick before leaving, so it does not keep touching the
		// views.
		mHandler.removeCallbacks(mUpdateTime);
		Intent gotoBoard = new Intent(this, TriviaArcadeResult.class);
		startActivity(gotoBoard);
		finish();
	}
	
	/* 
	 * public void changeColorText(View v, boolean isCorrect)
	 * note: v = the view that the user clicked
	 * based on what the user clicked, change the choice to green=correct red=incorrect
	 * and reset the other options to black
	*/
	public void changeColorText(View v, boolean isCorrect) 
	{
		// Ids other than 1 to 4 change no colours.
		if ((v.getId() == 1)) 
		{
			if (isCorrect==true) 
			{
				// 0xFF37B00C is an opaque ARGB green. The clicked option gets it or red, and the
				// other three are reset to black.
				option1.setTextColor(0xFF37B00C);
			} 
			else 
			{
				option1.setTextColor(Color.RED);
			}
			option2.setTextColor(Color.BLACK);
			option3.setTextColor(Color.BLACK);
			option4.setTextColor(Color.BLACK);
		}
		if ((v.getId() == 2)) 
		{
			option1.setTextColor(Color.BLACK);
			if (isCorrect==true) 
			{
				option2.setTextColor(0xFF37B00C); 
			} 
			else 
			{
				option2.setTextColor(Color.RED);
			}
			option3.setTextColor(Color.BLACK);
			option4.setTextColor(Color.BLACK);
		}
		if ((v.getId() == 3)) 
		{
			option1.setTextColor(Color.BLACK);
			option2.setTextColor(Color.BLACK);
			if (isCorrect==true) 
			{
				option3.setTextColor(0xFF37B00C);
			} 
			else 
			{
				option3.setTextColor(Color.RED);
			}
			option4.setTextColor(Color.BLACK);
		}
		if ((v.getId() == 4)) 
		{
			option1.setTextColor(Color.BLACK);
			option2.setTextColor(Color.BLACK);
			option3.setTextColor(Color.BLACK);
			if (isCorrect==true) 
			{
				option4.setTextColor(0xFF37B00C);
			} 
			else 
			{
				option4.setTextColor(Color.RED);
			}
		}
	}

	//Get the highest score stored in the database
	public void getHighScore() 
	{
		highScore = findViewById(R.id.highScore);
		highScore.setTypeface(font);
		highScore.setPadding(50, 50, 50, 50);
		highScore.setTextColor(Color.BLACK);
		highScore.setTextSize(19);
		
		db = new TriviaDBAdapter(this);
		db.open();
		Cursor cursor = db.returnCurrentHighScore();

		// An empty cursor shows dashes. A non-empty cursor that cannot move to its first row shows
		// "(none)".
		if (cursor.getCount() == 0) 
		{
			highScore.setText(Html.fromHtml("<u>High Score: ----- </u>"));
		} 
		else 
		{
			if (cursor.moveToFirst()) 
			{
				// Column 2 holds the score as text. parseInt throws NumberFormatException if it is
				// not a whole number.
				String highScoreString="<u>High Score: "+Integer.parseInt(cursor.getString(2))+"</u>";
				highScore.setText(Html.fromHtml(highScoreString));
			} 
			else 
			{
				highScore.setText(Html.fromHtml("<u>High Score: (none)</u>"));
			}
		}
		cursor.close();
	}
	
	/*
	 * Countdown timer: ticks once a second, re-enables the options,
	 * warns the player near the end and finishes the board at zero.
	 */
	private Runnable mUpdateTime = new Runnable() 
	{
		public void run() 
		{
			option1.setClickable(true);
			option2.setClickable(true);
			option3.setClickable(true);
			option4.setClickable(true);		
			Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			
			//count down one second
			seconds--;
			if (seconds == 0) 
			{				
				// This runs after the current tick has reposted itself. finishBoard then removes
				// that pending tick.
				mHandler.postDelayed(delayFinishBoard, 0);
			}

			mTimeLabel.setGravity(Gravity.CENTER);
			// The label turns red for 9 down to 0. It vibrates for 300 ms on each tick from 5 down
			// to 0.
			if (seconds < 10) 
			{
				mTimeLabel.setTextColor(Color.RED);
				if (seconds < 6)
				{
					if (playVibration==true)
						v.vibrate(300);
				}
			} 
			else 
			{
				mTimeLabel.setTextColor(Color.WHITE);
			}
			mTimeLabel.setTextSize(50);
			mTimeLabel.setTypeface(font);
			mTimeLabel.setText("" + seconds);
			
			// The runnable reposts itself every second. Only removeCallbacks stops it, in onClick,
			// onPause, onBackPressed and finishBoard.
			mHandler.postDelayed(this, 1000); //tick again in 1000 milliseconds
		}
	};
	
	//Close the database adapter and release the sound.
	public void onDestroy()
	{
		super.onDestroy();
		db.close();
		if (player != null)
			player.release();
	}
	
	public void onLowMemory()
	{
		
	}
	
	/*
	 * Assemble the answer option like A:  
	 * if count == 1 then the prefix of the option is A:
	 * if count == 2 then the prefix of the option is B: 
	 * if count == 3 then the prefix of the option is C:  
	 * if count == 4 then the prefix of the option is D:  
	 */
	public String optionPrefix(int count) 
	{
		// Counts outside 1 to 4 return an empty prefix. The substring(4) in onClick assumes that
		// never happens.
		String s = "";
		if (count == 1) 
		{
			s = "A:  ";
		}
		if (count == 2) 
		{
			s = "B:  ";
		}
		if (count == 3) 
		{
			s = "C:  ";
		}
		if (count == 4) 
		{
			s = "D:  ";
		}
		return s;
	}	
	
}
