package com.velderel.bzcommunity.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class DataCleanManager {

    /**
     * Empties the app's cache, files and shared_prefs directories, the external cache, and each
     * directory in filepath.
     */
    public static void cleanApplicationData(Context context, String... filepath) {
        deleteFilesByDirectory(context.getCacheDir());
        deleteFilesByDirectory(context.getFilesDir());
        deleteFilesByDirectory(new File(context.getApplicationInfo().dataDir, "shared_prefs"));
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteFilesByDirectory(context.getExternalCacheDir());
        }
        for (String path : filepath) {
            deleteFilesByDirectory(new File(path));
        }
    }

    // Deletes what the directory holds and keeps the directory itself.
    private static void deleteFilesByDirectory(File directory) {
        if (directory == null || !directory.isDirectory()) {
            return;
        }
        for (File item : directory.listFiles()) {
            if (item.isDirectory()) {
                deleteFilesByDirectory(item);
            }
            item.delete();
        }
    }
}
