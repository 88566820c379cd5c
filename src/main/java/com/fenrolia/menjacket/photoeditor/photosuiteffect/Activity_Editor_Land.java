/*
 * A landscape photo editor screen. A RelativeLayout editing area takes its background from a
 * bundled image, a picked color, or a bitmap returned by another activity, and a CutFaceView
 * inside it shows a chosen suit image. Clicks on the bottom buttons go to separate listener
 * classes that call back into this activity: showSelectionDialog opens a thumbnail grid whose
 * picks arrive in onThumbPicked, showCreationDialog lists saved images, and showBlurDialog wires a
 * SeekBar. selectionType is set by showSelectionDialog and read by onThumbPicked, and
 * onThumbPicked also uses backgroundDialog, so that dialog must have been opened first. The
 * AdViews that the dialogs create are paused, resumed and destroyed along with the activity.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.torriria.class1.view.CutFaceView;
import com.torriria.creation.CreationApp;
import com.torriria.creation.CreationItem;
import com.torriria.creation.GridImageAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Passes itself as the PickerCallback to ThumbnailAdapter; of the callbacks, only onThumbPicked
 * has a body here.
 */
public class Activity_Editor_Land extends Activity implements PickerCallback, View.OnClickListener
{
	/**
	 * The editing area: its background is the current backdrop, and captureMiddleLayout renders
	 * whatever it draws.
	 */
	RelativeLayout middleLayout;
	/**
	 * Reassigned after every background change in this class, so it mirrors middleLayout's
	 * background; each cast throws ClassCastException if that background is not a BitmapDrawable.
	 */
	BitmapDrawable currentBackground;
	/**
	 * Replaced by setupCutFace; only the instance that was added last stays in cutFaceContainer.
	 */
	CutFaceView cutFaceView;
	private LinearLayout suitButton,stickerButton,textButton, removeButton,doneButton;
	private RelativeLayout cutFaceContainer;
	/**
	 * Built in setupCutFace; nothing in this class reads it.
	 */
	GestureDetector  gestureDetector;
	/**
	 * Starts at 1, so background mapping is assumed until showSelectionDialog sets another value.
	 */
	private  int selectionType = 1;
	private Dialog backgroundDialog;
	private  GridView stickerGrid;
	private ThumbnailAdapter stickerAdapter;
	private TextView dialogHeaderText;
	private AdView backgroundAdView,blurAdView;
	private SeekBar blurSeekBar;
	Dialog blurDialog,creationDialog;
	private ImageView blurBackground;
	TextView titleText;
	private TextView blurDoneText;
	/**
	 * A one-shot guard: it starts true and is cleared just before the first setupCutFace call, so
	 * onCreate runs that setup once for each activity instance.
	 */
	boolean cutFaceInitialized = true;
	GridView creationGrid;
	/**
	 * A raw list of CreationItem entries, rebuilt from scratch every time showCreationDialog runs.
	 */
	ArrayList creationItems;
	/**
	 * Read by nothing. It is selectionType that decides how onThumbPicked reads a picked id: 1 means
	 * a background, anything else means a suit.
	 */
	int selectedIndex = 0;
	GridImageAdapter creationAdapter;
	AdView creationAdView;
	SimpleDateFormat dateFormat;
	String outputPath;
	Bitmap resultBitmap;
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
	{
		// Only request code 1008 with RESULT_OK is handled; any other result leaves the background
		// unchanged.
		if( (resultCode == Activity.RESULT_OK) && (requestCode == 1008) )
		{			
			if(resultCode == RESULT_OK)
			{		
				// A null shared bitmap means nothing was chosen, so the current background is kept
				// and the flag is left as it was.
				if(Activity_Editor_Port.sharedBitmap != null)
				{					
					middleLayout.setBackgroundDrawable(new BitmapDrawable(Activity_Editor_Port.sharedBitmap));
					currentBackground  = (BitmapDrawable) middleLayout.getBackground();					
					// The shared CreationApp.premium flag is cleared only after an image has
					// actually been applied.
					CreationApp.premium = false;
				}
			}
		}
	}	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);		

        // requestWindowFeature has to run before setContentView; Android throws if the order is
        // reversed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);	
		setContentView(R.layout.activity_editor_landscape);
		// Stores 2 in the shared CreationApp.editorOrientation whenever this editor is created.
		CreationApp.editorOrientation = 2;

		blurBackground = (ImageView)findViewById(R.id.imgBlurBG);
		middleLayout = (RelativeLayout)findViewById(R.id.middelLayout);		
		currentBackground = (BitmapDrawable)middleLayout.getBackground();
		cutFaceContainer = (RelativeLayout)findViewById(R.id.cutFace);
		suitButton = (LinearLayout)findViewById(R.id.imgSuit);
		stickerButton = (LinearLayout)findViewById(R.id.imgSticker);
		textButton = (LinearLayout)findViewById(R.id.imgText);
		removeButton = (LinearLayout)findViewById(R.id.imgRemove);
		doneButton = (LinearLayout)findViewById(R.id.imgdone);	
		// This first CutFaceView is replaced at once by setupCutFace, because cutFaceInitialized
		// starts true; only the replacement gets the touch listener.
		cutFaceView = new CutFaceView(this, null);
		cutFaceContainer.removeAllViews();
	    cutFaceContainer.addView(cutFaceView);		    

		if(cutFaceInitialized)
		{
			cutFaceInitialized = false;
			setupCutFace();
		}

		// Each listener holds this activity and calls back into it; the listener class, not the
		// button field's name, decides what a tap does, so textButton opens backgrounds and
		// removeButton opens the own-photo action.
		suitButton.setOnClickListener(new SuitClickListener(this));

		stickerButton.setOnClickListener(new FaceClickListener(this));
		
		textButton.setOnClickListener(new BackgroundClickListener(this));
		
		removeButton.setOnClickListener(new OwnPhotoClickListener(this));
		
		doneButton.setOnClickListener(new DoneClickListener(this));

		// Tapping the blur button opens the blur dialog.
		blurBackground.setOnClickListener(new LandBlurClickListener(this));
	}

	@SuppressLint("ClickableViewAccessibility")
	final void setupCutFace()
	{	
		cutFaceView = new CutFaceView(this, null);
		// Clearing the container first keeps exactly one CutFaceView in it, even when the view is
		// rebuilt.
		cutFaceContainer.removeAllViews();
	    cutFaceContainer.addView(cutFaceView);			

		// EditorLandTouchListener handles touches on the new view.
		cutFaceView.setOnTouchListener(new EditorLandTouchListener(this));
	   	
		// This GestureDetector constructor binds to the calling thread's Looper, so it must be
		// built on the UI thread, as it is from onCreate.
		gestureDetector = new GestureDetector(new EditorDeleteGestureListener(this));    	       
	}

	// Renders the editing area into a new bitmap
	final Bitmap captureMiddleLayout()
	{
	    // createBitmap throws IllegalArgumentException when a size is 0, so this works only after
	    // middleLayout has been laid out. At ARGB_8888 a 1280x720 area takes 1280*720*4 =
	    // 3,686,400 bytes.
	    Bitmap b = Bitmap.createBitmap( middleLayout.getWidth(), middleLayout.getHeight(), Bitmap.Config.ARGB_8888);
	    middleLayout.draw(new Canvas(b));
		
		return b;
	}
	
	/**
	 * resId is the drawable id of the tapped thumbnail. It is matched against the small thumbnail
	 * ids, and each match is swapped for its large counterpart.
	 */
	@Override
	public void onThumbPicked(int resId)
	{
		if(selectionType == 1)
		{
			switch(resId)
			{
				// Opens a color picker that starts at red with alpha editing enabled;
				// ColorPickedListener applies the result later, so the background is not changed
				// here.
				case R.drawable.img_color_erase:
					AmbilWarnaDialog colorDialog = new AmbilWarnaDialog(this, Color.RED, true, new ColorPickedListener(this));
			        
					colorDialog.show();		         
					
					break;
					
				case R.drawable.bg_small_land_1:					
					
					// Decodes the full-size image every time a thumbnail is picked, and keeps
					// currentBackground in step with the layout.
					middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.large_bg_land_1)));
					currentBackground  = (BitmapDrawable) middleLayout.getBackground();
										
					break;
					
				case R.drawable.bg_small_land_2:					
					
					middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.large_bg_land_2)));
					currentBackground  = (BitmapDrawable) middleLayout.getBackground();										
										
					break;
					
				case R.drawable.bg_small_land_3:					
					
					middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.large_bg_land_3)));
					currentBackground  = (BitmapDrawable) middleLayout.getBackground();										
										
					break;
					
				case R.drawable.bg_small_land_4:					
					
					middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.large_bg_land_4)));
					currentBackground  = (BitmapDrawable) middleLayout.getBackground();										
										
					break;
				case R.drawable.bg_small_land_5:					
					
					middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.large_bg_land_5)));
					currentBackground  = (BitmapDrawable) middleLayout.getBackground();										
										
					break;				
				case R.drawable.bg_small_land_6:					
					
					middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.large_bg_land_6)));
					currentBackground  = (BitmapDrawable) middleLayout.getBackground();										
										
					break;
					
				case R.drawable.bg_small_land_7:					
					
					middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.large_bg_land_7)));
					currentBackground  = (BitmapDrawable) middleLayout.getBackground();										
										
					break;
					
				case R.drawable.bg_small_land_8:					
					
					middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.large_bg_land_8)));
					currentBackground  = (BitmapDrawable) middleLayout.getBackground();										
										
					break;
					
				case R.drawable.bg_small_land_9:					
					
					middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.large_bg_land_9)));
					currentBackground  = (BitmapDrawable) middleLayout.getBackground();										
										
					break;
				case R.drawable.bg_small_land_10:					
					
					middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.large_bg_land_10)));
					currentBackground  = (BitmapDrawable) middleLayout.getBackground();										
										
					break;
									
				// An id with no matching case falls back to the first large background, so a
				// background pick always changes the backdrop.
				default:
					middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.large_bg_land_1)));
					currentBackground  = (BitmapDrawable) middleLayout.getBackground();										
										
					break;
			}
		}
		else
		{
			// Any selectionType other than 1 reads the id as a suit thumbnail.
			switch(resId)
			{						
				case R.drawable.suit_small_1:
					// Unlike the background branch, this BitmapDrawable is given Resources, so its
					// density comes from the display rather than the default.
					BitmapDrawable suitBrandDrawable = new BitmapDrawable(getResources(),BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_1));
					cutFaceView.setSuit(getApplicationContext(), suitBrandDrawable);
					break;

				case R.drawable.suit_small_2:
					BitmapDrawable suitBrandDrawable2 = new BitmapDrawable(getResources(),BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_2));
					cutFaceView.setSuit(getApplicationContext(), suitBrandDrawable2);
				break;	
				
				case R.drawable.suit_small_3:
					BitmapDrawable suitBrandDrawable3 = new BitmapDrawable(getResources(),BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_3));
					cutFaceView.setSuit(getApplicationContext(), suitBrandDrawable3);
				break;

				case R.drawable.suit_small_4:
					BitmapDrawable suitBrandDrawable4 = new BitmapDrawable(getResources(),BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_4));
					cutFaceView.setSuit(getApplicationContext(), suitBrandDrawable4);
				break;	
				
				case R.drawable.suit_small_5:
					BitmapDrawable suitBrandDrawable5 = new BitmapDrawable(getResources(),BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_5));
					cutFaceView.setSuit(getApplicationContext(), suitBrandDrawable5);
				break;

				case R.drawable.suit_small_6:
					BitmapDrawable suitBrandDrawable6 = new BitmapDrawable(getResources(),BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_6));
					cutFaceView.setSuit(getApplicationContext(), suitBrandDrawable6);
				break;
				
				case R.drawable.suit_small_7:
					BitmapDrawable suitBrandDrawable7 = new BitmapDrawable(getResources(),BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_7));
					cutFaceView.setSuit(getApplicationContext(), suitBrandDrawable7);
				break;
				
				case R.drawable.suit_small_8:
					BitmapDrawable suitBrandDrawable8 = new BitmapDrawable(getResources(),BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_8));
					cutFaceView.setSuit(getApplicationContext(), suitBrandDrawable8);
				break;
				case R.drawable.suit_small_9:
					BitmapDrawable suitBrandDrawable9 = new BitmapDrawable(getResources(),BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_9));
					cutFaceView.setSuit(getApplicationContext(), suitBrandDrawable9);
				break;

				case R.drawable.suit_small_10:
					BitmapDrawable suitBrandDrawable10 = new BitmapDrawable(getResources(),BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_10));
					cutFaceView.setSuit(getApplicationContext(), suitBrandDrawable10);
				break;	
				
				case R.drawable.suit_small_11:
					BitmapDrawable suitBrandDrawable11 = new BitmapDrawable(getResources(),BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_11));
					cutFaceView.setSuit(getApplicationContext(), suitBrandDrawable11);
				break;

				case R.drawable.suit_small_12:
					BitmapDrawable suitBrandDrawable12 = new BitmapDrawable(getResources(),BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_12));
					cutFaceView.setSuit(getApplicationContext(), suitBrandDrawable12);
				break;
				
				case R.drawable.suit_small_13:
					BitmapDrawable suitBrandDrawable13 = new BitmapDrawable(getResources(),BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_13));
					cutFaceView.setSuit(getApplicationContext(), suitBrandDrawable13);
				break;	
				
				case R.drawable.suit_small_14:
					BitmapDrawable suitBrandDrawable14 = new BitmapDrawable(getResources(),BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_14));
					cutFaceView.setSuit(getApplicationContext(), suitBrandDrawable14);
				break;

				case R.drawable.suit_small_15:
					BitmapDrawable suitBrandDrawable15 = new BitmapDrawable(getResources(),BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_15));
					cutFaceView.setSuit(getApplicationContext(), suitBrandDrawable15);
				break;
				
				case R.drawable.suit_small_16:
					BitmapDrawable suitBrandDrawable16 = new BitmapDrawable(getResources(),BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_16));
					cutFaceView.setSuit(getApplicationContext(), suitBrandDrawable16);
				break;
				
				case R.drawable.suit_small_17:
					BitmapDrawable suitBrandDrawable17 = new BitmapDrawable(getResources(),BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_17));
					cutFaceView.setSuit(getApplicationContext(), suitBrandDrawable17);
				break;

				case R.drawable.suit_small_18:
					BitmapDrawable suitBrandDrawable18 = new BitmapDrawable(getResources(),BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_18));
					cutFaceView.setSuit(getApplicationContext(), suitBrandDrawable18);
				break;	
				
				case R.drawable.suit_small_19:
					BitmapDrawable suitBrandDrawable19 = new BitmapDrawable(getResources(),BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_19));
					cutFaceView.setSuit(getApplicationContext(), suitBrandDrawable19);
				break;

				case R.drawable.suit_small_20:
					BitmapDrawable suitBrandDrawable20 = new BitmapDrawable(getResources(),BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_20));
					cutFaceView.setSuit(getApplicationContext(), suitBrandDrawable20);
				break;
				
				case R.drawable.suit_small_21:
					BitmapDrawable suitBrandDrawable21 = new BitmapDrawable(getResources(),BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_21));
					cutFaceView.setSuit(getApplicationContext(), suitBrandDrawable21);
				break;	
				
				case R.drawable.suit_small_22:
					BitmapDrawable suitBrandDrawable22 = new BitmapDrawable(getResources(),BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_22));
					cutFaceView.setSuit(getApplicationContext(), suitBrandDrawable22);
				break;							
					
				// An unknown id falls back to the first large suit.
				default:
					BitmapDrawable defaultSuiteDrawable = new BitmapDrawable(getResources(),BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_1));
					cutFaceView.setSuit(getApplicationContext(), defaultSuiteDrawable);
				break;
			}			
		}
		
		// backgroundDialog is dereferenced without a null check, so this callback may only arrive
		// after showSelectionDialog has run. It also closes the grid in the color case, before any
		// color has been picked.
		if(backgroundDialog.isShowing())
		{
			backgroundDialog.dismiss();
		}
	}
	
	// selectionType 1 lists backgrounds, any other value lists suits
	final void showSelectionDialog(final int type)
	{
		// Set before the grid is built, so that onThumbPicked reads picks from this dialog with
		// the matching mapping.
		selectionType = type;
		
		// Each call builds a new dialog and replaces backgroundAdView, so the lifecycle methods
		// reach only the most recent banner.
		backgroundDialog = new Dialog(this, R.style.Theme_AppCompat);
		backgroundDialog.setContentView(R.layout.dialog_bg_land);
		backgroundDialog.setCancelable(true);
		backgroundDialog.setCanceledOnTouchOutside(true);		

		if(CreationApp.isNetworkAvailable(getApplicationContext()))
		{
			backgroundAdView = (AdView)backgroundDialog.findViewById(R.id.mainLayout1);
			// The request is tagged as child-directed and names one test device.
			final AdRequest request = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
			backgroundAdView.loadAd(request);
		}
		else
		{
			backgroundAdView = (AdView)backgroundDialog.findViewById(R.id.mainLayout1);
			LayoutParams layoutParams = backgroundAdView.getLayoutParams();
			// With no network, the banner's width is set to 0 before the dialog is shown, so it
			// takes no space at first layout.
			layoutParams.width = 0;
		}

		stickerGrid = (GridView)backgroundDialog.findViewById(R.id.gridViewSticker);		
		dialogHeaderText =  (TextView)backgroundDialog.findViewById(R.id.headerText);
		
		if(selectionType == 1)
		{
			dialogHeaderText.setText("Please select background");
			// The ids in ImageAssets.landBackgroundThumbs must match the case labels in
			// onThumbPicked; an id that is missing there falls through to the default background.
			stickerAdapter = new ThumbnailAdapter(this,R.layout.item_gv_img,ImageAssets.landBackgroundThumbs,this);
			
		}
		
		else
		{
			dialogHeaderText.setText("Please select suit");
			stickerAdapter = new ThumbnailAdapter(this,R.layout.item_gv_img,ImageAssets.suitThumbs,this);
		}
		
		stickerGrid.setAdapter(stickerAdapter);	
		backgroundDialog.show();				
	}	
	
	/**
	 * These three PickerCallback methods do nothing, so font, color and swatch callbacks have no
	 * effect on this screen.
	 */
	@Override
	public void onFontPicked(Object face)
	{
		
	}
	
	@Override
	public void onColorPicked(int color)
	{
		
	}
	
	@Override
	public void onSwatchPicked(int color)
	{
		
	}

	@SuppressLint("SimpleDateFormat")
	final void showCreationDialog()
	{
		// A new dialog and a fresh list are built on every call, so files saved since the last
		// opening appear.
		creationDialog = new Dialog(this, R.style.Theme_AppCompat);
		creationDialog.setContentView(R.layout.activity_view_creation_land);
		creationDialog.setCancelable(true);
		creationDialog.setCanceledOnTouchOutside(true);	
		
		creationItems = new ArrayList();
		
		// The pattern gives the abbreviated month, the day, the 12-hour time and an AM/PM marker
		// for each file's label.
		dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa"); 
		
		titleText = (TextView)creationDialog.findViewById(R.id.txtNames123);
		titleText.setText("Please select trim face");
		
		// Any exception during ad setup is swallowed, so the list still shows even if the banner
		// fails.
		try
		{
			if(CreationApp.isNetworkAvailable(getApplicationContext()))
			{		
				creationAdView = (AdView)creationDialog.findViewById(R.id.mainLayout1);
				final AdRequest request = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
				creationAdView.loadAd(request);
			}
			else
			{
				creationAdView = (AdView)creationDialog.findViewById(R.id.mainLayout1);
				LayoutParams layoutParams = creationAdView.getLayoutParams();
				layoutParams.width = 0;	
			}
			
		}
		catch(Exception e)
		{
		}

		// Reads the DCIM/<app_name>/ folder under external storage, where app_name is the app's
		// string resource; if the folder is missing, the list stays empty.
		final File mediaFile = new File(Environment.getExternalStorageDirectory().toString()+"/DCIM/"+getApplicationContext().getResources().getString(R.string.app_name)+"/");
		
		if (mediaFile.exists())
		{
			// CreationFileFilter decides which files are listed, and FileDateComparator decides
			// their order in the grid.
			File [] fileItems = mediaFile.listFiles(new CreationFileFilter(this));
			// A folder that cannot be listed gives null; it is shown as an empty list.
			if (fileItems == null) fileItems = new File[0];
			
			Arrays.sort(fileItems, new FileDateComparator(this));			
			
			for(int i=0;i<fileItems.length;i++)
			{
				// lastModified is in milliseconds, which is the value Date expects.
				Date createDate = new Date(fileItems[i].lastModified());				
				creationItems.add(new CreationItem(dateFormat.format(createDate), fileItems[i].getAbsolutePath()));								
			}
		}
		
		creationGrid = (GridView)creationDialog.findViewById(R.id.gv_viewcreation);				
		
		TextView txtEmpty = (TextView)creationDialog.findViewById(R.id.text_viewcreation);
		txtEmpty.setText("Please click on start cut button and cut some image first");
		
		// The adapter and click handler are set up only for a non-empty list; otherwise the grid
		// is hidden and the hint text is shown.
		if(creationItems.size() > 0)
		{
			txtEmpty.setVisibility(View.GONE);   
			
			creationAdapter = new GridImageAdapter(getApplicationContext(),R.layout.item_gv,creationItems);
			creationGrid.setAdapter(creationAdapter);											
		    		    	    	
			// Taps on a saved image are handled by CreationItemClickListener.
			creationGrid.setOnItemClickListener(new CreationItemClickListener(this));
										
			// Hands the same list that was passed to the constructor to the adapter again.
			creationAdapter.updateItems(creationItems);
		}
		else
		{
			creationGrid.setVisibility(View.GONE);
			txtEmpty.setVisibility(View.VISIBLE);
		}
  					
		creationDialog.show();
	}
	
	/**
	 * Blurs with BlurUtil. The radius is passed through unchanged.
	 */
	public Bitmap blurBitmap(Bitmap bitmap, float radius)
	{
		return BlurUtil.blurBitmap(this, bitmap, radius);
	}
	
	public void showBlurDialog()
	{
		// Uses a different dialog theme from the other two dialogs.
		blurDialog = new Dialog(this, R.style.theme_sms_receive_dialog);
		blurDialog.setContentView(R.layout.dialog_blur_land);
		blurDialog.setCancelable(true);
		blurDialog.setCanceledOnTouchOutside(true);

		blurSeekBar = (SeekBar)blurDialog.findViewById(R.id.seekBar_blur);
		blurDoneText = (TextView)blurDialog.findViewById(R.id.txtDones);
		
		try
		{
			if(CreationApp.isNetworkAvailable(getApplicationContext()))
			{				
				blurAdView = (AdView)blurDialog.findViewById(R.id.bannerAds13);
				final AdRequest request = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
				blurAdView.loadAd(request);
			}
			else	
			{
				blurAdView = (AdView)blurDialog.findViewById(R.id.bannerAds13);
				LayoutParams layoutParams = blurAdView.getLayoutParams();
				// Here the banner is collapsed by height, whereas the other dialogs zero its
				// width.
				layoutParams.height = 0;
			}
		}
		catch(Exception e)
		{
		}
		
		// The bar is set back to 0 each time the dialog opens, so every opening starts from zero
		// progress.
		blurSeekBar.setProgress(0);
		// Blur changes come in through EditorLandSeekBarListener, which holds this activity.
		blurSeekBar.setOnSeekBarChangeListener(new EditorLandSeekBarListener(this));
		
		// The done text goes to DialogCancelListener.
		blurDoneText.setOnClickListener(new DialogCancelListener(this));
		
		blurDialog.show();
	}

	/**
	 * Nothing in this class registers the activity itself as a click listener, because each button
	 * has its own listener.
	 */
	@Override
	public void onClick(View view)
	{
	
	}
	
	@Override
	public void onDestroy()
	{
		// Each AdView stays null until its dialog has been opened at least once, hence the null
		// checks.
		if(backgroundAdView != null)
		{
			backgroundAdView.destroy();
		}
		
		if(creationAdView != null)
		{
			creationAdView.destroy();
		}
		
		if(blurAdView != null)
		{
			blurAdView.destroy();
		}
		
		if(creationAdapter != null)
		{
			// Lets the creation grid adapter release what it holds before the activity goes away.
			creationAdapter.releaseResources();
		}
		
		// The ads and the adapter are released first, and the framework teardown runs last.
		super.onDestroy();
	}
	
	@Override
	public void onPause()
	{
		// Banners pause before super.onPause, the reverse of onResume, where super runs first and
		// the banners resume after it.
		if(backgroundAdView != null)
		{
			backgroundAdView.pause();
		}
		
		if(creationAdView != null)
		{
			creationAdView.pause();
		}
		
		if(blurAdView != null)
		{
			blurAdView.pause();
		}
		
		super.onPause();
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		
		if(backgroundAdView != null)
		{
			backgroundAdView.resume();
		}
		
		if(creationAdView != null)
		{
			creationAdView.resume();
		}
		
		if(blurAdView != null)
		{
			blurAdView.resume();
		}
	}	
}
