package game.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app from its launcher Activity and follows each menu button. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void buttonsOpenTheirScreens() {
		Menu menu = Robolectric.setupActivity(Menu.class);
		Class<?>[] screens = { Type.class, null, Option.class, Instruction.class,
				MoreGames.class, Credit.class };
		for (int id : new int[] { 1, 3, 4, 5, 6 }) {
			menu.findViewById(id).performClick();
			Intent next = shadowOf(menu).getNextStartedActivity();
			assertEquals(screens[id - 1].getName(), next.getComponent().getClassName());
			Activity screen = Robolectric.buildActivity(screens[id - 1].asSubclass(Activity.class), next)
					.setup().get();
			screen.finish();
		}
	}
}
