/*
 * Shows the main menu: a title image and six image buttons are built in code, in a fixed order,
 * inside the menu layout's container. Each button gets an id from 1 to 6 and this activity as its
 * click listener. onClick dispatches on that id, swaps most buttons to a pressed image and starts
 * the matching activity; onResume puts the normal images back when the user returns. The ImageView
 * fields are shared by onCreate, onResume and onClick, and onCreate fills them before the other
 * two run. A banner ad taken from the layout is requested at the end of onCreate.
 */
package game.menu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Menu extends Activity implements OnClickListener {
	private Bitmap resourceBitmap;
	/**
	 * Buttons are kept as fields, so onResume and onClick can change their images after onCreate
	 * has built them.
	 */
	private ImageView ImageView_Play;
	private ImageView ImageView_HighScore;
	private ImageView ImageView_Options;
	private ImageView ImageView_Instructions;
	private ImageView ImageView_More;
	private ImageView ImageView_Credits;
	/**
	 * Banner view taken from the inflated layout rather than created in code.
	 */
	private AdView mAdView;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);
        
        // instantiate root view
        LinearLayout root = findViewById(R.id.menu_layout);
        
        // set the title
        ImageView title_imageview = new ImageView(this);
    	// Each decodeResource call returns a new Bitmap decoded from the drawable resource.
    	Bitmap title_Bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.title);
    	title_imageview.setImageBitmap(title_Bitmap);
    	title_imageview.setPadding(0, 10, 0, 50);
    	// The title has no id, so a click on it reaches onClick with View.NO_ID and falls to the
    	// default case.
    	title_imageview.setOnClickListener(this);
    	root.addView(title_imageview);
        
        // image for play menu
        ImageView_Play = new ImageView(this);
        Bitmap bitmap_Play = BitmapFactory.decodeResource(this.getResources(), R.drawable.play);
        ImageView_Play.setImageBitmap(bitmap_Play);
        // Ids 1 to 6 are the case labels in onClick. Changing an id here needs the matching case
        // changed too.
        ImageView_Play.setId(1);
        // 30 pixels above and below each button spaces the column evenly; the title uses 10 above
        // and 50 below instead.
        ImageView_Play.setPadding(0, 30, 0, 30);
        ImageView_Play.setOnClickListener(this);
        root.addView(ImageView_Play);
    	
        // image for high score menu
        ImageView_HighScore = new ImageView(this);
        Bitmap bitmap_HighScore = BitmapFactory.decodeResource(this.getResources(), R.drawable.high_score);
        ImageView_HighScore.setImageBitmap(bitmap_HighScore);
        // This button has no pressed image in onClick, so onResume does not reset it.
        ImageView_HighScore.setId(2);
        ImageView_HighScore.setPadding(0, 30, 0, 30);
        ImageView_HighScore.setOnClickListener(this);
        root.addView(ImageView_HighScore);
    	
        // image for option menu
        ImageView_Options = new ImageView(this);
    	Bitmap bitmap_Options = BitmapFactory.decodeResource(this.getResources(), R.drawable.options);
    	ImageView_Options.setImageBitmap(bitmap_Options);
    	ImageView_Options.setId(3);
    	ImageView_Options.setPadding(0, 30, 0, 30);
    	ImageView_Options.setOnClickListener(this);
    	root.addView(ImageView_Options);
    	
        // image for instructions menu
        ImageView_Instructions = new ImageView(this);
        Bitmap bitmap_Instructions = BitmapFactory.decodeResource(this.getResources(), R.drawable.instructions);
        ImageView_Instructions.setImageBitmap(bitmap_Instructions);
        ImageView_Instructions.setId(4);
        ImageView_Instructions.setPadding(0, 30, 0, 30);
    	ImageView_Instructions.setOnClickListener(this);
    	root.addView(ImageView_Instructions);
        
        // image for more games menu
        ImageView_More = new ImageView(this);
        Bitmap bitmap_More = BitmapFactory.decodeResource(this.getResources(), R.drawable.more_games);
        ImageView_More.setImageBitmap(bitmap_More);
        ImageView_More.setId(5);
        ImageView_More.setPadding(0, 30, 0, 30);
        ImageView_More.setOnClickListener(this);
        root.addView(ImageView_More);
        
        // image for credits menu
        ImageView_Credits = new ImageView(this);
        Bitmap bitmap_Credits = BitmapFactory.decodeResource(this.getResources(), R.drawable.credits);
        ImageView_Credits.setImageBitmap(bitmap_Credits);
        ImageView_Credits.setId(6);
        ImageView_Credits.setPadding(0, 30, 0, 30);
        ImageView_Credits.setOnClickListener(this);
        root.addView(ImageView_Credits);
        
        // setting full-screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty; nothing here waits for or reads the initialisation
            // status.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        // The layout must define a view with id adView. The request is built with default settings
        // and sent as soon as initialize returns, without waiting for its callback.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
	}
	
	@Override
	public void onResume()
	{
		// Runs after onCreate and again each time the user comes back from an activity started in
		// onClick. The pressed images set there are replaced with the normal ones here, so the
		// menu does not stay in its clicked look.
		super.onResume();
		
		//set images again when re-open menu
        // image for play menu
        Bitmap bitmap_Play = BitmapFactory.decodeResource(this.getResources(),R.drawable.play);
        ImageView_Play.setImageBitmap(bitmap_Play);
        
        // image for option menu
        Bitmap bitmap_Options = BitmapFactory.decodeResource(this.getResources(),R.drawable.options);
        ImageView_Options.setImageBitmap(bitmap_Options);
        
        Bitmap bitmap_Instructions = BitmapFactory.decodeResource(this.getResources(),R.drawable.instructions);
        ImageView_Instructions.setImageBitmap(bitmap_Instructions);
		
        Bitmap bitmap_More = BitmapFactory.decodeResource(this.getResources(),R.drawable.more_games);
        ImageView_More.setImageBitmap(bitmap_More);
		
        Bitmap bitmap_Credits = BitmapFactory.decodeResource(this.getResources(),R.drawable.credits);
        ImageView_Credits.setImageBitmap(bitmap_Credits);
	}

	@Override
	public void onClick(View v) {
		// Dispatch on the ids set in onCreate; a view with any other id hits the default case and
		// nothing happens.
		switch(v.getId())
		{
		//view the next activity
		case 1:
		{
			// The pressed image is set before startActivity, so it shows while the next screen
			// opens; onResume restores the normal image on return.
			Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(),R.drawable.play_clicked);
			ImageView_Play.setImageBitmap(bitmap);
			Intent i = new Intent(Menu.this, Type.class);
			startActivity(i);
			break;
		}
		
		//view highscores activity
		case 2:
			 // Starts the high score screen without changing this button's image, unlike the other
			 // cases.
			 Intent i2 = new Intent(Menu.this, HighScore.class);
			 startActivity(i2);
			break;
		
		//setting the user options
		case 3:
		{
			Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(),R.drawable.options_clicked);
			ImageView_Options.setImageBitmap(bitmap);
			Intent i3 = new Intent(Menu.this, Option.class);
			startActivity(i3);
			break;
		}
			
		//view instructions activity	
		case 4:
		{
			Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(),R.drawable.instructions_clicked);
			ImageView_Instructions.setImageBitmap(bitmap);
			Intent i4 = new Intent(Menu.this, Instruction.class);
			startActivity(i4);
			break;
		}
			
		//view more games activity	
		case 5:
		{
			Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(),R.drawable.more_games_clicked);
			ImageView_More.setImageBitmap(bitmap);
			Intent i5 = new Intent(Menu.this, MoreGames.class);
			startActivity(i5);
			break;
		}
			
		//view credits activity	
		case 6:
		{
			Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(),R.drawable.credits_clicked);
			ImageView_Credits.setImageBitmap(bitmap);
			Intent i6 = new Intent(Menu.this, Credit.class);
			startActivity(i6);
			break;
		}
		default:
			break;
		}
	}

    @Override 
    public void onDestroy(){
         // Recycles resourceBitmap only when it is non-null; the button bitmaps decoded in
         // onCreate and onResume stay with their ImageViews and are not recycled here.
         super.onDestroy();
        // release the bitmap
        if(this.resourceBitmap != null) {
               this.resourceBitmap.recycle();
        }
        
  }
}
