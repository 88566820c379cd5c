/*
 * Runs a background-erasing editor over an image taken from Activity_Slash.sharedBitmap. onCreate
 * binds the views, fills the tool arrays and posts EraseSetupRunnable to imageContainer, so that
 * work runs only after layout. setupEditor scales the image to the container's measured size, so
 * it needs a laid-out container. It stacks a green-tinted maskView under the editable eraseView.
 * Each tool button goes through onClick: selectTool highlights the tool and shows its seek-bar
 * panel, then eraseView gets a mode number. goToNextScreen stores eraseView's result in the static
 * finalBitmap and opens Activity_Fether.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.torriria.creation.CreationApp;

import yuku.ambilwarna.AmbilWarnaDialog;

@SuppressLint("ShowToast") public class Activity_Erase extends Activity
  implements View.OnClickListener
{
  public static String defaultTag = "hyundai";
  /**
   * Static hand-off of the edited result, shared by all instances; goToNextScreen sets it just
   * before Activity_Fether is started.
   */
  public static Bitmap finalBitmap;
  ImageButton redoButton;

  /**
   * toolBackgrounds, toolPanels, toolTitles and toolSubtitles are parallel arrays with the same
   * index order, filled in bindViews: 0 manual, 1 auto, 2 lasso, 3 restore, 4 zoom.
   */
  private View[] toolBackgrounds;
  private View[] toolPanels;
  private TextView[] toolTitles;
  private TextView[] toolSubtitles;
  TextView zoomTitle;
  TextView restoreTitle;
  TextView lassoTitle;
  TextView autoTitle;
  TextView manualTitle;
  private Animation slideUpAnim;
  private Animation slideDownAnim;
  private SharedPreferences sharedPrefs;
  private SharedPreferences.Editor prefEditor;
  private Animation scaleAnim;
  private Point screenSize;
  EraseView eraseView;
  RelativeLayout mainLayout;
  /**
   * Tinted copy of the image drawn beneath eraseView; it is visible only while the restore tool is
   * selected.
   */
  private EraseView maskView;
  RelativeLayout downUpPanel;
  private LinearLayout offsetThresholdPanel;
  private LinearLayout offsetRadiusPanel;
  private LinearLayout lassoPanel;
  private ImageButton zoomButton;
  private ImageButton lassoButton;
  private ImageButton restoreButton;
  private ImageButton autoButton;
  private ImageButton manualButton;
  private RelativeLayout colorPanel;
  private ImageButton colorButton;
  private ImageView doneImage;
  private TextView colorLabel;
  RelativeLayout offsetPanel;
  private SeekBar offsetSeekBar;
  private SeekBar offsetSeekBar2;
  private SeekBar offsetSeekBar3;
  private SeekBar radiusSeekBar;
  private SeekBar thresholdSeekBar;
  RelativeLayout upButtonsPanel;
  private RelativeLayout bottomButtonsPanel;
  private LinearLayout savePhotoLayout;
  private RelativeLayout downPanel;
  private TextView headingText;
  private RelativeLayout imageContainer;
  private AdView adView;
  private LinearLayout logosLayout;
  private RelativeLayout cutInsideView;
  private RelativeLayout cutOutsideView;
  ImageButton undoButton;
  TextView lassoSubtitle;
  TextView restoreSubtitle;
  TextView zoomSubtitle;
  TextView autoSubtitle;
  TextView manualSubtitle;
  SharedPreferences myPrefs;
  private ImageButton hideArrowButton;
/**
 * Display.getSize does not exist on older platform levels, so NoSuchMethodError falls back to the
 * deprecated getWidth and getHeight.
 */
