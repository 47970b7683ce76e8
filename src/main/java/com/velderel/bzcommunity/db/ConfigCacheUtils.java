/*
 * Reads and writes text cache files in a fixed folder on external storage. getCachePath turns a
 * path below the storage root into an absolute folder path and creates that folder. getCache,
 * setCache and pdwjFile each build ROOT plus a subfolder, pass it to getCachePath, and append a
 * file name. clearCache walks the same folder recursively and deletes files.
 */
package com.velderel.bzcommunity.db;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * 缓存的工具类
 * 
 */
public class ConfigCacheUtils {

	/**
	 * Prefix below the external storage root; it starts and ends with a separator, so the root
	 * path and a following subfolder join cleanly.
	 */
	private static final String ROOT = "/Bz/ShuJu/";
	private static final String TAG = ConfigCacheUtils.class.getName();

	public static enum ConfigCacheModel {
		/* 短:5分钟 中：1小时  较长：1天 较长：7天 */
		CONFIG_CACHE_MODEL_SHORT, CONFIG_CACHE_MODEL_MEDIUM, CONFIG_CACHE_MODEL_ML,CONFIG_CACHE_MODEL_LONG
	}

	public static final int CONFIG_CACHE_SHORT_TIMEOUT = 5 * 60 * 1000; // 缓存过期时间5分钟
	public static final int CONFIG_CACHE_MEDIUM_TIMEOUT = 60 * 60 * 1000; // 缓存过期时间1小时
	public static final int CONFIG_CACHE_ML_TIMEOUT = 24 * 60 * 60 * 1000; // 缓存过期时间1天
	/**
	 * 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, which still fits in an int (max 2,147,483,647).
	 */
	public static final int CONFIG_CACHE_MAX_TIMEOUT = 7 *  24 * 60 * 60 * 1000; // 缓存过期时间7天

	/**
	 * 获取缓存的Path
	 * 
	 * @param path
	 * @return
	 */
	public static String getCachePath(String path){
		// Stays null when storage is not mounted or canonical path resolution throws, so callers
		// get null in both cases.
		String savePath = null;
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//判断SDCard状态
			File sdDirFile = Environment.getExternalStorageDirectory(); // 取得SDCard文件路径
			try {
				// The argument is appended as it is, so it must begin with a separator, and it
				// must end with one for callers that append a file name.
				savePath = sdDirFile.getCanonicalPath() + path;
				FileUtils.CreateDir(savePath);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return savePath;
	}

	/**
	 * 获取缓存的文件信息,存放在SDCard上
	 * 
	 * @param filePath
	 * @param fileName
	 * @param context
	 * @return
	 */
	public static String getCache(String filePath, String fileName,	Context context) {
		String result = null;
		if (fileName != null) {
			// filePath must end with a separator so fileName lands inside that folder, e.g.
			// "list/" plus "a.txt".
			String path = getCachePath(ROOT+filePath) + fileName;
			File file = new File(path);
			// Requires a regular file, so a directory with the same name yields null; read errors
			// are swallowed and also yield null.
			if (file.exists() && file.isFile()) {
				try{
					result = FileUtils.readTextFile(file);
				}catch(Exception e){}
			}
		}
		
		return result;
	}

	/**
	 * 设置缓存文件信息
	 * 
	 * @param filePath
	 * @param content
	 * @param fileName
	 */
	public static void setCache(String filePath, String content, String fileName) {
		String path = getCachePath(ROOT+filePath) + fileName;
		File file = new File(path);
		try {
			// The file is created first so the write always has a target; any IOException is
			// printed and the cache is left unchanged.
			if (!file.exists()) {
				file.createNewFile();
			}
			FileUtils.writeTextFile(file, content);;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 清除缓存数据
	 * 
	 * @param dir 要清除的文件或目录，为null时清除所有缓存
	 */
	public static void clearCache(File dir) {
		// A null argument means the whole ROOT folder; when storage is unavailable nothing is
		// deleted.
		if (dir == null) { //清除所有缓存
			String cachePath = getCachePath(ROOT);
			if (cachePath == null) {
				return;
			}
			File cachaDir = new File(cachePath);
			if(cachaDir.exists()) {
				clearCache(cachaDir);
			}
		} else if (dir.isFile()) {
			// Only files are deleted; folders are walked but left in place, so the folder tree
			// survives a clear.
			dir.delete();
		} else if (dir.isDirectory()) {
			File[] files = dir.listFiles();
			for (int i = 0; i < files.length; i++) {
				clearCache(files[i]);
			}
		}
	}
	
	/**
	 * 判断文件是否存在
	 * @param filePath
	 * @param fileName
	 * @return
	 */
	public static boolean pdwjFile(String filePath, String fileName) {
		boolean result = false;
		if (fileName != null) {
			String path = getCachePath(ROOT+filePath) + fileName;
			File file = new File(path);
			// Any existing entry counts, a directory included, unlike getCache, which needs a
			// regular file.
			if (file.exists()) {
				result = true;
			}
		}
		
		return result;
	}
}
