/*
 * Shows a screen where the player picks one of two gameplay modes and opens the matching screen.
 * onCreate builds every view in code: a title goes straight into the inflated root layout, and a
 * rounded panel holds each mode's name and description. All of these views send clicks to onClick,
 * which tells them apart only by the fixed ids 2 to 5 set in onCreate. Choosing a mode starts that
 * mode's activity and closes this one.
 */
package game.menu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Type extends Activity implements View.OnClickListener {

    /**
     * Kept as fields so onClick can recolor the two mode titles after onCreate has built them.
     */
    private TextView TextView_Arcade, TextView_Traditional, TextView_Arcade_Description, TextView_Traditional_Description;
    private LinearLayout root;
    private Typeface font;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.difficulty_arcade);
        // The difficulty_arcade layout must contain difficulty_layout, or root is null and the
        // first addView call fails.
        root = findViewById(R.id.difficulty_layout);
        font = Typeface.createFromAsset(getAssets(), "Disko.ttf");

        LinearLayout inside = new LinearLayout(this);
        inside.setOrientation(LinearLayout.VERTICAL);
        inside.setBackgroundResource(R.drawable.rounded_edges_answer);

        // Margins and the panel height are raw pixels, not dp. The height is half the display
        // height, for example 1920 px gives a 960 px panel.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(50, 10, 50, 20);
        params.height = getWindowManager().getDefaultDisplay().getHeight() / 2;
        inside.setLayoutParams(params);

        //typeofGameplay
        TextView TextView_difficulty = new TextView(this);
        TextView_difficulty.setText("Choose type of gameplay");
        // The one-argument setTextSize uses sp units, so this text follows the user's font scale.
        TextView_difficulty.setTextSize(25);
        TextView_difficulty.setTypeface(font);
        TextView_difficulty.setTextColor(Color.WHITE);
        TextView_difficulty.setGravity(Gravity.CENTER);
        TextView_difficulty.setOnClickListener(this);
        // Id 1 matches neither branch in onClick, so tapping the title does nothing.
        TextView_difficulty.setId(1);
        TextView_difficulty.setPadding(0, 20, 0, 20);
        TextView_difficulty.setBackgroundResource(R.drawable.rounded_edges_question);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParams.setMargins(50, 50, 50, 50);
        TextView_difficulty.setLayoutParams(titleParams);
        root.addView(TextView_difficulty);

        //Arcade
        TextView_Arcade = new TextView(this);
        TextView_Arcade.setText("Arcade");
        // This size is in dp, so the Arcade title ignores the font scale setting that the sp sizes
        // elsewhere follow.
        TextView_Arcade.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 40);
        TextView_Arcade.setTypeface(font);
        TextView_Arcade.setTextColor(Color.RED);
        // Replaces the typeface set two lines earlier with the bold style of the same font.
        TextView_Arcade.setTypeface(font, Typeface.BOLD);
        TextView_Arcade.setGravity(Gravity.CENTER);
        TextView_Arcade.setOnClickListener(this);
        TextView_Arcade.setId(2);
        TextView_Arcade.setPadding(0, 30, 0, 0);
        inside.addView(TextView_Arcade);

        TextView_Arcade_Description = new TextView(this);
        TextView_Arcade_Description.setText("Fast paced action to get the most points as possible");
        TextView_Arcade_Description.setTextSize(20);
        TextView_Arcade_Description.setTypeface(font);
        TextView_Arcade_Description.setTextColor(Color.BLACK);
        TextView_Arcade_Description.setGravity(Gravity.CENTER);
        TextView_Arcade_Description.setOnClickListener(this);
        TextView_Arcade_Description.setId(3);
        // The 200 px bottom padding is the gap between the Arcade block and the Traditional block.
        TextView_Arcade_Description.setPadding(0, 0, 0, 200);
        inside.addView(TextView_Arcade_Description);

        //Traditional
        TextView_Traditional = new TextView(this);
        TextView_Traditional.setText("Traditional");
        TextView_Traditional.setTextSize(40);
        TextView_Traditional.setTypeface(font);
        // An ARGB literal with full alpha; onClick sets the same value again.
        TextView_Traditional.setTextColor(0xFF37B00C);
        TextView_Traditional.setTypeface(font, Typeface.BOLD);
        TextView_Traditional.setGravity(Gravity.CENTER);
        TextView_Traditional.setOnClickListener(this);
        TextView_Traditional.setId(4);
        inside.addView(TextView_Traditional);

        TextView_Traditional_Description = new TextView(this);
        TextView_Traditional_Description.setText("Comfortable gameplay where questions and hints are given");
        TextView_Traditional_Description.setTextSize(20);
        TextView_Traditional_Description.setTypeface(font);
        TextView_Traditional_Description.setTextColor(Color.BLACK);
        TextView_Traditional_Description.setGravity(Gravity.CENTER);
        TextView_Traditional_Description.setOnClickListener(this);
        TextView_Traditional_Description.setId(5);
        TextView_Traditional_Description.setPadding(0, 0, 0, 50);
        inside.addView(TextView_Traditional_Description);

        // Added after the title, so the panel comes after it in root's child order.
        root.addView(inside);

        // Hides the status bar; it is set after the content view has been built.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onClick(View v) {
        // Tapping either the Arcade title or its description selects Arcade. The color change
        // shows only until the new activity covers this one.
        if (v.getId() == 2 || v.getId() == 3) {
            TextView_Arcade.setTextColor(Color.BLACK);
            TextView_Traditional.setTextColor(0xFF37B00C);

            Intent intent = new Intent(this, GroupArcade.class);
            startActivity(intent);
            // finish removes this screen from the back stack, so Back from the mode screen does
            // not return here.
            finish();
        }

        // This is a separate if, not an else. The id sets do not overlap, so at most one branch
        // runs per click.
        if (v.getId() == 4 || v.getId() == 5) {
            TextView_Arcade.setTextColor(Color.RED);
            TextView_Traditional.setTextColor(Color.BLACK);

            Intent intent = new Intent(this, GroupTraditional.class);
            startActivity(intent);
            finish();
        }
    }
}
