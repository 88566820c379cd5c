package com.fenrolia.menjacket.photoeditor.photosuiteffect;

/**
 * Paints the picked colour behind the image (colour row), as the colour button does.
 */
class EraseColorRowBackgroundListener extends EraseBackgroundColorListener
{
    EraseColorRowBackgroundListener(Activity_Erase erase)
    {
        // Adds nothing. onOk and onCancel come from the parent unchanged.
        super(erase);
    }
}