@SuppressLint("NewApi")
private static Point getDisplaySize(final Display display) {
    final Point size = new Point();
    try {
      display.getSize(size);
    } catch (java.lang.NoSuchMethodError ignore) {
        size.x = display.getWidth();
        size.y = display.getHeight();
    }
    return size;
}
  /**
   * Arrays are sized 5 to match the five entries bindViews stores. selectTool walks
   * toolBackgrounds and toolPanels in full, so every slot must be filled before it is called.
   */
  public Activity_Erase() { this.toolBackgrounds = new View[5];
    this.toolPanels = new View[5];
    this.toolTitles = new TextView[5];
    this.toolSubtitles = new TextView[5];
  }

@SuppressLint("NewApi")
void setupEditor(Uri uri)
{
   eraseView = new EraseView(this);
  maskView = new EraseView(this);
  try
  {
    // Scales to the container's current width and height; run before layout, these would be zero.
    Bitmap bitmap = BitmapScaler.scaleToSize(Activity_Slash.sharedBitmap,imageContainer.getWidth(), imageContainer.getHeight());
    eraseView.setImageBitmap(bitmap);
    maskView.setImageBitmap(tintBitmap(bitmap));
    eraseView.setTouchEnabled(false);
    // Mode 0 with touch disabled leaves the image view-only until a tool is picked in onClick.
    eraseView.setMODE(0);
    eraseView.invalidate();
    // Starting positions for the offset, radius and threshold bars. selectTool later sets an
    // offset bar to eraseView.getOffset() + 300, so bar progress is read as the offset plus 300.
    offsetSeekBar.setProgress(500);
    radiusSeekBar.setProgress(18);
    thresholdSeekBar.setProgress(20); 
  }
  catch (Exception e)
  {
    e.printStackTrace();
  }

  mainLayout = (RelativeLayout)findViewById(R.id.mainrelatiview);
  RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)mainLayout.getLayoutParams();
  params.addRule(RelativeLayout.END_OF);
  imageContainer.removeAllViews();
  // Resets any zoom left on the container, because selectTool passes getScaleX() on to
  // eraseView.updateScale.
  imageContainer.setScaleX(1.0F);
  imageContainer.setScaleY(1.0F);
  // Adding maskView first puts it under eraseView in drawing order, so the tint only shows through
  // where eraseView is transparent.
  imageContainer.addView(maskView);
  imageContainer.addView(eraseView);
  mainLayout.setLayoutParams(params);
  // Mode 5 and disabled touch keep the mask for display only; only eraseView takes edits.
  maskView.setMODE(5);
  maskView.setTouchEnabled(false);
  eraseView.invalidate();
  // Hidden by default; selectTool makes it visible only for the restore tool.
  maskView.setVisibility(View.GONE);

  eraseView.setUndoRedoListener(new UndoRedoStateListener(this));
  eraseView.setActionListener(new EraseActionPanelListener(this));
}

/**
 * Shows or hides the tool panel with a slide animation. The visibility checks stop a second tap
 * from restarting an animation that is already running.
 */
private void setBottomPanelShown(boolean show)
{
  if (show)
  {
    if (upButtonsPanel.getVisibility() != View.VISIBLE)
    {
      upButtonsPanel.setVisibility(View.VISIBLE);
      // The listener is attached right after startAnimation; it still receives the callbacks
      // because the animation only begins on the next drawn frame.
      upButtonsPanel.startAnimation(slideUpAnim);
      slideUpAnim.setAnimationListener(new ErasePanelShownListener(this));
    }

  }
  else if (upButtonsPanel.getVisibility() == View.VISIBLE)
  {
    // Visibility is not changed here when hiding; this branch only starts slide-down and attaches
    // ErasePanelHiddenListener.
    upButtonsPanel.startAnimation(slideDownAnim);
    slideDownAnim.setAnimationListener(new ErasePanelHiddenListener(this));
    return;
  }
}

/**
 * Must run after setContentView, because every lookup reads the inflated activity_eraser layout; a
 * missing ID would leave a null field.
 */
