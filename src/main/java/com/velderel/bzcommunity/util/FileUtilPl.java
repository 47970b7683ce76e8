/*
 * Writes a bitmap as JPEG, or raw bytes, to a file under the app's external files directory and
 * returns the file's path, or an empty string when writing fails. Both bitmap overloads funnel
 * into the byte-array overload.
 */
package com.velderel.bzcommunity.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtilPl {


	public static String saveFile(Context context, String fileName, Bitmap bitmap, int quality) {
		String filePath = context.getExternalFilesDir("").getAbsolutePath();
		return saveFile(context, filePath, fileName, bitmap, quality);
	}


	public static String saveFile(Context context, String filePath, String fileName, Bitmap bitmap, int quality) {
		return saveFile(context, filePath, fileName, bitmapToBytes(bitmap, quality));

	}

	public static byte[] bitmapToBytes(Bitmap bitmap, int quality) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// quality is the JPEG level from 0 to 100 passed to Bitmap.compress, and JPEG output keeps
		// no alpha channel.
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
		return baos.toByteArray();
	}

	public static String saveFile(Context context, String filePath, String fileName, byte[] buffer) {
		String fullFileName = "";
		FileOutputStream fos = null;
		String path;
		try {
			// A null or blank filePath falls back to the Bz/Pzcj subfolder. If the directory can't
			// be created, the FileOutputStream constructor throws, and that exception is caught
			// and yields an empty string.
			if (filePath == null || filePath.trim().length() == 0) {
				filePath = "" + context.getExternalFilesDir("") + "/Bz/Pzcj/";
			}

			File dir = new File(filePath);
			if (!dir.exists()) {
				dir.mkdirs();
			}

			path = new File(filePath, "" + fileName).getPath();

			fos = new FileOutputStream(new File(filePath, "" + fileName));
			fos.write(buffer);
		} catch (Exception e) {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e1) {
				}
			}
			return fullFileName;
		} catch (Throwable t) {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e1) {
				}
			}
			throw t;
		}

		// 只有成功关闭文件后才返回路径
		try {
			fos.close();
			fullFileName = path;
		} catch (IOException e) {
		}

		return fullFileName;
	}
}
