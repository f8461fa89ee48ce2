/*
 * Opens the menu and clicks its six buttons, ids 1 to 6, in turn. Each must take up room and must
 * start its screen in the listed order.
 */
package game.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app from its launcher Activity and opens each screen that its buttons lead to. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void buttonsOpenTheirScreens() {
		Menu menu = Screens.setup(Menu.class);
		Class<?>[] screens = { Type.class, HighScore.class, Option.class, Instruction.class,
				MoreGames.class, Credit.class };
		for (int id = 1; id <= 6; id++) {
			assertTrue("button " + id + " takes no room", menu.findViewById(id).getHeight() > 0);
			menu.findViewById(id).performClick();
			Intent next = shadowOf(menu).getNextStartedActivity();
			assertEquals(screens[id - 1].getName(), next.getComponent().getClassName());
			// Each screen is built from the intent the menu started, so it must come up with
			// exactly what the menu gave it.
			Robolectric.buildActivity(screens[id - 1].asSubclass(Activity.class), next).setup();
		}
	}
}
