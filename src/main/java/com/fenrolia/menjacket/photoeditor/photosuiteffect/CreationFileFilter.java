package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.content.Context;

import java.io.File;
import java.io.FileFilter;

/**
 * Lets through the saved cut-outs: files whose names end in .png (so the saved/ folder is left out).
 */
public class CreationFileFilter implements FileFilter
{
    public CreationFileFilter(Context context)
    {
    }

    @Override
    public boolean accept(File file)
    {
        // The check is case-sensitive, so a name ending in .PNG is left out.
        return file.getName().endsWith(".png");
    }
}
