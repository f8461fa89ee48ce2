/*
 * Plays a ten-question traditional round to its end, opening Help on the first two questions and
 * giving one wrong answer. It then builds the result screen from the intent the round started, and
 * reads back the question count and the wrong tries.
 */
package game.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A traditional round: Help, wrong answers, and the result after the chosen count. */
@RunWith(RobolectricTestRunner.class)
public class TraditionalTest {

	@Test
	public void helpAndWrongAnswersThenResultAfterTheChosenCount() throws Exception {
		// The count is stored before the round is built, so the round ends after 10 answers.
		Screens.prefs().edit().putInt("numberOfQuestions", 10).commit();
		ActivityController<TriviaTraditionalPlay> round = Robolectric.buildActivity(TriviaTraditionalPlay.class).setup();
		TriviaTraditionalPlay play = round.get();
		List<Map<String, String>> file = Screens.prompts(R.xml.traditional_all);
		for (int answered = 0; answered < 10; answered++) {
			Map<String, String> prompt = Screens.current(play, file);
			if (answered < 2) {
				// the second question's help is its own, not the first one's
				play.findViewById(10).performClick();
				Dialog help = ShadowDialog.getLatestDialog();
				assertEquals(prompt.get("help"), ((TextView) help.findViewById(R.id.text)).getText().toString());
				help.dismiss();
			}
			if (answered == 0) {
				// The wrong answer raises the counter to 1 and leaves the question in place, so
				// the right answer can still be clicked after it.
				Screens.option(play, prompt.get("answer"), false).performClick();
				assertEquals("Incorrect: 1", ((TextView) play.findViewById(R.id.questionWrong)).getText().toString());
			}
			Screens.option(play, prompt.get("answer"), true).performClick();
			// 2600 ms is enough for the next question to show.
			Screens.idle(2600);
		}
		Intent next = shadowOf(play).getNextStartedActivity();
		assertEquals(TriviaTraditionalResult.class.getName(), next.getComponent().getClassName());
		round.pause();

		// The result screen is built from the intent the round started, as the app itself would
		// open it.
		TriviaTraditionalResult result = Robolectric.buildActivity(TriviaTraditionalResult.class, next).setup().get();
		assertTrue(Screens.shown(result).contains("Number of questions: 10\n\nNumber of incorrect tries: 1"));
	}
}