private void bindViews()
{
  this.offsetPanel = ((RelativeLayout)findViewById(R.id.ofsetrelthress));
  this.headingText = ((TextView)findViewById(R.id.hedeingtxe));
  this.imageContainer = ((RelativeLayout)findViewById(R.id.imgrelatiview));
  this.offsetThresholdPanel  = ((LinearLayout)findViewById(R.id.ofsetandthreshold_ekbarlinyer));
  this.offsetRadiusPanel = ((LinearLayout)findViewById(R.id.offset_redius_linyerskbar));
  this.lassoPanel = ((LinearLayout)findViewById(R.id.lassocutlinyerview));
  this.cutInsideView = ((RelativeLayout)findViewById(R.id.cut_insidetxtview));
  this.cutOutsideView = ((RelativeLayout)findViewById(R.id.cut_outsidelinyer));
  this.undoButton = ((ImageButton)findViewById(R.id.undoo_butnimgview));
  this.redoButton = ((ImageButton)findViewById(R.id.redo_butn_imgview));
  this.hideArrowButton = ((ImageButton)findViewById(R.id.button_hide_arrow));
  this.upButtonsPanel = ((RelativeLayout)findViewById(R.id.rel_up_btns));
  this.downUpPanel = ((RelativeLayout)findViewById(R.id.downupreativiews));
  this.downPanel = ((RelativeLayout)findViewById(R.id.rel_down));
  this.bottomButtonsPanel = ((RelativeLayout)findViewById(R.id.buttonrelativ_bottom));
  this.autoButton = ((ImageButton)findViewById(R.id.auto_img_button));
  this.manualButton = ((ImageButton)findViewById(R.id.maula_imgutton));
  this.restoreButton = ((ImageButton)findViewById(R.id.btn_resote));
  this.lassoButton = ((ImageButton)findViewById(R.id.lassoo_button));
  this.zoomButton = ((ImageButton)findViewById(R.id.zoom_imgbuttond));
  this.colorPanel = ((RelativeLayout)findViewById(R.id.color_relatiview));
  this.colorButton = ((ImageButton)findViewById(R.id.color_imgbuttond));
  this.colorLabel = ((TextView)findViewById(R.id.color_txtviews));
  this.savePhotoLayout = ((LinearLayout)findViewById(R.id.savephotoeditors));
  this.doneImage = ((ImageView)findViewById(R.id.ibDone123));
  this.bottomButtonsPanel.setOnClickListener(this);
  this.hideArrowButton.setOnClickListener(this);
  this.downPanel.setOnClickListener(this);

  this.colorPanel.setOnClickListener(new EraseColorRowClickListener(this));
  this.colorButton.setOnClickListener(new EraseColorButtonClickListener(this));
  this.colorLabel.setOnClickListener(new EraseColorLabelClickListener(this));

  this.undoButton.setOnClickListener(this);
  this.redoButton.setOnClickListener(this);
  // Undo and redo start disabled because there is no history yet; the UndoRedoStateListener is
  // only attached later in setupEditor.
  this.undoButton.setEnabled(false);
  this.redoButton.setEnabled(false);

  this.savePhotoLayout.setOnClickListener(new EraseSaveClickListener(this));
  this.doneImage.setOnClickListener(new EraseDoneClickListener(this));

  this.manualButton.setOnClickListener(this);
  this.autoButton.setOnClickListener(this);
  this.lassoButton.setOnClickListener(this);
  this.restoreButton.setOnClickListener(this);
  this.zoomButton.setOnClickListener(this);
  this.cutInsideView.setOnClickListener(this);
  this.cutOutsideView.setOnClickListener(this);

  this.toolBackgrounds[0] = findViewById(R.id.manualrelatiview);
  this.toolBackgrounds[1] = findViewById(R.id.auto_relatiview);
  this.toolBackgrounds[2] = findViewById(R.id.lassoo_relativeview);
  this.toolBackgrounds[3] = findViewById(R.id.resotre_relatiview);
  this.toolBackgrounds[4] = findViewById(R.id.zoom_relatiview);

  this.toolPanels[0] = findViewById(R.id.manual_relative);
  this.toolPanels[1] = findViewById(R.id.auto_relative);
  this.toolPanels[2] = findViewById(R.id.lasoo_relative);
  this.toolPanels[3] = findViewById(R.id.restore_relative);
  this.toolPanels[4] = findViewById(R.id.zoom_relative);

  this.toolTitles[0] = ((TextView)findViewById(R.id.manailtxtview));
  this.toolTitles[1] = ((TextView)findViewById(R.id.auto_txtviews));
  this.toolTitles[2] = ((TextView)findViewById(R.id.lassoo_textview));
  this.toolTitles[3] = ((TextView)findViewById(R.id.restore_txtviews));
  this.toolTitles[4] = ((TextView)findViewById(R.id.zoom_txtviews));

  this.toolSubtitles[0] = ((TextView)findViewById(R.id.manul_txtview));
  this.toolSubtitles[1] = ((TextView)findViewById(R.id.auto_txtview));
  this.toolSubtitles[2] = ((TextView)findViewById(R.id.lasso_txtview));
  this.toolSubtitles[3] = ((TextView)findViewById(R.id.restore_txtview));
  this.toolSubtitles[4] = ((TextView)findViewById(R.id.zoom_txtview));

  this.offsetSeekBar = ((SeekBar)findViewById(R.id.skbar_offset));
  this.offsetSeekBar2 = ((SeekBar)findViewById(R.id.ofsetskbarsecond));
  this.offsetSeekBar3 = ((SeekBar)findViewById(R.id.skabr_ofset_three));
  // One listener instance serves all three offset bars, since the manual/restore, auto and lasso
  // panels each show their own copy.
  EraseBrushOffsetListener offsetListener = new EraseBrushOffsetListener(this);
  this.offsetSeekBar.setOnSeekBarChangeListener(offsetListener);
  this.offsetSeekBar2.setOnSeekBarChangeListener(offsetListener);
  this.offsetSeekBar3.setOnSeekBarChangeListener(offsetListener);

  this.radiusSeekBar = ((SeekBar)findViewById(R.id.skbar_radius));
  this.radiusSeekBar.setOnSeekBarChangeListener(new EraseBrushRadiusListener(this));

  this.thresholdSeekBar = ((SeekBar)findViewById(R.id.skbar_threshold));
  this.thresholdSeekBar.setOnSeekBarChangeListener(new EraseThresholdListener(this));
}

