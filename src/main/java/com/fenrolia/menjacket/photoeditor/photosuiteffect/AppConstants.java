package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.view.View;

/**
 * Shared constants and the pan/zoom touch listener the feather screen uses.
 */
public class AppConstants
{
    // Placeholder only: the real DES key is not part of this code, so decryption with it does not
    // yield the real value.
    public static String desKey = "placeholder-key";

    public AppConstants()
    {
    }

    /**
     * consume goes to TouchHandler unchanged. Each call builds a new listener, so no two views
     * share one.
     */
    View.OnTouchListener createTouchListener(boolean consume)
    {
        return new TouchHandler(consume);
    }
}
