/*
 * Lists other apps to promote, building a boxed title and then, for each item, an image with a
 * two-line caption. These views are added in code to the container of the difficulty layout, which
 * the options screen also uses. Each image carries an id and this activity as its click listener.
 * onClick maps that id to a store listing address and opens it with an ACTION_VIEW intent, letting
 * the system choose the app that handles it. The window is made full screen once all views are
 * added.
 */
package game.menu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MoreGames extends Activity implements OnClickListener {

	// root view
	private LinearLayout root;
	// font
	private Typeface font;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reuses the difficulty layout, which must contain a LinearLayout with id
		// difficulty_layout; findViewById returns null otherwise and addView fails.
		setContentView(R.layout.difficulty_arcade);
		// instantiate root view
		root = findViewById(R.id.difficulty_layout);

		// set font
		font = Typeface.createFromAsset(getAssets(), "Disko.ttf");

		// title
		TextView main_title = new TextView(this);
		main_title.setText("More Games");
		main_title.setTextSize(25);
		main_title.setTypeface(font);
		main_title.setTextColor(Color.WHITE);
		main_title.setGravity(Gravity.CENTER);
		main_title.setPadding(0, 20, 0, 20);
		main_title.setBackgroundResource(R.drawable.rounded_edges);
		LinearLayout.LayoutParams title_layout_params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Bottom margin of 10 here, against 50 on the instructions and options titles, so the
		// first image sits close to the title.
		title_layout_params.setMargins(5, 10, 5, 10);
		main_title.setLayoutParams(title_layout_params);
		root.addView(main_title);

		// new image view for prayer group
		ImageView more_games_prayer = new ImageView(this);
		// Only 5 pixels of top padding separate each image from the caption above it.
		more_games_prayer.setPadding(0, 5, 0, 0);
		Bitmap bitmap_prayer = BitmapFactory.decodeResource(
				this.getResources(), R.drawable.more_games_icon_3);
		more_games_prayer.setImageBitmap(bitmap_prayer);
		// Id 3 selects the matching case in onClick; images are added in the order 3 then 2, so
		// screen order and id order differ.
		more_games_prayer.setId(3);
		more_games_prayer.setOnClickListener(this);
		root.addView(more_games_prayer);

		// description
		TextView more_games_prayer_text = new TextView(this);
		more_games_prayer_text
				.setText("Get Prayer Group!\n"
						+ "Journal your prayers and look at stats!");
		more_games_prayer_text.setTextSize(15);
		more_games_prayer_text.setTypeface(font);
		more_games_prayer_text.setGravity(Gravity.CENTER);
		more_games_prayer_text.setTextColor(Color.BLACK);
		root.addView(more_games_prayer_text);

		// new image view for bible fun full
		ImageView more_games_bible_full = new ImageView(this);
		more_games_bible_full.setPadding(0, 5, 0, 0);
		Bitmap bitmap_bible_fun = BitmapFactory.decodeResource(
				this.getResources(), R.drawable.more_games_icon_2);
		more_games_bible_full.setImageBitmap(bitmap_bible_fun);
		// Id 2 selects the second store listing case in onClick.
		more_games_bible_full.setId(2);
		more_games_bible_full.setOnClickListener(this);
		root.addView(more_games_bible_full);

		// description
		TextView more_games_bible_full_text = new TextView(this);
		more_games_bible_full_text
				.setText("Get Bible FUN Full Version!\n"
						+ "More questions and gameplay.");
		more_games_bible_full_text.setTextSize(15);
		more_games_bible_full_text.setTypeface(font);
		more_games_bible_full_text.setGravity(Gravity.CENTER);
		more_games_bible_full_text.setTextColor(Color.BLACK);
		root.addView(more_games_bible_full_text);

		// setting full-screen
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	@Override
	public void onClick(View v) {
		// Each case builds an ACTION_VIEW intent whose data is a store listing address.
		// startActivity throws ActivityNotFoundException if no installed app can open it, and an
		// id without a case is ignored because the switch has no default.
		switch (v.getId()) {
		case 1:
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri
					.parse("https://play.google.com/store/apps/details?id=com.example.bibleshuffle"));
			startActivity(i);
			break;
		case 2:
			Intent i2 = new Intent(Intent.ACTION_VIEW);
			i2.setData(Uri
					.parse("https://play.google.com/store/apps/details?id=com.example.biblefunfull"));
			startActivity(i2);
			break;
		case 3:
			Intent i3 = new Intent(Intent.ACTION_VIEW);
			i3.setData(Uri
					.parse("https://play.google.com/store/apps/details?id=com.example.prayergroup"));
			startActivity(i3);
			break;
		}// end of switch
	}// end of onClick
}
