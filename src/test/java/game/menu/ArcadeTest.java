/*
 * Drives arcade rounds through Robolectric, matching what each play screen shows against prompts
 * parsed from the same question file. The category is stored in the shared preferences before a
 * screen is built. Time moves only when Screens.idle advances the main looper, so every timing
 * check counts simulated milliseconds. The tests cover scoring and answer colours, and the switch
 * to the result screen when the clock or the questions run out. They also check that the clock
 * halts while the screen is left, and how the result screen stores and shows a high score.
 */
package game.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** An arcade round, its result and the stored high score. */
@RunWith(RobolectricTestRunner.class)
public class ArcadeTest {

	@Test
	public void roundScoresAnswersAndEndsWhenTheClockRunsOut() throws Exception {
		// The category is committed before setup so that the round draws from the new testament
		// file parsed just below.
		Screens.prefs().edit().putString("groupChoice", "new_testament").commit();
		ActivityController<TriviaArcadePlay> round = Robolectric.buildActivity(TriviaArcadePlay.class).setup();
		TriviaArcadePlay play = round.get();
		List<Map<String, String>> file = Screens.prompts(R.xml.arcade_new_testament);
		Map<String, String> first = Screens.current(play, file);
		assertNotNull(first);
		Set<String> letters = new HashSet<>();
		// Option views have ids 1 to 4, and each text starts with a four-character letter prefix,
		// the same prefix that Screens.option cuts off with substring(4).
		for (int id = 1; id <= 4; id++) {
			letters.add(((TextView) play.findViewById(id)).getText().toString().substring(0, 4));
		}
		assertEquals(Set.of("A:  ", "B:  ", "C:  ", "D:  "), letters);

		TextView score = play.findViewById(R.id.currentScore);
		// A right answer raises the score from 0 to 100 and gives that option the right-answer
		// colour.
		TextView right = Screens.option(play, first.get("answer"), true);
		right.performClick();
		assertEquals("Current Score: 100", score.getText().toString());
		assertEquals(0xFF37B00C, right.getCurrentTextColor());

		// the second answer comes as soon as its question shows, before the clock has resumed
		Screens.idle(2600);
		// After 2600 ms the next question shows, and a wrong answer takes 50 off, so 100 becomes
		// 50.
		Map<String, String> second = Screens.current(play, file);
		assertNotEquals(first.get("question"), second.get("question"));
		TextView wrong = Screens.option(play, second.get("answer"), false);
		wrong.performClick();
		assertEquals("Current Score: 50", score.getText().toString());
		assertEquals(Color.RED, wrong.getCurrentTextColor());

		// The clock stands still in the gaps after answers, so at 62600 ms in all the round is
		// still on, and at 66600 ms it has ended.
		Screens.idle(60000);
		assertNull(shadowOf(play).getNextStartedActivity());
		Screens.idle(4000);
		assertEquals(TriviaArcadeResult.class.getName(),
				shadowOf(play).getNextStartedActivity().getComponent().getClassName());
		// The counts are read after pause; one right and one wrong answer give 1 and 1.
		round.pause();
		assertEquals(1, Screens.prefs().getInt("numberOfCorrectAnswers", -1));
		assertEquals(1, Screens.prefs().getInt("numberOfIncorrectAnswers", -1));
	}

	@Test
	public void roundEndsWhenEveryQuestionIsAnswered() throws Exception {
		// each answer as soon as its question shows, so the clock never resumes
		Screens.prefs().edit().putString("groupChoice", "love").commit();
		TriviaArcadePlay play = Screens.setup(TriviaArcadePlay.class);
		List<Map<String, String>> file = Screens.prompts(R.xml.arcade_love);
		// One right answer per prompt in the file, each followed by the 2600 ms gap, so the round
		// ends by running out of questions rather than by the clock.
		for (int answered = 0; answered < file.size(); answered++) {
			Screens.option(play, Screens.current(play, file).get("answer"), true).performClick();
			Screens.idle(2600);
		}
		assertEquals(TriviaArcadeResult.class.getName(),
				shadowOf(play).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void clockStopsWhenTheRoundIsLeft() throws Exception {
		List<Map<String, String>> file = Screens.prompts(R.xml.arcade_children);
		TriviaArcadePlay play = Screens.setup(TriviaArcadePlay.class);
		Map<String, String> first = Screens.current(play, file);
		// back in the pause after an answer
		Screens.option(play, first.get("answer"), true).performClick();
		// Back is pressed in the gap after an answer; 70000 ms later the same question still shows
		// and nothing has started, so neither the gap nor the clock moved on.
		play.onBackPressed();
		Screens.idle(70000);
		assertEquals(first, Screens.current(play, file));
		assertNull(shadowOf(play).getNextStartedActivity());

		// leaving mid-round, then coming back
		ActivityController<TriviaArcadePlay> round = Robolectric.buildActivity(TriviaArcadePlay.class).setup();
		// Leaving after 5100 ms and waiting 70000 ms while stopped starts nothing; after restart,
		// 56000 ms more bring the result, so stopped time does not count.
		Screens.idle(5100);
		round.pause().stop();
		Screens.idle(70000);
		assertNull(shadowOf(round.get()).getNextStartedActivity());
		round.restart().resume();
		Screens.idle(56000);
		assertEquals(TriviaArcadeResult.class.getName(),
				shadowOf(round.get()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void newHighScoreIsSavedRewrittenAndShown() {
		// Three right and one wrong give 3 × 100 − 50 = 250, which beats an empty store, so a name
		// field (id 1) and save button (id 2) appear.
		TriviaArcadeResult result = result(3, 1);
		assertTrue(Screens.shown(result).contains("NEW HIGH SCORE\n250\n"));
		EditText name = result.findViewById(1);
		name.performClick();
		assertEquals("", name.getText().toString());
		name.setText("Ann");
		result.findViewById(2).performClick();

		// Five right give 500, which beats 250; this time the field and button have ids 3 and 4.
		result = result(5, 0);
		assertTrue(Screens.shown(result).contains("NEW HIGH SCORE\n500\n"));
		((EditText) result.findViewById(3)).setText("Bob");
		result.findViewById(4).performClick();

		// An equal 500 is not new: the heading reads FINAL SCORE and neither save button exists.
		result = result(5, 0);
		assertTrue(Screens.shown(result).contains("FINAL SCORE\n500\n"));
		assertNull(result.findViewById(2));
		assertNull(result.findViewById(4));

		// The saved name and score then show on the high score screen, the options screen and the
		// play screen's header.
		assertTrue(Screens.shown(Screens.setup(HighScore.class)).contains("Bob (500)"));
		assertTrue(Screens.shown(Screens.setup(Option.class)).contains("Bob (500)"));
		TextView line = Screens.setup(TriviaArcadePlay.class).findViewById(R.id.highScore);
		assertEquals("High Score: 500", line.getText().toString());
	}

	/**
	 * Stores the two counts that the result screen scores from, then opens that screen.
	 */
	private static TriviaArcadeResult result(int correct, int incorrect) {
		Screens.prefs().edit().putInt("numberOfCorrectAnswers", correct)
				.putInt("numberOfIncorrectAnswers", incorrect).commit();
		return Screens.setup(TriviaArcadeResult.class);
	}
}
