/*
 * "Yes" button of the delete prompt. It deletes the file at CreationApp.imagePath, tells the media
 * system the file changed, shows a toast, and then closes the viewer and the dialog. It reaches
 * the viewer through the DeleteClickListener that built the prompt.
 */
package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.torriria.creation.CreationApp;

import java.io.File;

class ConfirmDeleteListener implements DialogInterface.OnClickListener
{
    final DeleteClickListener owner;

    ConfirmDeleteListener(DeleteClickListener owner)
    {
        this.owner = owner;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        try
        {
            // If the path is not a regular file, the delete, the broadcasts and the toast are all
            // skipped, but the viewer still finishes.
            if (new File(CreationApp.imagePath).isFile())
            {
                new File(CreationApp.imagePath).delete();
                // JELLY_BEAN_MR2 is API 18 and KITKAT is 19, so exactly one of these two
                // broadcasts is sent: a scan of this one file from API 19 up, and a remount of the
                // whole storage below that.
                if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.JELLY_BEAN_MR2)
                {
                    owner.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(CreationApp.imagePath))));
                }
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT)
                {
                    owner.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                }
                Toast.makeText(owner.activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
            }
            owner.activity.finish();
            dialog.cancel();
        }
        catch (Exception e)
        {}
    }
}