// Copy of the bitmap with a translucent green overlay, shown behind the editable layer in restore mode.
public Bitmap tintBitmap(Bitmap bitmap)
{
  Bitmap outputBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
  Canvas canvasResult = new Canvas(outputBitmap);
  Paint tPaint = new Paint();
  tPaint.setColor(Color.GREEN);
  tPaint.setAlpha(80);
  canvasResult.drawBitmap(bitmap, 0.0F, 0.0F, null);
  canvasResult.drawPaint(tPaint);
  return outputBitmap;
}

/**
 * Opens a color picker that starts at red with alpha editing on; EraseBackgroundColorListener
 * receives the chosen color.
 */
protected void showColorPicker()
{
  new AmbilWarnaDialog(this, Color.RED, true, new EraseBackgroundColorListener(this)).show();
}

@SuppressLint("NewApi")
public void selectTool(int tool, boolean fill)
{
  for (int i = 0; i < this.toolBackgrounds.length; i++)
  {
    if (this.toolBackgrounds[i].getId() != tool)
    {
      this.toolBackgrounds[i].setBackgroundColor(Color.TRANSPARENT);
      this.toolPanels[i].setBackgroundColor(Color.TRANSPARENT);
    }
    else if (fill)
    {
      this.toolBackgrounds[i].setBackgroundColor(getResources().getColor(R.color.imgcolor1));
      this.toolPanels[i].setBackgroundColor(getResources().getColor(R.color.imgcolor1));
    }
    else
    {
      this.toolBackgrounds[i].setBackgroundColor(Color.TRANSPARENT);
      this.toolPanels[i].setBackgroundColor(Color.TRANSPARENT);
    }
  }
  if (tool == R.id.manualrelatiview)
  {
    // Manual and restore share offsetSeekBar and the offset/radius panel, so switching between
    // them keeps one brush setup.
    this.offsetSeekBar.setProgress(this.eraseView.getOffset() + 300);
    this.offsetRadiusPanel.setVisibility(View.VISIBLE);
    this.offsetThresholdPanel.setVisibility(View.GONE);
    this.lassoPanel.setVisibility(View.GONE);
    this.headingText.setText(getResources().getString(R.string.btn_erase));
  }
  if (tool == R.id.auto_relatiview)
  {
    this.offsetSeekBar2.setProgress(this.eraseView.getOffset() + 300);
    this.offsetRadiusPanel.setVisibility(View.GONE);
    this.offsetThresholdPanel.setVisibility(View.VISIBLE);
    this.lassoPanel.setVisibility(View.GONE);
    this.headingText.setText(getResources().getString(R.string.btn_auto));
  }
  if (tool == R.id.lassoo_relativeview)
  {
    this.offsetSeekBar3.setProgress(this.eraseView.getOffset() + 300);
    this.offsetRadiusPanel.setVisibility(View.GONE);
    this.offsetThresholdPanel.setVisibility(View.GONE);
    this.lassoPanel.setVisibility(View.VISIBLE);
    this.headingText.setText(getResources().getString(R.string.btn_lasso));
  }
  if (tool == R.id.resotre_relatiview)
  {
    this.offsetSeekBar.setProgress(this.eraseView.getOffset() + 300);
    this.offsetRadiusPanel.setVisibility(View.VISIBLE);
    this.offsetThresholdPanel.setVisibility(View.GONE);
    this.lassoPanel.setVisibility(View.GONE);
    this.headingText.setText(getResources().getString(R.string.btn_restore));
  }
  // Zoom hides every settings panel and leaves the offset bars as they were.
  if (tool == R.id.zoom_relatiview)
  {
    this.offsetRadiusPanel.setVisibility(View.GONE);
    this.offsetThresholdPanel.setVisibility(View.GONE);
    this.lassoPanel.setVisibility(View.GONE);
    this.headingText.setText(getResources().getString(R.string.btn_zoom));
  }
  if (tool == R.id.resotre_relatiview)
    this.maskView.setVisibility(View.VISIBLE);
  else {
    this.maskView.setVisibility(View.GONE);
  }
  // For every tool except zoom, eraseView gets the container's current scale, so a zoom change is
  // passed on when an editing tool is picked next.
  if (tool != R.id.zoom_relatiview)
    this.eraseView.updateScale(this.imageContainer.getScaleX());
}

