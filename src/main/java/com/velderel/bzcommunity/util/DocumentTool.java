/*
 * Creates, reads and writes small text files by path, with the text input and output delegated to
 * FileUtils; failures are printed or turned into an empty result instead of being thrown.
 */
package com.velderel.bzcommunity.util;

import com.velderel.bzcommunity.db.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * Small text files addressed by path (the device id in UUIDUtil).
 */
public class DocumentTool {

    public static boolean isFileExists(String path) {
        return new File(path).exists();
    }

    public static void addFile(String path) {
        File file = new File(path);
        try {
            // Missing parent directories are created first so that createNewFile works on a fresh
            // path; a bare file name has no parent.
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            // Returns false, without an error, when the file already exists, so a second call
            // keeps the existing content.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The file's text, or "" when it is missing or unreadable.
     */
    public static String readFileContent(String path) {
        try {
            // Trimming drops any surrounding whitespace or trailing newline the file holds.
            return FileUtils.readTextFile(new File(path)).trim();
        } catch (IOException e) {
            return "";
        }
    }

    public static void writeData(String path, String content) {
        try {
            FileUtils.writeTextFile(new File(path), content);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
