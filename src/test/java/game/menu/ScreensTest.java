/*
 * Opens the screens that only show text or a link and checks what they show. That is the high
 * score screen with nothing stored, words from the instructions and credits, and the view intent
 * that the More Games icon starts.
 */
package game.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** High Score with no score, Instructions, Credits and More Games. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Test
	public void highScoreWithNoStoredScore() {
		// Preferences start empty in each Robolectric test, so no score is stored here.
		assertTrue(Screens.shown(Screens.setup(HighScore.class)).contains("HIGH SCORE\n\n(No highscore recorded)"));
	}

	@Test
	public void instructionsAndCreditsShowTheirTexts() {
		String instructions = Screens.shown(Screens.setup(Instruction.class));
		assertTrue(instructions.contains("Arcade Mode"));
		assertTrue(instructions.contains("+100 points"));
		assertTrue(instructions.contains("Traditional Mode"));
		String credits = Screens.shown(Screens.setup(Credit.class));
		assertTrue(credits.contains("Credits\nDeveloper\n"));
	}

	@Test
	public void moreGamesIconOpensItsStorePage() {
		MoreGames moreGames = Screens.setup(MoreGames.class);
		// The icon with id 3 starts an ACTION_VIEW intent for its store page.
		moreGames.findViewById(3).performClick();
		Intent page = shadowOf(moreGames).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.example.prayergroup", page.getDataString());
	}
}