/**
 * Sends an image change to the UI thread through EraseViewStateRunnable, so it can be called from
 * a worker thread.
 */
public void postImageUpdate(ImageView imageView, int what, boolean useSameBitmap)
{
  runOnUiThread(new EraseViewStateRunnable(this, imageView, what, useSameBitmap));
}

protected void goToNextScreen()
{
  // The static field is set before startActivity, so it is already filled when Activity_Fether
  // starts.
  finalBitmap = this.eraseView.getFinalBitmap();
  Intent yourIntent = new Intent(this, Activity_Fether.class);
  // FLAG_ACTIVITY_CLEAR_TOP: any existing instance of the target activity is reused
  // and the activities above it are cleared.
  yourIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  startActivity(yourIntent);
  // finish removes this editor from the back stack; going back from the next screen will not
  // return here.
  finish();
}

@Override
public void onBackPressed()
{
  // Back asks for confirmation instead of closing at once. setCancelable(true) lets a tap outside
  // or another back press dismiss the dialog with no action.
  AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
  alertDialog.setMessage("Are you sure want to go home ?");
  alertDialog.setCancelable(true);

  alertDialog.setPositiveButton("Yes", new EraseExitDialogListener(this));

  alertDialog.setNegativeButton("No", new EraseCancelDialogListener(this));

  alertDialog.create().show();
}

