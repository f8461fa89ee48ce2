/*
 * Checks the pickers that lie between the menu and a round. It covers which picker each button of
 * Type opens, what a choice stores in the shared preferences, and the countdown that then starts
 * the play screen. Time runs on the main looper through Screens.idle. One test stops and restarts
 * a picker mid-countdown to see that the countdown still finishes.
 */
package game.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Type, then GroupArcade or GroupTraditional, lead to a round. */
@RunWith(RobolectricTestRunner.class)
public class ChoiceTest {

	@Test
	public void typeOpensTheModesPicker() {
		// Buttons 2 and 3 lead to GroupArcade and buttons 4 and 5 to GroupTraditional, and Type
		// finishes itself each time.
		for (int id = 2; id <= 5; id++) {
			Type type = Screens.setup(Type.class);
			type.findViewById(id).performClick();
			Class<?> picker = id <= 3 ? GroupArcade.class : GroupTraditional.class;
			assertEquals(picker.getName(), shadowOf(type).getNextStartedActivity().getComponent().getClassName());
			assertTrue(type.isFinishing());
		}
	}

	@Test
	public void arcadeCategoryIsStoredAndCountsDownToTheRound() {
		GroupArcade group = Screens.setup(GroupArcade.class);
		group.findViewById(5).performClick();
		assertEquals("love", Screens.prefs().getString("groupChoice", ""));

		LinearLayout root = group.findViewById(R.id.difficulty_layout);
		List<String> countdown = new ArrayList<>();
		// The countdown text is the layout's first child; reads at 100, 1100, 2100 and 3100 ms
		// give 3, 2, 1 and GO!!!
		Screens.idle(100);
		for (int tick = 0; tick < 4; tick++) {
			countdown.add(((TextView) root.getChildAt(0)).getText().toString());
			Screens.idle(1000);
		}
		assertEquals(Arrays.asList("3", "2", "1", "GO!!!"), countdown);
		assertEquals(TriviaArcadePlay.class.getName(),
				shadowOf(group).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void countdownGoesOnWhenThePickerIsShownAgain() {
		Class<?>[][] pickers = { { GroupArcade.class, TriviaArcadePlay.class },
				{ GroupTraditional.class, TriviaTraditionalPlay.class } };
		for (Class<?>[] picker : pickers) {
			ActivityController<? extends Activity> group = Robolectric
					.buildActivity(picker[0].asSubclass(Activity.class)).setup();
			group.get().findViewById(2).performClick();
			// Stopped 1500 ms into the countdown, nothing starts during 5000 ms; after resuming,
			// 3500 ms more are enough.
			Screens.idle(1500);
			group.pause().stop();
			Screens.idle(5000);
			assertNull(shadowOf(group.get()).getNextStartedActivity());
			group.restart().resume();
			Screens.idle(3500);
			assertEquals(picker[1].getName(),
					shadowOf(group.get()).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void traditionalCountIsStoredAndStartsTheRound() {
		GroupTraditional group = Screens.setup(GroupTraditional.class);
		group.findViewById(4).performClick();
		assertEquals(20, Screens.prefs().getInt("numberOfQuestions", 0));

		// The round opens between 3500 and 4500 ms after the choice.
		Screens.idle(3500);
		assertNull(shadowOf(group).getNextStartedActivity());
		Screens.idle(1000);
		assertEquals(TriviaTraditionalPlay.class.getName(),
				shadowOf(group).getNextStartedActivity().getComponent().getClassName());
	}
}
