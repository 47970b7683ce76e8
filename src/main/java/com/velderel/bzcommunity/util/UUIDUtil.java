/*
 * Keeps a device identifier as text in a cache file, with all file access going through
 * DocumentTool. createUUID writes it once with a "mobile_" prefix, the getters read it with or
 * without that prefix, and changeUUID overwrites it. New values are random UUIDs with their
 * hyphens removed.
 */
package com.velderel.bzcommunity.util;

import android.util.Log;

import java.util.UUID;

public class UUIDUtil {

	private static final String msg = "UUIDUtil :";
	private static final String fileName = "data/data/com.velderel.bzcommunity/cache.txt";

	/**
	 * 创建UUID
	 */
	public static void createUUID() {
		Log.d(msg, "-----fileName :" + fileName + "------\n");
		Log.d(msg, "-------------createUUID----------");
		// 判断文件是否存在，不存在则创建
		if (!DocumentTool.isFileExists(fileName)) {
			DocumentTool.addFile(fileName);
		}
		// uuid创建之前判断文件内容
		String uuidAfter = DocumentTool
				.readFileContent(fileName);
		Log.d(msg, fileName+"[createUUID:uuid创建前]cache文件内容为:" + uuidAfter);
		// A new identifier is written only when the file content is empty or the text "null", so
		// an existing one survives repeated calls.
		if (uuidAfter.isEmpty() || "".equals(uuidAfter) ||"null".equals(uuidAfter) ||  uuidAfter == null) {
			// uuid为空，则创建uuid
			String uuid = getIMEI();
			DocumentTool.writeData(fileName, "mobile_" + uuid);
			Log.e(msg, "[createUUID:]生成的uuid为uuid=" + uuid);
		}
	}

	/**
	 * 获取UUID
	 */
	public static String getUUID() {
		String uuid = DocumentTool.readFileContent(fileName);
		return uuid;
	}
	//去掉“mobile_”
	public static String getDemobileUUID() {
		String uuid = DocumentTool
				.readFileContent(fileName);
		if(uuid.contains("mobile_")){
			// Removes every "mobile_" occurrence, not only a leading one.
			uuid = StringUtil.getSubString(uuid, "mobile_");
		}
		return uuid;
	}

	/**
	 * 重置UUID
	 */
	public static String changeUUID() {
		// 判断文件是否存在，不存在则创建
		if (!DocumentTool.isFileExists(fileName)) {
			DocumentTool.addFile(fileName);
		}
		// Unlike createUUID, this writes the new value without the "mobile_" prefix.
		String newUuid = getIMEI();
		DocumentTool.writeData(fileName, newUuid);
		Log.d(msg, fileName+"[changeUUID]重写后uuid为:" + newUuid);
		return newUuid;
	}
	/**
	 * 重置UUID
	 */
	public static String changeUUID(String newUuid) {
		// 判断文件是否存在，不存在则创建
		if (!DocumentTool.isFileExists(fileName)) {
			DocumentTool.addFile(fileName);
		}
		DocumentTool.writeData(fileName, newUuid);
		Log.d(msg, fileName+"[changeUUID]重写后uuid为:" + newUuid);
		return newUuid;
	}


	/**
	 * 生成去掉连字符的随机UUID
	 */
	public static String getIMEI() {
		// Gives 32 hex characters: a random UUID's text with its four hyphens removed.
		String imei = UUID.randomUUID().toString().replaceAll("-", "");
		return imei;
	}


}
