package com.fenrolia.menjacket.photoeditor.photosuiteffect;

import android.content.Context;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by their last-modified time, newest first.
 */
public class FileDateComparator implements Comparator<File>
{
    public FileDateComparator(Context context)
    {
    }

    @Override
    public int compare(File first, File second)
    {
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
