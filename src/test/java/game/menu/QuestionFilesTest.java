/*
 * Parses each question file with Screens.prompts to check its content, and builds arcade rounds to
 * see which file a round draws from.
 */
package game.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The question files, and which file a round draws from. */
@RunWith(RobolectricTestRunner.class)
public class QuestionFilesTest {

	@Test
	public void everyAnswerIsOneOfItsOptionsAndEachRoundHasEnough() throws Exception {
		int[] files = { R.xml.arcade_children, R.xml.arcade_old_testament, R.xml.arcade_new_testament,
				R.xml.arcade_love, R.xml.traditional_all };
		for (int file : files) {
			List<Map<String, String>> prompts = Screens.prompts(file);
			// The traditional file needs at least 25 prompts and each arcade file at least 35.
			assertTrue(prompts.size() >= (file == R.xml.traditional_all ? 25 : 35));
			for (Map<String, String> prompt : prompts) {
				// Exactly one option must equal the answer, so two equal options that match the
				// answer fail too; traditional prompts must also carry help.
				int matches = 0;
				for (int option = 1; option <= 4; option++) {
					matches += prompt.get("answer").equals(prompt.get("option" + option)) ? 1 : 0;
				}
				assertEquals(prompt.toString(), 1, matches);
				assertTrue(file != R.xml.traditional_all || prompt.get("help") != null);
			}
		}
	}

	@Test
	public void randomDrawsFromMoreThanTheChildrenFile() throws Exception {
		List<Map<String, String>> children = Screens.prompts(R.xml.arcade_children);
		// With no category stored, a round shows a question from the children file.
		assertNotNull(Screens.current(Screens.setup(TriviaArcadePlay.class), children));

		Screens.prefs().edit().putString("groupChoice", "random").commit();
		boolean otherFile = false;
		// With "random" stored, up to 20 rounds are built until one shows a question that is not
		// in the children file.
		for (int round = 0; round < 20 && !otherFile; round++) {
			otherFile = Screens.current(Screens.setup(TriviaArcadePlay.class), children) == null;
		}
		assertTrue(otherFile);
	}
}
