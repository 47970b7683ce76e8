package com.velderel.bzcommunity.util;

import java.io.File;

public class DeleteSD {

    /**
     * Deletes the file, or the directory with everything in it.
     */
    public static void deleteSDFile(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        if (dir.isDirectory()) {
            for (File child : dir.listFiles()) {
                deleteSDFile(child);
            }
        }
        dir.delete();
    }
}
