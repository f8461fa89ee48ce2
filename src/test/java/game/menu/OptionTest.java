/*
 * Clicks each sound and vibration choice on the options screen. It then checks the stored 0 or 1,
 * red on the chosen option and white on the other. Last, it checks whether a wrong answer in a
 * freshly built traditional round vibrates.
 */
package game.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Vibrator;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Options store sound and vibration, and play follows the vibration choice. */
@RunWith(RobolectricTestRunner.class)
public class OptionTest {

	@Test
	public void choicesAreStoredRecolouredAndFollowed() throws Exception {
		Option option = Screens.setup(Option.class);
		TextView soundOn = option.findViewById(1);
		TextView soundOff = option.findViewById(2);
		TextView vibrationOn = option.findViewById(3);
		TextView vibrationOff = option.findViewById(4);

		// Off stores 0 for both choices and marks both off options red.
		soundOff.performClick();
		vibrationOff.performClick();
		assertEquals(0, Screens.prefs().getInt("soundChoice", -1));
		assertEquals(0, Screens.prefs().getInt("vibrationChoice", -1));
		assertEquals(Color.RED, soundOff.getCurrentTextColor());
		assertEquals(Color.WHITE, soundOn.getCurrentTextColor());
		assertEquals(Color.RED, vibrationOff.getCurrentTextColor());
		assertEquals(Color.WHITE, vibrationOn.getCurrentTextColor());
		assertFalse(wrongAnswerVibrates());

		// On then stores 1 and moves the red mark to the on options.
		soundOn.performClick();
		vibrationOn.performClick();
		assertEquals(1, Screens.prefs().getInt("soundChoice", -1));
		assertEquals(1, Screens.prefs().getInt("vibrationChoice", -1));
		assertEquals(Color.RED, soundOn.getCurrentTextColor());
		assertEquals(Color.WHITE, vibrationOff.getCurrentTextColor());
		assertTrue(wrongAnswerVibrates());
	}

	/**
	 * Builds a new traditional round after the choice is stored, clicks an option that is not the
	 * answer, and asks the shadow of the system vibrator whether it is running.
	 */
	private static boolean wrongAnswerVibrates() throws Exception {
		TriviaTraditionalPlay play = Screens.setup(TriviaTraditionalPlay.class);
		Map<String, String> prompt = Screens.current(play, Screens.prompts(R.xml.traditional_all));
		Screens.option(play, prompt.get("answer"), false).performClick();
		return shadowOf(play.getSystemService(Vibrator.class)).isVibrating();
	}
}
