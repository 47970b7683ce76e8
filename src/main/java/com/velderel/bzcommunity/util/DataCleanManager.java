package com.velderel.bzcommunity.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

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

    /**
     * The size of the internal and external cache directories, in MB with two decimals ("1.25MB").
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return String.format(Locale.US, "%.2fMB", size / 1024f / 1024f);
    }

    /**
     * Empties the internal and external cache directories; files and settings stay.
     */
    public static void clearAllCache(Context context) {
        deleteFilesByDirectory(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteFilesByDirectory(context.getExternalCacheDir());
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        for (File item : file.listFiles()) {
            size += getFolderSize(item);
        }
        return size;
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