@Override
public void onClick(View myView)
{
  // eraseView is null until setup has run, so until then every click except the one with ID
  // backimgview only shows a toast.
  if ((this.eraseView == null) && (myView.getId() != R.id.backimgview))
  {
    Toast.makeText(this, "Please import image!!!", Toast.LENGTH_SHORT).show();
    return;
  }
  switch (myView.getId())
  {
  // Cut inside and cut outside both show the offset panel and only flip eraseView's inside/outside
  // flag. Clearing both views' animations stops any attention animation on them.
  case R.id.cut_outsidelinyer:
    this.offsetPanel.setVisibility(View.VISIBLE);
    this.eraseView.setCutInside(false);
    this.cutInsideView.clearAnimation();
    this.cutOutsideView.clearAnimation();
    break;
  case R.id.cut_insidetxtview:
    this.offsetPanel.setVisibility(View.VISIBLE);
    this.eraseView.setCutInside(true);
    this.cutInsideView.clearAnimation();
    this.cutOutsideView.clearAnimation();
    break;
  case R.id.buttonrelativ_bottom:
  case R.id.button_hide_arrow:
    setBottomPanelShown(true);
    break;
  case R.id.undoo_butnimgview:
	// The undo dialog cannot be cancelled and blocks input while EraseUndoRunnable runs on a new
	// thread. The runnable receives the dialog.
	final ProgressDialog undoProgress = ProgressDialog.show(Activity_Erase.this, "", getString(R.string.btn_undoing)+"...",true);
    undoProgress.setCancelable(false);
    new Thread(new EraseUndoRunnable(this, undoProgress)).start();
    break;
  case R.id.redo_butn_imgview:
      final ProgressDialog progress = ProgressDialog.show(Activity_Erase.this, "", getString(R.string.btn_redoing)+"...",true);
   progress.setCancelable(false);

   // Redo follows the same pattern as undo, with its own dialog handed to EraseRedoRunnable.
   new Thread(new EraseRedoRunnable(this, progress)).start();
   break;
  case R.id.rel_down:
    setBottomPanelShown(false);
    break;
  // Each editing tool enables touch on eraseView and removes the container's touch listener, so
  // zoom gestures stop. It then sets the mode: manual 1, auto 2, lasso 3, restore 4.
  case R.id.maula_imgutton:
    selectTool(R.id.manualrelatiview, true);
    this.eraseView.setTouchEnabled(true);
    this.imageContainer.setOnTouchListener(null);
    this.eraseView.setMODE(1);
    this.eraseView.invalidate();
    setBottomPanelShown(false);
    break;
  case R.id.auto_img_button:
    selectTool(R.id.auto_relatiview, true);
    this.eraseView.setTouchEnabled(true);
    this.imageContainer.setOnTouchListener(null);
    this.eraseView.setMODE(2);
    this.eraseView.invalidate();
    setBottomPanelShown(false);
    break;
  case R.id.lassoo_button:
    selectTool(R.id.lassoo_relativeview, true);
    this.eraseView.setTouchEnabled(true);
    this.imageContainer.setOnTouchListener(null);
    this.eraseView.setMODE(3);
    this.eraseView.invalidate();
    setBottomPanelShown(false);
    break;
  case R.id.btn_resote:
    selectTool(R.id.resotre_relatiview, true);
    this.eraseView.setTouchEnabled(true);
    this.imageContainer.setOnTouchListener(null);
    this.eraseView.setMODE(4);
    this.eraseView.invalidate();
    setBottomPanelShown(false);
    break;
  // Zoom does the reverse: eraseView ignores touch and a TouchHandler on the container takes the
  // gestures, with eraseView in mode 0.
  case R.id.zoom_imgbuttond:
    this.eraseView.setTouchEnabled(false);
    this.imageContainer.setOnTouchListener(new TouchHandler());
    selectTool(R.id.zoom_relatiview, true);
    this.eraseView.setMODE(0);
    this.eraseView.invalidate();
    setBottomPanelShown(false);
    break;
  case R.id.color_relatiview:
    new AmbilWarnaDialog(this, Color.RED, true, new EraseColorRowBackgroundListener(this)).show();
    break;
  default:
    break;
  }
}

