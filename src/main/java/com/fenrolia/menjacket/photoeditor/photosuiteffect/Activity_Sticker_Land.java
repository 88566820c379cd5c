/*
 * Runs a landscape editor that layers stickers, tattoos and styled text over a background bitmap
 * taken from CreationApp, and exports the composed layout as a PNG. onCreate sets up the
 * background, the static sticker layer, the colour palette and four toolbar buttons, and onClick
 * sends each button to the text dialog, the sticker dialog or a save. Adapters and listeners
 * report back through the PaletteListener and PickerCallback methods. A picked sticker becomes a
 * StickerView on the shared layer, a palette pick tints the image last recorded by
 * onImageSelected, and colour, swatch and font picks restyle the text field of the open text
 * dialog, so that dialog must have been shown first. Interstitial and banner ads are loaded
 * alongside, and the banner follows the activity's pause, resume and destroy.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.torriria.creation.CreationApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class Activity_Sticker_Land extends Activity implements View.OnClickListener,
        PaletteListener, PickerCallback {

    /**
     * Tab buttons of the text dialog; showTextDialog reassigns them each time it builds a dialog,
     * so they always point at the newest one.
     */
    ImageView doneTabButton, alignButton, fontTabButton, keyboardTabButton,
            swatchTabButton, colorTabButton;
    /**
     * The first four are the toolbar buttons from the activity layout, bound in onCreate; the rest
     * are category buttons looked up again in each new sticker dialog.
     */
    private ImageView textButton, tattooButton, manStickerButton, saveButton,
            extraButton, bullButton,
            tattooColorButton, horseButton, lionButton, dragonButton, loveButton,
            tribalButton, beardButton, capButton, eyeButton, hairButton,
            mustacheButton, glassesButton, stickerButton;
    /**
     * A new dialog is created on every showStickerDialog call; onStickerPicked dismisses it once a
     * sticker has been added.
     */
    private Dialog stickerDialog;
    Dialog textDialog;
    private RelativeLayout middleLayout;
    RelativeLayout tattooLayout;
    /**
     * Static so the static hideStickerControls can walk it; assigned in onCreate, and every picked
     * sticker is appended to it.
     */
    static RelativeLayout stickerLayer;
    SwatchAdapter swatchAdapter;
    AdView adView;
    StickerAdapter stickerAdapter;
    /**
     * The edit text of the current text dialog; onFontPicked, onColorPicked and onSwatchPicked
     * restyle it, so it is null until showTextDialog has run once.
     */
    Adapter_EditText textField;
    FontAdapter fontAdapter;
    ColorAdapter colorAdapter;
    private GridView tattooGrid;
    GridView textListView, colorGridView, swatchGridView;
    private HorizontalScrollView tattooScroll, manScroll;
    /**
     * backgroundColor keeps the text background chosen in onSwatchPicked, Color.TRANSPARENT when
     * the #123123 swatch was picked.
     */
    int backgroundColor,
            fontIndex = 1;
    /**
     * Set by onImageSelected and compared with "vectorstrfile" in onPaletteColorPicked; it is null
     * until the first selection.
     */
    private String resourceType;
    /**
     * Colour panel (R.id.clorincuderas); onImageSelected shows or hides it, and a sticker pick or
     * a toolbar click hides it.
     */
    View stickerPanel;
    private ImageView selectedImage;

    // Create an array of Font names
    String[] fontNames = {"fonts/font_suit_1.ttf", "fonts/font_suit_2.ttf",
            "fonts/font_suit_3.TTF", "fonts/font_suit_4.ttf",
            "fonts/font_suit_5.ttf", "fonts/font_suit_6.ttf",
            "fonts/font_suit_7.ttf", "fonts/font_suit_8.ttf",
            "fonts/font_suit_9.TTF", "fonts/font_suit_10.ttf",
            "fonts/font_suit_11.ttf", "fonts/font_suit_12.ttf",
            "fonts/font_suit_13.ttf", "fonts/font_suit_14.TTF",
            "fonts/font_suit_15.ttf"};
    /**
     * The text dialog's seek bar; onSwatchPicked resets it to 255 before applying a swatch.
     */
    private SeekBar textSeekBar;
    /**
     * The StickerView most recently created by onStickerPicked; earlier stickers stay in
     * stickerLayer.
     */
    StickerView currentSticker;
    /**
     * Built in onCreate inside a try, so if construction fails it stays null.
     */
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    LinearLayout swatchGridLayout;
    /**
     * Passed to PaletteBuilder.populatePalette in onCreate; nothing in this class assigns it, so
     * it still holds the int default 0 at that point.
     */
    private int selectedColor;

    /**
     * Renders a view into a new ARGB_8888 bitmap owned by the caller, sized to the view's measured
     * or current bounds.
     */
    public static Bitmap captureView(View v) {
        Bitmap screenshot;
        // A view that has never been laid out reports a measured height of zero, so it is measured
        // with both specs at WRAP_CONTENT and laid out at the origin before drawing. This lets a view that
        // is not yet attached still be captured at its preferred size.
        if (v.getMeasuredHeight() <= 0) {
            v.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            screenshot = Bitmap.createBitmap(v.getMeasuredWidth(),
                    v.getMeasuredHeight(), Config.ARGB_8888);
            Canvas c = new Canvas(screenshot);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
        } else {
            // A view that has already been laid out is drawn at its current width and height. The
            // layout call passes its own bounds back, so its position does not change.
            screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                    Config.ARGB_8888);
            Canvas c = new Canvas(screenshot);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
        }
        return screenshot;
    }

    /**
     * Walks every child of the shared sticker layer and hides the handles of StickerView children
     * only; other children are skipped. It needs onCreate to have assigned stickerLayer first.
     */
    public static void hideStickerControls() {
        for (int i = 0; i < stickerLayer.getChildCount(); i++) {
            if (stickerLayer.getChildAt(i) instanceof StickerView) {
                StickerView sticker = (StickerView) stickerLayer.getChildAt(i);
                sticker.hideControls();
            }
        }
    }

    /**
     * Builds a fresh sticker picker each call: an optional banner ad, a grid backed by a
     * StickerAdapter over imageSource, and category buttons whose listeners each receive this
     * activity. The dialog is shown only after everything is wired.
     */
    private void showStickerDialog(int type, int[] imageSource) {
        stickerDialog = new Dialog(Activity_Sticker_Land.this,
                R.style.Theme_AppCompat);
        stickerDialog.setContentView(R.layout.dialog_sticker);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        try {
            // With a network connection the banner is made visible and loaded. Without one, its
            // height is set to 0 so it takes no room. Any exception is swallowed, so the picker
            // still opens if the ad view cannot be set up.
            if (CreationApp.isNetworkAvailable(getApplicationContext())) {
                adView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
                adView.setVisibility(View.VISIBLE);

                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice(
                                "B3EEABB8EE11C2BE770B684D95219ECB")
                        .tagForChildDirectedTreatment(true)
                        .build();
                adView.loadAd(adRequest);
            } else {
                adView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
                LayoutParams params = adView.getLayoutParams();
                params.height = 0;
            }
        } catch (Exception e) {
        }
        tattooGrid = (GridView) stickerDialog
                .findViewById(R.id.tattostickeras);
        tattooScroll = (HorizontalScrollView) stickerDialog
                .findViewById(R.id.hscViewTattoo);
        manScroll = (HorizontalScrollView) stickerDialog
                .findViewById(R.id.hscViewMan1);
        tattooLayout = (RelativeLayout) stickerDialog
                .findViewById(R.id.relative_tattoo);
        // type 0 shows the tattoo strip, 1 shows the man strip and 2 hides both. All three build
        // the same adapter over imageSource. Any other value leaves stickerAdapter as it was from
        // an earlier call, or null.
        if (type == 0) {
            manScroll.setVisibility(View.GONE);
            tattooScroll.setVisibility(View.VISIBLE);
            stickerAdapter = new StickerAdapter(Activity_Sticker_Land.this,
                    R.layout.item_image3, imageSource,
                    Activity_Sticker_Land.this, "imagestrfile");
        } else if (type == 1) {
            tattooScroll.setVisibility(View.GONE);
            manScroll.setVisibility(View.VISIBLE);
            stickerAdapter = new StickerAdapter(Activity_Sticker_Land.this,
                    R.layout.item_image3, imageSource,
                    Activity_Sticker_Land.this, "imagestrfile");
        } else if (type == 2) {
            tattooScroll.setVisibility(View.GONE);
            manScroll.setVisibility(View.GONE);
            stickerAdapter = new StickerAdapter(Activity_Sticker_Land.this,
                    R.layout.item_image3, imageSource,
                    Activity_Sticker_Land.this, "imagestrfile");
        }

        tattooGrid.setAdapter(stickerAdapter);

        // These lookups run against the new dialog, so the fields refer to the buttons of the
        // dialog opened last.
        extraButton = (ImageView) stickerDialog.findViewById(R.id.imgExtra);
        bullButton = (ImageView) stickerDialog.findViewById(R.id.imgBull);
        tattooColorButton = (ImageView) stickerDialog.findViewById(R.id.imgColor);
        horseButton = (ImageView) stickerDialog.findViewById(R.id.imgHorse);
        lionButton = (ImageView) stickerDialog.findViewById(R.id.imgLion);
        dragonButton = (ImageView) stickerDialog.findViewById(R.id.imgDragon);
        loveButton = (ImageView) stickerDialog.findViewById(R.id.imgLove);
        tribalButton = (ImageView) stickerDialog.findViewById(R.id.imgTribel);
        beardButton = (ImageView) stickerDialog.findViewById(R.id.imgBeard);
        capButton = (ImageView) stickerDialog.findViewById(R.id.imgCap);
        eyeButton = (ImageView) stickerDialog.findViewById(R.id.imgEye);
        hairButton = (ImageView) stickerDialog.findViewById(R.id.imgHair);
        mustacheButton = (ImageView) stickerDialog
                .findViewById(R.id.imgMustache);
        glassesButton = (ImageView) stickerDialog.findViewById(R.id.imgGlasses);
        stickerButton = (ImageView) stickerDialog.findViewById(R.id.imgSticker);

        extraButton.setOnClickListener(new StickerPackOneListener(this));
        bullButton.setOnClickListener(new StickerPackTwoListener(this));
        tattooColorButton.setOnClickListener(new StickerPackThreeListener(this));
        dragonButton.setOnClickListener(new StickerPackFourListener(this));
        horseButton.setOnClickListener(new StickerPackFiveListener(this));
        lionButton.setOnClickListener(new StickerPackSixListener(this));
        loveButton.setOnClickListener(new StickerPackSevenListener(this));
        tribalButton.setOnClickListener(new StickerPackEightListener(this));
        beardButton.setOnClickListener(new StickerBackgroundListener(this));
        capButton.setOnClickListener(new LandBackgroundSecondClickListener(this));
        eyeButton.setOnClickListener(new LandBackgroundThirdClickListener(this));
        hairButton.setOnClickListener(new LandBackgroundFourthClickListener(this));
        mustacheButton.setOnClickListener(new LandBackgroundFifthClickListener(this));
        glassesButton.setOnClickListener(new LandBackgroundSixthClickListener(this));
        stickerButton.setOnClickListener(new LandStickerColorSecondClickListener(this));
        stickerDialog.show();

    }

    /**
     * Hides the soft keyboard for the window that holds the given view, using its window token
     * with flags 0. The view must be attached, or it has no token to pass.
     */
    public static void hideKeyboard(Context ctx, View editText) {
        InputMethodManager imm = (InputMethodManager) ctx
                .getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Saves in the background through ImageSaveTask, which receives the activity both as context
     * and as a second argument. This is the overload the save button uses, unlike the
     * three-argument saveBitmap below, which writes the file directly.
     */
    private void saveBitmap(Bitmap bitmap) {
        new ImageSaveTask(Activity_Sticker_Land.this,
                Activity_Sticker_Land.this, bitmap).execute();
    }

    /**
     * Draws middleLayout, with the background and every sticker child, into a new bitmap at the
     * layout's current size. The layout must already be laid out, since Bitmap.createBitmap
     * rejects a zero width or height.
     */
    private Bitmap captureLayout() {
        Bitmap returnedBitmap = Bitmap.createBitmap(middleLayout.getWidth(),
                middleLayout.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(returnedBitmap);
        middleLayout.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Creates a new fullscreen text dialog on each call and rebinds all text-dialog fields to its
     * views, so later colour, swatch and font callbacks act on this dialog.
     */
    private void showTextDialog() {
        textDialog = new Dialog(Activity_Sticker_Land.this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.dialog_text_land);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        RelativeLayout rv = (RelativeLayout) textDialog
                .findViewById(R.id.textRelative);
        // The text area is set to half of CreationApp.screenHeight, so a screen height of 1080
        // gives 540 pixels.
        rv.getLayoutParams().height = CreationApp.screenHeight / 2;

        keyboardTabButton = (ImageView) textDialog.findViewById(R.id.imgKeyboard);
        fontTabButton = (ImageView) textDialog.findViewById(R.id.imgFont);
        colorTabButton = (ImageView) textDialog
                .findViewById(R.id.imgTextColor);
        swatchTabButton = (ImageView) textDialog
                .findViewById(R.id.imgTextBgColor);
        alignButton = (ImageView) textDialog.findViewById(R.id.imgALighn);
        doneTabButton = (ImageView) textDialog.findViewById(R.id.imgDone);
        textField = (Adapter_EditText) textDialog
                .findViewById(R.id.mainEditText);
        textListView = (GridView) textDialog.findViewById(R.id.textgv1);
        colorGridView = (GridView) textDialog.findViewById(R.id.textgv2);
        swatchGridView = (GridView) textDialog.findViewById(R.id.textgv3);
        swatchGridLayout = (LinearLayout) textDialog.findViewById(R.id.textLinear);
        textSeekBar = (SeekBar) textDialog.findViewById(R.id.textSeekbar);

        textField.setGravity(Gravity.CENTER);

        // The seek bar's listener receives this activity; onSwatchPicked resets the bar to 255 on
        // each swatch choice.
        textSeekBar.setOnSeekBarChangeListener(new LandBackgroundAlphaListener(this));

        doneTabButton.setOnClickListener(new LandTextAddConfirmListener(this));
        swatchTabButton
                .setOnClickListener(new LandSwatchTabListener(this));

        alignButton.setOnClickListener(new LandTextAlignToggleListener(this));
        colorTabButton
                .setOnClickListener(new LandColorTabListener(this));
        fontTabButton.setOnClickListener(new LandFontTabListener(this));
        keyboardTabButton.setOnClickListener(new LandKeyboardToggleListener(this));
        // Forces the soft keyboard up so typing can start as soon as the dialog opens.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

    }

    /**
     * Shows the interstitial only when one is loaded. Otherwise it only starts a load, and this
     * method does not show the ad when that load completes, so a later call is needed.
     */
    final void showInterstitial() {
        // Show Ads
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    /**
     * A request is sent only when no ad is loaded, so an ad that is ready is not replaced. The
     * request is tagged for child-directed treatment.
     */
    final void loadInterstitial() {
        // Load an ad if none is ready yet.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true)
                    .build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Thumbnail picks are ignored in this editor.
     */
    @Override
    public void onThumbPicked(int resId) {
    }

    /**
     * Hides the colour panel and wraps the picked resource in a new StickerView tagged "sticker"
     * with the given resource type. addView appends it, so it is drawn above the stickers already
     * on the layer. The picker is dismissed only if it is still showing.
     */
    @Override
    public void onStickerPicked(int resId,
                                String resourceType) {
        stickerPanel.setVisibility(View.GONE);
        currentSticker = new StickerView(Activity_Sticker_Land.this,
                resId, Activity_Sticker_Land.this, null, "sticker",
                resourceType);
        stickerLayer.addView(currentSticker);
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }

    }

    /**
     * Stores the type and view for a later tint. The viewId is looked up in the activity layout, so
     * an id that is not in that layout leaves selectedImage null.
     */
    @Override
    public void onImageSelected(int viewId, boolean showPalette,
                                String resourceType) {
        this.resourceType = resourceType;
        selectedImage = (ImageView) findViewById(viewId);

        // A true showPalette opens the colour panel for tinting the selected image; false hides it.
        if (showPalette) {
            stickerPanel.setVisibility(View.VISIBLE);
        } else {
            stickerPanel.setVisibility(View.GONE);
        }
    }

    /**
     * The object's string form is used as an asset path, such as "fonts/font_suit_3.TTF".
     * Typeface.createFromAsset throws a RuntimeException when no asset matches.
     */
    @Override
    public void onFontPicked(Object font) {

        Typeface ttf = Typeface.createFromAsset(getAssets(), font.toString());
        textField.setTypeface(ttf);

    }

    /**
     * Writes the bitmap as PNG into DCIM/<app name>/saved, using CreationApp.imageName as the file
     * name, replacing any file of that name. It returns false when the file cannot be opened or
     * written.
     */
    public boolean saveBitmap(final String filename, int quality,
                                 Bitmap bmp) {
        // ret starts true and is cleared only by the two catch blocks, so any other exception
        // propagates to the caller instead of returning false.
        boolean ret = true;
        // For an app named N, the folder is <external storage>/DCIM/N/saved/.
        File dir = new File(
                Environment.getExternalStorageDirectory().toString() + "/DCIM/"
                        + getApplicationContext().getResources()
                        .getString(R.string.app_name)
                        + "/" + "saved" + "/");
        try {
            File f = new File(dir.getAbsolutePath());
            if (!f.exists()) {
                f.mkdirs();
            }
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            // The scan intent is built before the write, but it is broadcast only after the write
            // succeeds, because an exception jumps past the broadcast.
            Intent mediaScanIntent = new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File f1 = new File(dir, String.valueOf(CreationApp.imageName)
                    + ".png");
            mediaScanIntent.setData(Uri.fromFile(f1));

            // createNewFile returns false when the file already exists. The stream opened next
            // replaces its contents either way.
            f1.createNewFile();
            // The whole PNG is encoded into memory before one write, which replaces the file.
            try (FileOutputStream fo = new FileOutputStream(f1)) {
                // PNG is lossless, so Bitmap.compress ignores the quality value of 100 here.
                bmp.compress(CompressFormat.PNG, 100, bo);
                fo.write(bo.toByteArray());
            }
            // The media scan broadcast asks the gallery to index the written file so the saved
            // image appears there.
            Activity_Sticker_Land.this.sendBroadcast(mediaScanIntent);
        } catch (FileNotFoundException e) {
            ret = false;
            e.printStackTrace();
        } catch (IOException e) {
            ret = false;
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * The swatch that equals #123123 opens the custom colour picker, which starts at red,
     * instead of being applied as a text colour. Every other value is set directly on the text.
     */
    @Override
    public void onColorPicked(int color) {
        if (Color.parseColor("#123123") == color) {
            // The picker starts at red, and TextColorListener receives this activity to apply the
            // chosen colour.
            new yuku.ambilwarna.AmbilWarnaDialog(
                    Activity_Sticker_Land.this, Color.RED, true,
                    new TextColorListener(Activity_Sticker_Land.this))
                    .show();
        } else {
            textField.setTextColor(color);

        }
    }

    @Override
    public void onSwatchPicked(int swatch) {
        // Each swatch choice resets the seek bar to 255, the top of the 0–255 alpha range, so the
        // new background starts fully opaque. It is reset first, as the bar's listener repaints
        // the old colour, and the swatch's own choice must be what stays.
        textSeekBar.setProgress(255);

        // The #f2f1f0 swatch opens the custom picker, starting at red, with
        // StickerBackgroundColorListener. This branch leaves backgroundColor and the text
        // background unchanged until that listener acts.
        if (Color.parseColor("#f2f1f0") == swatch) {
            new yuku.ambilwarna.AmbilWarnaDialog(
                    Activity_Sticker_Land.this, Color.RED, true,
                    new StickerBackgroundColorListener(Activity_Sticker_Land.this))
                    .show();
        }
        else if (Color.parseColor("#123123") == swatch) {
            backgroundColor = Color.TRANSPARENT;
            textField.setBackgroundColor(Color.TRANSPARENT);
        } else {
            // Any other swatch is stored in backgroundColor and painted behind the text.
            backgroundColor = swatch;
            textField.setBackgroundColor(swatch);
        }
    }


    /**
     * Tints the image recorded by onImageSelected, mapping drawable img_hsc_N to
     * ColorPalette.colorHexes[N - 1]; img_hsc_5, for example, uses colorHexes[4]. It must follow
     * onImageSelected, which sets both resourceType and selectedImage.
     */
    @Override
    public void onPaletteColorPicked(int drawableId) {
        switch (drawableId) {
            case R.drawable.img_hsc_1:
                // For "vectorstrfile" images (any letter case), SRC_ATOP paints the colour
                // wherever the image is opaque and keeps its transparency, giving a flat coloured
                // shape. Every other type uses MULTIPLY, which darkens the image by the colour and
                // keeps its shading.
                if (resourceType.equalsIgnoreCase("vectorstrfile")) {
                    selectedImage.setColorFilter(new PorterDuffColorFilter(
                            Color.parseColor(ColorPalette.colorHexes[0]),
                            PorterDuff.Mode.SRC_ATOP));
                } else {
                    selectedImage.setColorFilter(Color
                                    .parseColor(ColorPalette.colorHexes[0]),
                            PorterDuff.Mode.MULTIPLY);
                }
                break;

            case R.drawable.img_hsc_2:
                if (resourceType.equalsIgnoreCase("vectorstrfile")) {
                    selectedImage.setColorFilter(new PorterDuffColorFilter(
                            Color.parseColor(ColorPalette.colorHexes[1]),
                            PorterDuff.Mode.SRC_ATOP));
                } else {
                    selectedImage.setColorFilter(Color
                                    .parseColor(ColorPalette.colorHexes[1]),
                            PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.img_hsc_3:
                if (resourceType.equalsIgnoreCase("vectorstrfile")) {
                    selectedImage.setColorFilter(new PorterDuffColorFilter(
                            Color.parseColor(ColorPalette.colorHexes[2]),
                            PorterDuff.Mode.SRC_ATOP));
                } else {
                    selectedImage.setColorFilter(Color
                                    .parseColor(ColorPalette.colorHexes[2]),
                            PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.img_hsc_4:
                if (resourceType.equalsIgnoreCase("vectorstrfile")) {
                    selectedImage.setColorFilter(new PorterDuffColorFilter(
                            Color.parseColor(ColorPalette.colorHexes[3]),
                            PorterDuff.Mode.SRC_ATOP));
                } else {
                    selectedImage.setColorFilter(Color
                                    .parseColor(ColorPalette.colorHexes[3]),
                            PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.img_hsc_5:
                if (resourceType.equalsIgnoreCase("vectorstrfile")) {
                    selectedImage.setColorFilter(new PorterDuffColorFilter(
                            Color.parseColor(ColorPalette.colorHexes[4]),
                            PorterDuff.Mode.SRC_ATOP));
                } else {
                    selectedImage.setColorFilter(Color
                                    .parseColor(ColorPalette.colorHexes[4]),
                            PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.img_hsc_6:
                if (resourceType.equalsIgnoreCase("vectorstrfile")) {
                    selectedImage.setColorFilter(new PorterDuffColorFilter(
                            Color.parseColor(ColorPalette.colorHexes[5]),
                            PorterDuff.Mode.SRC_ATOP));
                } else {
                    selectedImage.setColorFilter(Color
                                    .parseColor(ColorPalette.colorHexes[5]),
                            PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.img_hsc_7:
                if (resourceType.equalsIgnoreCase("vectorstrfile")) {
                    selectedImage.setColorFilter(new PorterDuffColorFilter(
                            Color.parseColor(ColorPalette.colorHexes[6]),
                            PorterDuff.Mode.SRC_ATOP));
                } else {
                    selectedImage.setColorFilter(Color
                                    .parseColor(ColorPalette.colorHexes[6]),
                            PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.img_hsc_8:
                if (resourceType.equalsIgnoreCase("vectorstrfile")) {
                    selectedImage.setColorFilter(new PorterDuffColorFilter(
                            Color.parseColor(ColorPalette.colorHexes[7]),
                            PorterDuff.Mode.SRC_ATOP));
                } else {
                    selectedImage.setColorFilter(Color
                                    .parseColor(ColorPalette.colorHexes[7]),
                            PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.img_hsc_9:
                if (resourceType.equalsIgnoreCase("vectorstrfile")) {
                    selectedImage.setColorFilter(new PorterDuffColorFilter(
                            Color.parseColor(ColorPalette.colorHexes[8]),
                            PorterDuff.Mode.SRC_ATOP));
                } else {
                    selectedImage.setColorFilter(Color
                                    .parseColor(ColorPalette.colorHexes[8]),
                            PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.img_hsc_10:
                if (resourceType.equalsIgnoreCase("vectorstrfile")) {
                    selectedImage.setColorFilter(new PorterDuffColorFilter(
                            Color.parseColor(ColorPalette.colorHexes[9]),
                            PorterDuff.Mode.SRC_ATOP));
                } else {
                    selectedImage.setColorFilter(Color
                                    .parseColor(ColorPalette.colorHexes[9]),
                            PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.img_hsc_11:
                if (resourceType.equalsIgnoreCase("vectorstrfile")) {
                    selectedImage.setColorFilter(new PorterDuffColorFilter(
                            Color.parseColor(ColorPalette.colorHexes[10]),
                            PorterDuff.Mode.SRC_ATOP));
                } else {
                    selectedImage.setColorFilter(Color
                                    .parseColor(ColorPalette.colorHexes[10]),
                            PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.img_hsc_12:
                if (resourceType.equalsIgnoreCase("vectorstrfile")) {
                    selectedImage.setColorFilter(new PorterDuffColorFilter(
                            Color.parseColor(ColorPalette.colorHexes[11]),
                            PorterDuff.Mode.SRC_ATOP));
                } else {
                    selectedImage.setColorFilter(Color
                                    .parseColor(ColorPalette.colorHexes[11]),
                            PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.img_hsc_13:
                if (resourceType.equalsIgnoreCase("vectorstrfile")) {
                    selectedImage.setColorFilter(new PorterDuffColorFilter(
                            Color.parseColor(ColorPalette.colorHexes[12]),
                            PorterDuff.Mode.SRC_ATOP));
                } else {
                    selectedImage.setColorFilter(Color
                                    .parseColor(ColorPalette.colorHexes[12]),
                            PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.img_hsc_14:
                if (resourceType.equalsIgnoreCase("vectorstrfile")) {
                    selectedImage.setColorFilter(new PorterDuffColorFilter(
                            Color.parseColor(ColorPalette.colorHexes[13]),
                            PorterDuff.Mode.SRC_ATOP));
                } else {
                    selectedImage.setColorFilter(Color
                                    .parseColor(ColorPalette.colorHexes[13]),
                            PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.img_hsc_15:
                if (resourceType.equalsIgnoreCase("vectorstrfile")) {
                    selectedImage.setColorFilter(new PorterDuffColorFilter(
                            Color.parseColor(ColorPalette.colorHexes[14]),
                            PorterDuff.Mode.SRC_ATOP));
                } else {
                    selectedImage.setColorFilter(Color
                                    .parseColor(ColorPalette.colorHexes[14]),
                            PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.img_hsc_16:
                if (resourceType.equalsIgnoreCase("vectorstrfile")) {
                    selectedImage.setColorFilter(new PorterDuffColorFilter(
                            Color.parseColor(ColorPalette.colorHexes[15]),
                            PorterDuff.Mode.SRC_ATOP));
                } else {
                    selectedImage.setColorFilter(Color
                                    .parseColor(ColorPalette.colorHexes[15]),
                            PorterDuff.Mode.MULTIPLY);
                }
                break;

            case R.drawable.img_hsc_17:
                if (resourceType.equalsIgnoreCase("vectorstrfile")) {
                    selectedImage.setColorFilter(new PorterDuffColorFilter(
                            Color.parseColor(ColorPalette.colorHexes[16]),
                            PorterDuff.Mode.SRC_ATOP));
                } else {
                    selectedImage.setColorFilter(Color
                                    .parseColor(ColorPalette.colorHexes[16]),
                            PorterDuff.Mode.MULTIPLY);
                }
                break;

            case R.drawable.img_hsc_18:
                if (resourceType.equalsIgnoreCase("vectorstrfile")) {
                    selectedImage.setColorFilter(new PorterDuffColorFilter(
                            Color.parseColor(ColorPalette.colorHexes[17]),
                            PorterDuff.Mode.SRC_ATOP));
                } else {
                    selectedImage.setColorFilter(Color
                                    .parseColor(ColorPalette.colorHexes[17]),
                            PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.img_hsc_19:
                if (resourceType.equalsIgnoreCase("vectorstrfile")) {
                    selectedImage.setColorFilter(new PorterDuffColorFilter(
                            Color.parseColor(ColorPalette.colorHexes[18]),
                            PorterDuff.Mode.SRC_ATOP));
                } else {
                    selectedImage.setColorFilter(Color
                                    .parseColor(ColorPalette.colorHexes[18]),
                            PorterDuff.Mode.MULTIPLY);
                }
                break;

            case R.drawable.img_hsc_20:
                if (resourceType.equalsIgnoreCase("vectorstrfile")) {
                    selectedImage.setColorFilter(new PorterDuffColorFilter(
                            Color.parseColor(ColorPalette.colorHexes[19]),
                            PorterDuff.Mode.SRC_ATOP));
                } else {
                    selectedImage.setColorFilter(Color
                                    .parseColor(ColorPalette.colorHexes[19]),
                            PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.img_hsc_21:
                if (resourceType.equalsIgnoreCase("vectorstrfile")) {
                    selectedImage.setColorFilter(new PorterDuffColorFilter(
                            Color.parseColor(ColorPalette.colorHexes[20]),
                            PorterDuff.Mode.SRC_ATOP));
                } else {
                    selectedImage.setColorFilter(Color
                                    .parseColor(ColorPalette.colorHexes[20]),
                            PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.img_hsc_22:
                if (resourceType.equalsIgnoreCase("vectorstrfile")) {
                    selectedImage.setColorFilter(new PorterDuffColorFilter(
                            Color.parseColor(ColorPalette.colorHexes[21]),
                            PorterDuff.Mode.SRC_ATOP));
                } else {
                    selectedImage.setColorFilter(Color
                                    .parseColor(ColorPalette.colorHexes[21]),
                            PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.img_hsc_23:
                if (resourceType.equalsIgnoreCase("vectorstrfile")) {
                    selectedImage.setColorFilter(new PorterDuffColorFilter(
                            Color.parseColor(ColorPalette.colorHexes[22]),
                            PorterDuff.Mode.SRC_ATOP));
                } else {
                    selectedImage.setColorFilter(Color
                                    .parseColor(ColorPalette.colorHexes[22]),
                            PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.img_hsc_24:
                if (resourceType.equalsIgnoreCase("vectorstrfile")) {
                    selectedImage.setColorFilter(new PorterDuffColorFilter(
                            Color.parseColor(ColorPalette.colorHexes[23]),
                            PorterDuff.Mode.SRC_ATOP));
                } else {
                    selectedImage.setColorFilter(Color
                                    .parseColor(ColorPalette.colorHexes[23]),
                            PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.img_hsc_25:
                if (resourceType.equalsIgnoreCase("vectorstrfile")) {
                    selectedImage.setColorFilter(new PorterDuffColorFilter(
                            Color.parseColor(ColorPalette.colorHexes[24]),
                            PorterDuff.Mode.SRC_ATOP));
                } else {
                    selectedImage.setColorFilter(Color
                                    .parseColor(ColorPalette.colorHexes[24]),
                            PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.img_hsc_26:
                if (resourceType.equalsIgnoreCase("vectorstrfile")) {
                    selectedImage.setColorFilter(new PorterDuffColorFilter(
                            Color.parseColor(ColorPalette.colorHexes[25]),
                            PorterDuff.Mode.SRC_ATOP));
                } else {
                    selectedImage.setColorFilter(Color
                                    .parseColor(ColorPalette.colorHexes[25]),
                            PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.img_hsc_27:
                if (resourceType.equalsIgnoreCase("vectorstrfile")) {
                    selectedImage.setColorFilter(new PorterDuffColorFilter(
                            Color.parseColor(ColorPalette.colorHexes[26]),
                            PorterDuff.Mode.SRC_ATOP));
                } else {
                    selectedImage.setColorFilter(Color
                                    .parseColor(ColorPalette.colorHexes[26]),
                            PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.img_hsc_28:
                if (resourceType.equalsIgnoreCase("vectorstrfile")) {
                    selectedImage.setColorFilter(new PorterDuffColorFilter(
                            Color.parseColor(ColorPalette.colorHexes[27]),
                            PorterDuff.Mode.SRC_ATOP));
                } else {
                    selectedImage.setColorFilter(Color
                                    .parseColor(ColorPalette.colorHexes[27]),
                            PorterDuff.Mode.MULTIPLY);
                }
                break;
            case R.drawable.img_hsc_29:
                if (resourceType.equalsIgnoreCase("vectorstrfile")) {
                    selectedImage.setColorFilter(new PorterDuffColorFilter(
                            Color.parseColor(ColorPalette.colorHexes[28]),
                            PorterDuff.Mode.SRC_ATOP));
                } else {
                    selectedImage.setColorFilter(Color
                                    .parseColor(ColorPalette.colorHexes[28]),
                            PorterDuff.Mode.MULTIPLY);
                }
                break;
            // The highest case reads colorHexes[29], so ColorPalette.colorHexes must hold at least
            // 30 entries.
            case R.drawable.img_hsc_30:
                if (resourceType.equalsIgnoreCase("vectorstrfile")) {
                    selectedImage.setColorFilter(new PorterDuffColorFilter(
                            Color.parseColor(ColorPalette.colorHexes[29]),
                            PorterDuff.Mode.SRC_ATOP));
                } else {
                    selectedImage.setColorFilter(Color
                                    .parseColor(ColorPalette.colorHexes[29]),
                            PorterDuff.Mode.MULTIPLY);
                }
                break;
            // Drawable ids outside img_hsc_1 to img_hsc_30 leave the image's filter unchanged.
            default:
                break;
        }
    }

    /**
     * Each branch hides the sticker handles first, so they do not overlap the dialogs and do not
     * appear in a saved capture. Clicks from any other id do nothing.
     */
    @Override
    public void onClick(View vw) {
        if (vw.getId() == R.id.imgText) {
            hideStickerControls();
            stickerPanel.setVisibility(View.GONE);
            showTextDialog();

        } else if (vw.getId() == R.id.imgTattoo) {
            stickerPanel.setVisibility(View.GONE);
            hideStickerControls();
            // Type 0 opens the picker with the tattoo strip over TattooImages.images; the
            // man-sticker branch below uses type 1 with StickerImages.images.
            showStickerDialog(0, TattooImages.images);

        } else if (vw.getId() == R.id.imgManSticker) {
            stickerPanel.setVisibility(View.GONE);
            hideStickerControls();
            showStickerDialog(1, StickerImages.images);

        } else if (vw.getId() == R.id.imgSave) {
            // Handles are hidden before capturing, so the saved image has no selection controls.
            // Any exception during capture or save is swallowed, and the user sees no message.
            hideStickerControls();
            try {
                // The layout is captured again for the save, so the bitmap that is saved is a
                // second capture, not this one.
                Bitmap capture = captureLayout();
                if (capture != null) {
                    saveBitmap(captureLayout());
                } else {
                    Toast.makeText(Activity_Sticker_Land.this,
                            "Please Add photo and create collage !!!",
                            Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
            }

        }
    }

    /**
     * Sets up the landscape editor. CreationApp.bitmap must be set before this activity starts,
     * since it becomes the background of the middle layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_sticker_landscape);
        CreationApp.editorOrientation=2;

        // If the ad setup throws, the exception is swallowed and the editor still opens, with
        // interstitialAd possibly left null.
        try {
            // Load Ads
            interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
            interstitialAd
                    .setAdListener(new StickerLandAdListener(this));
            loadInterstitial();
        } catch (Exception e) {
        }

        stickerPanel = findViewById(R.id.clorincuderas);
        middleLayout = (RelativeLayout) findViewById(R.id.middelLayout);
        middleLayout.setBackgroundDrawable(new BitmapDrawable(CreationApp.bitmap));
        // Assigns the static sticker layer that hideStickerControls and added stickers use.
        stickerLayer = (RelativeLayout) findViewById(R.id.touchviewas);
        // Fills the palette strip in R.id.lincols, with this activity as the callback target.
        PaletteBuilder.populatePalette(Activity_Sticker_Land.this,
                (LinearLayout) findViewById(R.id.lincols),
                Activity_Sticker_Land.this, selectedColor);
        // Clicks on the empty part of the sticker layer go to ClearStickersListener, which
        // receives this activity.
        stickerLayer.setOnClickListener(new ClearStickersListener(this));
        textButton = (ImageView) findViewById(R.id.imgText);
        tattooButton = (ImageView) findViewById(R.id.imgTattoo);
        manStickerButton = (ImageView) findViewById(R.id.imgManSticker);
        saveButton = (ImageView) findViewById(R.id.imgSave);
        // All four toolbar buttons share onClick, which tells them apart by view id.
        textButton.setOnClickListener(this);
        tattooButton.setOnClickListener(this);
        manStickerButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    /**
     * adView exists only after a sticker dialog has been opened, and then refers to the banner in
     * the dialog opened last; before that, the null check skips it.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Pauses the same banner that onResume resumes, when one exists.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * The banner resumes only after super.onResume has run, the reverse of the order used in
     * onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
