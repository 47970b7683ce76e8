/*
 * Static helpers that create a directory and read or write a whole file as UTF-8 text.
 */
package com.velderel.bzcommunity.db;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class FileUtils {

    /**
     * Also creates any missing parent directories; a path that already exists is left alone.
     */
    public static void CreateDir(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static String readTextFile(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            // Sized to the file's length when the file is opened; if fewer bytes arrive, the loop
            // ends early and only those bytes are decoded.
            byte[] buffer = new byte[(int) file.length()];
            int read = 0;
            while (read < buffer.length) {
                int n = in.read(buffer, read, buffer.length - read);
                // read returns -1 at the end of the stream, which ends the loop before the buffer
                // is full.
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(buffer, 0, read, StandardCharsets.UTF_8);
        }
    }

    /**
     * Replaces the file's content with str.
     */
    public static void writeTextFile(File file, String str) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(str.getBytes(StandardCharsets.UTF_8));
        }
    }
}