@Override
protected void onCreate(Bundle savedInstanceState)
{
  super.onCreate(savedInstanceState);
  // FEATURE_NO_TITLE must be requested before setContentView or the call
  // throws.
  requestWindowFeature(Window.FEATURE_NO_TITLE);
  setContentView(R.layout.activity_eraser);
  // With a network connection the ad banner is loaded and the heading is hidden; without one the
  // heading shows instead.
  try
  {
    TextView txtAd_logo = (TextView)findViewById(R.id.hedeingtxe);
    if (CreationApp.isNetworkAvailable(getApplicationContext())) {
      adView = ((AdView)findViewById(R.id.mainLayout1));
      txtAd_logo.setVisibility(View.GONE);
      adView.setVisibility(View.VISIBLE);

      AdRequest adRequest = new AdRequest.Builder()
      .addTestDevice("YOUR_TEST_DEVICE_ID")
      .tagForChildDirectedTreatment(true)
      .build();
      adView.loadAd(adRequest);
    } else {
      adView = ((AdView)findViewById(R.id.mainLayout1));
      txtAd_logo.setVisibility(View.VISIBLE);
      adView.setVisibility(View.GONE);
      // Setting the height to 0 collapses the hidden banner so it takes up no layout space.
      adView.getLayoutParams().height = 0;
    }
  }
  catch (Exception e)
  {
  }
  // Also collects the display size, both preference stores and the slide and scale animations
  // before the views are bound.
  this.screenSize = getDisplaySize(((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
  this.sharedPrefs = getSharedPreferences("myshare", Context.MODE_PRIVATE);
  this.prefEditor = this.sharedPrefs.edit();

  this.slideUpAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
  this.slideDownAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
  this.scaleAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_anim);

  // bindViews must come before the post below, since the container it posts to is looked up there.
  bindViews();

  logosLayout = (LinearLayout)  findViewById(R.id.linlogos);

  // These fields point to the same title and subtitle views already stored in toolTitles and
  // toolSubtitles.
  this.manualTitle = ((TextView)findViewById(R.id.manailtxtview));
  this.autoTitle = ((TextView)findViewById(R.id.auto_txtviews));
  this.lassoTitle = ((TextView)findViewById(R.id.lassoo_textview));
  this.restoreTitle = ((TextView)findViewById(R.id.restore_txtviews));
  this.zoomTitle = ((TextView)findViewById(R.id.zoom_txtviews));

  this.manualSubtitle = ((TextView)findViewById(R.id.manul_txtview));
  this.autoSubtitle = ((TextView)findViewById(R.id.auto_txtview));
  this.lassoSubtitle = ((TextView)findViewById(R.id.lasso_txtview));
  this.restoreSubtitle = ((TextView)findViewById(R.id.restore_txtview));
  this.zoomSubtitle = ((TextView)findViewById(R.id.zoom_txtview));

  this.myPrefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
  // Posting to the container's message queue runs EraseSetupRunnable after the container has been
  // laid out and has a real size.
  this.imageContainer.post(new EraseSetupRunnable(this));
}

  @Override
  public void onDestroy()
  {
    // adView stays null if the try block in onCreate threw before it was assigned, hence the
    // check.
    if (this.adView != null)
    {
      this.adView.destroy();
    }
    super.onDestroy();
  }

  @Override
  public void onPause()
  {
    if (this.adView != null)
    {
      // The banner is paused before super.onPause and resumed after super.onResume, so it only
      // runs while the activity is in the foreground.
      this.adView.pause();
    }
    super.onPause();
  }

  @Override
  public void onResume()
  {
    super.onResume();

    if (this.adView != null)
    {
      this.adView.resume();
    }
  }

}
