package com.fenrolia.menjacket.photoeditor.photosuiteffect;

/**
 * The sticker and text screen upright: the landscape screen's fields, listeners and layout, declared
 * portrait in the manifest.
 */
public class Activity_Sticker_Port extends Activity_Sticker_Land {
}
