/*
 * Portrait editor screen that puts a CutFaceView inside a layout, lets the user set the middle
 * layout's background from a thumbnail, a picked color, a blur or a returned photo, applies suit
 * images to the cut-face view, and lists images saved earlier in the app's DCIM folder.
 * showPickerDialog stores the mode field and opens a thumbnail grid; the chosen thumbnail comes
 * back through the PickerCallback method onThumbPicked, which reads that same field to decide
 * between background and suit. Each dialog may load a banner ad, and the lifecycle callbacks
 * pause, resume and destroy whichever ad views have been created. A static bitmap field lets
 * another screen hand back an image read in onActivityResult.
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
import android.util.Base64;
import android.view.GestureDetector;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.torriria.creation.CreationApp;
import com.torriria.creation.CreationItem;
import com.torriria.creation.GridImageAdapter;
import com.torriria.class1.view.CutFaceView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import yuku.ambilwarna.AmbilWarnaDialog;

public class Activity_Editor_Port extends Activity implements View.OnClickListener,
        PickerCallback {
    /**
     * Static, so it outlives any single activity instance; onActivityResult reads it for request
     * 100 and does not clear it afterwards.
     */
    public static Bitmap sharedBitmap;
    /**
     * Tracks the middle layout's current background: set from the layout in onCreate and re-read
     * after every background change, so it always refers to the drawable actually installed.
     */
    BitmapDrawable backgroundDrawable;
    Bitmap bitmap;
    private ImageView blurBackground;
    private AdView blurAdView;
    private SeekBar blurSeekBar;
    private TextView blurDoneText;
    Dialog blurDialog;
    SimpleDateFormat dateFormat;
    GridImageAdapter creationAdapter;
    GridView creationGrid;
    /**
     * Raw list of CreationItem objects, rebuilt from scratch every time showCreationDialog runs.
     */
    ArrayList creations;
    TextView creationTitle;
    AdView creationAdView;
    CutFaceView cutFaceView;
    private RelativeLayout cutFaceLayout;
    RelativeLayout middleLayout;
    private LinearLayout suitLayout;
    private LinearLayout stickerLayout;
    private LinearLayout textLayout;
    private LinearLayout removeLayout;
    private LinearLayout doneLayout;
    private Dialog backgroundDialog;
    Dialog creationDialog;
    /**
     * 1 means the picker shows backgrounds and any other value means suits; showPickerDialog
     * writes it before the grid appears and onThumbPicked reads it, so the picker opened last
     * decides how a tapped thumbnail is handled.
     */
    private int mode = 1;
    private GridView stickerGrid;
    private ThumbnailAdapter stickerAdapter;
    private TextView stickerHeaderText;
    private AdView backgroundAdView;
    String currentPath;
    GestureDetector gestureDetector;
    /**
     * True on every new instance, so the setup block guarded by it in onCreate runs once per
     * instance.
     */
    boolean firstCreate = true;

    int selectedIndex = 0;

    // Returns the input unchanged if decryption fails.
    public static String decryptString(String data) {
        // Starts as the input so that, when any caught exception skips the assignment below, the
        // original text is returned.
        String eData = data;
        try {
            // DESKeySpec uses the first 8 bytes of the UTF-8 key and throws InvalidKeyException if
            // the key has fewer than 8 bytes, which the catch below turns into an unchanged
            // return.
            DESKeySpec keySpec = new DESKeySpec(AppConstants.desKey.getBytes("UTF8"));
            SecretKeyFactory skf = SecretKeyFactory.getInstance("DES");
            SecretKey key = skf.generateSecret(keySpec);


            byte[] encryptedData = Base64.decode(data, Base64.DEFAULT);

            // Only the algorithm name is given, so the provider's default mode and padding apply;
            // the data must have been encrypted with the same defaults for doFinal to succeed.
            Cipher cipher = Cipher.getInstance("DES");

            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] plainTextPwdBytes = (cipher.doFinal(encryptedData));
            // The String constructor uses the platform default charset, which is UTF-8 on Android.
            eData = new String(plainTextPwdBytes);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }

        return eData;
    }

    @SuppressLint("SimpleDateFormat")
    final void showCreationDialog() {
        // A new dialog is built on each call and replaces the field's previous reference, so the
        // list always reflects the folder's contents at the moment of opening.
        this.creationDialog = new Dialog(this, R.style.Theme_AppCompat);
        this.creationDialog.setContentView(R.layout.activity_view_creation_port);
        this.creationDialog.setCancelable(true);
        this.creationDialog.setCanceledOnTouchOutside(true);
        this.creations = new ArrayList();
        // Pattern yields an abbreviated month, two-digit day, 12-hour time and an AM/PM marker for
        // each item's caption.
        this.dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
        creationTitle = creationDialog.findViewById(R.id.txtNames123);
        creationTitle.setText("Please select trim face");
        // With a network the banner loads; without one its height is set to 0 so it takes no
        // space. The empty catch lets the dialog still open if ad setup throws.
        try {
            if (CreationApp.isNetworkAvailable(getApplicationContext())) {
                creationAdView = creationDialog.findViewById(R.id.mainLayout1);
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
                        .tagForChildDirectedTreatment(true).build();
                creationAdView.loadAd(adRequest);
            } else {
                creationAdView = creationDialog.findViewById(R.id.mainLayout1);
                creationAdView.getLayoutParams().height = 0;
            }
        } catch (Exception ex) {
        }

        // Folder is external storage root, then DCIM, then a subfolder named after the app_name
        // string resource.
        File dir = new File(Environment.getExternalStorageDirectory()
                .toString() + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/");

        // A missing folder leaves the list empty, which leads to the empty-state message below.
        if (dir.exists()) {
            File[] imageFiles = dir.listFiles(new CreationFileFilter(this));
            // A folder that cannot be listed gives null; it is shown as an empty list.
            if (imageFiles == null) imageFiles = new File[0];
            // Sorting happens before items are built, so grid order is exactly the order
            // FileDateComparator gives.
            Arrays.sort(imageFiles, new FileDateComparator(this));
            for (int i = 0; i < imageFiles.length; i++) {
                String abspath = imageFiles[i].getAbsolutePath();

                // Each item pairs the file's last-modified time, formatted with the pattern above,
                // with its absolute path.
                this.creations.add(new CreationItem(this.dateFormat.format(new Date(imageFiles[i].lastModified())),
                        abspath));
            }
        }
        this.creationGrid = creationDialog.findViewById(R.id.gv_viewcreation);
        TextView textView = creationDialog.findViewById(R.id.text_viewcreation);
        textView.setText("Please click on start cut button and cut some image first.");
        // Non-empty list: the hint text is hidden and the grid is filled; empty list: the grid is
        // hidden and the hint stays visible.
        if (this.creations.size() > 0) {
            textView.setVisibility(View.GONE);
            this.creationAdapter = new GridImageAdapter(getApplicationContext(), R.layout.item_gv, this.creations);
            this.creationGrid.setAdapter(this.creationAdapter);
            this.creationGrid.setOnItemClickListener(new ImageItemClickListener(this));
            // updateItems is handed the same list the adapter was constructed with.
            this.creationAdapter.updateItems(this.creations);
        } else {
            this.creationGrid.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }

        creationDialog.show();
    }

    @SuppressLint("ClickableViewAccessibility")
    final void setupCutFaceView() {
        // Clears the container before adding, so cutFaceLayout ends up holding only this new view;
        // touches on it go to CutFaceTouchListener.
        cutFaceView = new CutFaceView(this, null);
        cutFaceLayout.removeAllViews();
        cutFaceLayout.addView(cutFaceView);
        cutFaceView.setOnTouchListener(new CutFaceTouchListener(this));
        gestureDetector = new GestureDetector(new EditorDeleteGestureListener(this));
    }

    final Bitmap captureLayoutBitmap() {
        // Draws middleLayout, background and children, into a bitmap of its current size. The
        // layout must already be measured: a width or height of 0 makes createBitmap throw.
        // ARGB_8888 costs 4 bytes per pixel, so 1080 x 1440 takes 1080*1440*4 = 6,220,800 bytes.
        Bitmap bmp = Bitmap.createBitmap(middleLayout.getWidth(), middleLayout
                .getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        middleLayout.draw(canvas);
        return bmp;
    }

    // mode 1 shows backgrounds, any other value shows suits
    final void showPickerDialog(int pickerMode) {
        // Stored before the dialog opens because onThumbPicked reads it after the user taps a
        // thumbnail.
        this.mode = pickerMode;
        this.backgroundDialog = new Dialog(this, R.style.Theme_AppCompat);
        this.backgroundDialog.setContentView(R.layout.dialog_bg_port);
        this.backgroundDialog.setCancelable(true);
        this.backgroundDialog.setCanceledOnTouchOutside(true);
        // Same ad rule as the other dialogs: load when online, otherwise collapse the banner to
        // zero height. Unlike the others, this block has no try/catch around it.
        if (CreationApp.isNetworkAvailable(getApplicationContext())) {
            backgroundAdView = backgroundDialog.findViewById(R.id.mainLayout1);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
                    .tagForChildDirectedTreatment(true).build();
            backgroundAdView.loadAd(adRequest);
        } else {
            backgroundAdView = backgroundDialog.findViewById(R.id.mainLayout1);
            backgroundAdView.getLayoutParams().height = 0;
        }
        this.stickerGrid = this.backgroundDialog.findViewById(R.id.gridViewSticker);
        this.stickerHeaderText = this.backgroundDialog.findViewById(R.id.headerText);
        // Only the header text and the thumbnail array change between modes; the layout and
        // adapter type are shared.
        if (pickerMode == 1) {
            this.stickerHeaderText.setText("Please select background");
            this.stickerAdapter = new ThumbnailAdapter(this, R.layout.item_gv_img, ImageAssets.backgroundThumbs, this);
        } else {
            this.stickerHeaderText.setText("Please select suit");
            this.stickerAdapter = new ThumbnailAdapter(this, R.layout.item_gv_img, ImageAssets.suitThumbs, this);
        }
        this.stickerGrid.setAdapter(this.stickerAdapter);
        this.backgroundDialog.show();
    }

    public Bitmap blurBitmap(Bitmap bmp, float blurSize) {
        // Delegates with this activity as the context; blurSize is passed through unchanged.
        return BlurUtil.blurBitmap(this, bmp, blurSize);
    }

    /**
     * The seek bar starts at 0 each time the dialog opens. BlurSeekListener handles changes to it
     * and DialogCancelListener handles the done action.
     */
    public void showBlurDialog() {
        // Built anew on every call, so the views and listeners below belong to the new dialog
        // only.
        blurDialog = new Dialog(this, R.style.theme_sms_receive_dialog);
        blurDialog.setContentView(R.layout.dialog_blur_port);
        blurDialog.setCancelable(true);
        blurDialog.setCanceledOnTouchOutside(true);
        blurSeekBar = blurDialog.findViewById(R.id.seekBar_blur);
        blurDoneText = blurDialog.findViewById(R.id.txtDones);
        try {
            if (CreationApp.isNetworkAvailable(getApplicationContext())) {
                blurAdView = blurDialog.findViewById(R.id.bannerAds13);
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
                        .tagForChildDirectedTreatment(true).build();
                blurAdView.loadAd(adRequest);
            } else {
                blurAdView = blurDialog.findViewById(R.id.bannerAds13);
                blurAdView.getLayoutParams().height = 0;
            }
        } catch (Exception ex) {
        }
        // Reset happens before the seek listener is attached, so setting 0 here cannot trigger
        // BlurSeekListener.
        blurSeekBar.setProgress(0);
        blurSeekBar.setOnSeekBarChangeListener(new BlurSeekListener(this));
        blurDoneText.setOnClickListener(new DialogCancelListener(this));
        blurDialog.show();
    }

    /**
     * Color picks from the picker callback are ignored on this screen, as are the font and swatch
     * callbacks below.
     */
    @Override
    public void onColorPicked(int color) {
    }

    @Override
    public void onFontPicked(Object typeface) {
    }

    @Override
    public void onSwatchPicked(int color) {
    }

    @Override
    public void onThumbPicked(int thumb) {
        // Mode 1 maps background thumbnails; any other mode maps suit thumbnails.
        if (mode == 1) {
            switch (thumb) {
                // The color-erase thumbnail opens AmbilWarnaDialog starting at red with alpha
                // support on; the chosen color is handled by EditorPortColorListener rather than
                // here.
                case R.drawable.img_color_erase:
                    new AmbilWarnaDialog(this, Color.RED,
                            true, new EditorPortColorListener(this)).show();
                    break;
                // Each bg_small_N thumbnail decodes the matching large_bg_N resource at full size
                // on every pick, then re-reads the background so backgroundDrawable matches what
                // is drawn.
                case R.drawable.bg_small_1:
                    middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.large_bg_1)));
                    backgroundDrawable = (BitmapDrawable) middleLayout.getBackground();
                    break;
                case R.drawable.bg_small_2:
                    middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.large_bg_2)));
                    backgroundDrawable = (BitmapDrawable) middleLayout.getBackground();
                    break;
                case R.drawable.bg_small_3:
                    middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.large_bg_3)));
                    backgroundDrawable = (BitmapDrawable) middleLayout.getBackground();
                    break;
                case R.drawable.bg_small_4:
                    middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.large_bg_4)));
                    backgroundDrawable = (BitmapDrawable) middleLayout.getBackground();
                    break;
                case R.drawable.bg_small_5:
                    middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.large_bg_5)));
                    backgroundDrawable = (BitmapDrawable) middleLayout.getBackground();
                    break;
                case R.drawable.bg_small_6:
                    middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.large_bg_6)));
                    backgroundDrawable = (BitmapDrawable) middleLayout.getBackground();
                    break;
                case R.drawable.bg_small_7:
                    middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.large_bg_7)));
                    backgroundDrawable = (BitmapDrawable) middleLayout.getBackground();
                    break;
                case R.drawable.bg_small_8:
                    middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.large_bg_8)));
                    backgroundDrawable = (BitmapDrawable) middleLayout.getBackground();
                    break;
                case R.drawable.bg_small_9:
                    middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.large_bg_9)));
                    backgroundDrawable = (BitmapDrawable) middleLayout.getBackground();
                    break;
                case R.drawable.bg_small_10:
                    middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.large_bg_10)));
                    backgroundDrawable = (BitmapDrawable) middleLayout.getBackground();
                    break;
                // An id not listed above falls back to large_bg_1, so an unexpected thumbnail
                // still sets a background.
                default:
                    middleLayout.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.large_bg_1)));
                    backgroundDrawable = (BitmapDrawable) middleLayout.getBackground();
                    break;
            }
        } else {
            // Each suit_small_N thumbnail, N from 1 to 22, maps to large_suit_N and hands it to
            // the cut-face view; an unknown id falls back to large_suit_1.
            switch (thumb) {
                case R.drawable.suit_small_1:
                    // Passing Resources sets the drawable's target density from the device's
                    // display metrics.
                    BitmapDrawable bmp1 = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_1));
                    cutFaceView.setSuitDrawable(getApplicationContext(), bmp1);
                    break;
                case R.drawable.suit_small_2:
                    BitmapDrawable bmp2 = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_2));
                    cutFaceView.setSuitDrawable(getApplicationContext(), bmp2);
                    break;
                case R.drawable.suit_small_3:
                    BitmapDrawable bmp3 = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_3));
                    cutFaceView.setSuitDrawable(getApplicationContext(), bmp3);
                    break;
                case R.drawable.suit_small_4:
                    BitmapDrawable bmp4 = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_4));
                    cutFaceView.setSuitDrawable(getApplicationContext(), bmp4);
                    break;
                case R.drawable.suit_small_5:
                    BitmapDrawable bmp5 = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_5));
                    cutFaceView.setSuitDrawable(getApplicationContext(), bmp5);
                    break;
                case R.drawable.suit_small_6:
                    BitmapDrawable bmp6 = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_6));
                    cutFaceView.setSuitDrawable(getApplicationContext(), bmp6);
                    break;
                case R.drawable.suit_small_7:
                    BitmapDrawable bmp7 = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_7));
                    cutFaceView.setSuitDrawable(getApplicationContext(), bmp7);
                    break;
                case R.drawable.suit_small_8:
                    BitmapDrawable bmp8 = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_8));
                    cutFaceView.setSuitDrawable(getApplicationContext(), bmp8);
                    break;
                case R.drawable.suit_small_9:
                    BitmapDrawable bmp9 = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_9));
                    cutFaceView.setSuitDrawable(getApplicationContext(), bmp9);
                    break;
                case R.drawable.suit_small_10:
                    BitmapDrawable bmp10 = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_10));
                    cutFaceView.setSuitDrawable(getApplicationContext(), bmp10);
                    break;
                case R.drawable.suit_small_11:
                    BitmapDrawable bmp11 = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_11));
                    cutFaceView.setSuitDrawable(getApplicationContext(), bmp11);
                    break;
                case R.drawable.suit_small_12:
                    BitmapDrawable bmp12 = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_12));
                    cutFaceView.setSuitDrawable(getApplicationContext(), bmp12);
                    break;
                case R.drawable.suit_small_13:
                    BitmapDrawable bmp13 = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_13));
                    cutFaceView.setSuitDrawable(getApplicationContext(), bmp13);
                    break;
                case R.drawable.suit_small_14:
                    BitmapDrawable bmp14 = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_14));
                    cutFaceView.setSuitDrawable(getApplicationContext(), bmp14);
                    break;
                case R.drawable.suit_small_15:
                    BitmapDrawable bmp15 = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_15));
                    cutFaceView.setSuitDrawable(getApplicationContext(), bmp15);
                    break;
                case R.drawable.suit_small_16:
                    BitmapDrawable bmp16 = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_16));
                    cutFaceView.setSuitDrawable(getApplicationContext(), bmp16);
                    break;
                case R.drawable.suit_small_17:
                    BitmapDrawable bmp17 = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_17));
                    cutFaceView.setSuitDrawable(getApplicationContext(), bmp17);
                    break;
                case R.drawable.suit_small_18:
                    BitmapDrawable bmp18 = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_18));
                    cutFaceView.setSuitDrawable(getApplicationContext(), bmp18);
                    break;
                case R.drawable.suit_small_19:
                    BitmapDrawable bmp19 = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_19));
                    cutFaceView.setSuitDrawable(getApplicationContext(), bmp19);
                    break;
                case R.drawable.suit_small_20:
                    BitmapDrawable bmp20 = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_20));
                    cutFaceView.setSuitDrawable(getApplicationContext(), bmp20);
                    break;
                case R.drawable.suit_small_21:
                    BitmapDrawable bmp21 = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_21));
                    cutFaceView.setSuitDrawable(getApplicationContext(), bmp21);
                    break;
                case R.drawable.suit_small_22:
                    BitmapDrawable bmp22 = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_22));
                    cutFaceView.setSuitDrawable(getApplicationContext(), bmp22);
                    break;
                // Same fallback rule as the background branch: unknown ids get the first large
                // suit.
                default:
                    BitmapDrawable bmp = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.large_suit_1));
                    cutFaceView.setSuitDrawable(getApplicationContext(), bmp);
                    break;
            }
        }
        // Closes the picker after any choice, including the color-erase case; backgroundDialog
        // must already exist, so this method relies on showPickerDialog having run first.
        if (backgroundDialog.isShowing()) {
            backgroundDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // This runs only when request 100 completed with RESULT_OK
        // and a bitmap was left in the static sharedBitmap field. That bitmap becomes the new
        // background, and backgroundDrawable is re-read so later code sees the same drawable that
        // is now drawn.
        if (resultCode == RESULT_OK && requestCode == 100 && resultCode == RESULT_OK && sharedBitmap != null) {
            this.middleLayout.setBackgroundDrawable(new BitmapDrawable(sharedBitmap));
            this.backgroundDrawable = (BitmapDrawable) this.middleLayout.getBackground();
            CreationApp.premium = false;
        }
    }

    /**
     * Empty: every button gets its own listener in onCreate, so clicks never need this method.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, as every Activity subclass must do before using the window.
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, or the
        // call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_editor_portrait);
        // Writes the shared CreationApp.editorOrientation field as 1 for other code to read.
        CreationApp.editorOrientation = 1;
        this.blurBackground = findViewById(R.id.imgBlurBG);
        this.middleLayout = findViewById(R.id.middelLayout);
        // Takes the background defined in the layout XML as the starting drawable.
        this.backgroundDrawable = (BitmapDrawable) this.middleLayout.getBackground();
        this.cutFaceLayout = findViewById(R.id.cutFace);
        this.suitLayout = findViewById(R.id.imgSuit);
        this.stickerLayout = findViewById(R.id.imgSticker);
        this.textLayout = findViewById(R.id.imgText);
        this.removeLayout = findViewById(R.id.imgRemove);
        this.doneLayout = findViewById(R.id.imgdone);
        // A fresh instance has firstCreate true, so setupCutFaceView below runs at once and
        // replaces this view with another new CutFaceView that also has the touch listener.
        this.cutFaceView = new CutFaceView(this, null);
        this.cutFaceLayout.removeAllViews();
        this.cutFaceLayout.addView(this.cutFaceView);
        if (firstCreate) {
            firstCreate = false;
            setupCutFaceView();
        }
        // Each button gets a listener built with this activity; the listener classes hold the
        // actual actions.
        this.suitLayout.setOnClickListener(new SuitClickListener(this));
        this.stickerLayout.setOnClickListener(new FaceClickListener(this));
        this.textLayout.setOnClickListener(new BackgroundClickListener(this));
        this.removeLayout.setOnClickListener(new OwnPhotoClickListener(this));
        this.doneLayout.setOnClickListener(new StickerOpenListener(this));
        this.blurBackground.setOnClickListener(new PortBlurClickListener(this));
    }

    @Override
    public void onDestroy() {
        // Each ad view exists only if its dialog was opened at least once, so every one is
        // null-checked.
        if (backgroundAdView != null) {
            backgroundAdView.destroy();
        }
        if (creationAdView != null) {
            creationAdView.destroy();
        }
        if (blurAdView != null) {
            blurAdView.destroy();
        }
        // Lets the creation grid's adapter free what it holds before the activity goes away.
        if (creationAdapter != null) {
            creationAdapter.releaseResources();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Ads are paused before super.onPause, and onResume below resumes them after
        // super.onResume, mirroring the lifecycle order.
        if (backgroundAdView != null) {
            backgroundAdView.pause();
        }
        if (creationAdView != null) {
            creationAdView.pause();
        }
        if (blurAdView != null) {
            blurAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (backgroundAdView != null) {
            backgroundAdView.resume();
        }
        if (creationAdView != null) {
            creationAdView.resume();
        }
        if (blurAdView != null) {
            blurAdView.resume();
        }
    }
}
