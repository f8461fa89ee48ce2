package game.menu;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

/** Helpers for the tests: the app's preferences and question files, and what a screen shows. */
final class Screens {

	private Screens() {
	}

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("PreferenceFile", 0);
	}

	static <T extends Activity> T setup(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The prompts of a question file, each as the texts of its elements by tag name. */
	static List<Map<String, String>> prompts(int xml) throws Exception {
		XmlResourceParser parser = RuntimeEnvironment.getApplication().getResources().getXml(xml);
		List<Map<String, String>> prompts = new ArrayList<>();
		String tag = null;
		for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
			if (event == XmlPullParser.START_TAG) {
				tag = parser.getName();
				if (tag.equals("prompt")) {
					prompts.add(new HashMap<>());
				}
			} else if (event == XmlPullParser.TEXT && tag != null) {
				prompts.get(prompts.size() - 1).put(tag, parser.getText());
			} else if (event == XmlPullParser.END_TAG) {
				tag = null;
			}
		}
		return prompts;
	}

	/** Every text under view, one a line. */
	static String shown(View view) {
		StringBuilder texts = new StringBuilder();
		if (view instanceof TextView) {
			texts.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts.append(shown(((ViewGroup) view).getChildAt(i)));
			}
		}
		return texts.toString();
	}

	static String shown(Activity screen) {
		return shown(screen.getWindow().getDecorView());
	}

	/** The prompt of the file whose question the screen shows, or null. */
	static Map<String, String> current(Activity screen, List<Map<String, String>> prompts) {
		String shown = "\n" + shown(screen);
		for (Map<String, String> prompt : prompts) {
			if (shown.contains("\n" + prompt.get("question") + "\n")) {
				return prompt;
			}
		}
		return null;
	}

	/** The option (ids 1 to 4) that holds the answer, or one that does not. */
	static TextView option(Activity screen, String answer, boolean right) {
		for (int id = 1; id <= 4; id++) {
			TextView option = screen.findViewById(id);
			if (option.getText().toString().substring(4).equals(answer) == right) {
				return option;
			}
		}
		fail("no such option for " + answer);
		return null;
	}
}
