/*
 * Returns an identifier kept in uuid.dat in the app's data directory: the first call writes a
 * random UUID there, and later calls read its first line back.
 */
package com.velderel.bzcommunity.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.UUID;

public class DeviceIdUtil {
    /**
     * 使用UUID法获取设备ID
     */
    public static String getDeviceId(Context context) {
        //数据文件绝对路径
        String cachePath = context.getDataDir().getPath();
        File uuidFile = new File(cachePath + "/uuid.dat");
        String uuid = "ABCDEFG123456789"; //设一个默认值

        // If creating or writing the file fails, the new UUID is still returned but not stored, so
        // the next call generates a different one.
        if (!uuidFile.exists()) {//不存在uuid文件，则为首次使用，新建一个uuid文件
            uuid = UUID.randomUUID().toString(); //不可以每次调用都生成uuid
            try {
                boolean isSucess = uuidFile.createNewFile();
                if (isSucess) {//若文件创建成功
                    //将字符流绑定到文件输出流
                    try (BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(uuidFile, false))) {
                        bufferedWriter.write(uuid);
                        bufferedWriter.newLine();
                        bufferedWriter.flush();
                    }
                }
            } catch (IOException e) {
            }
        } else {//已有uuid文件，直接读取获得之前的uuid值
            try (BufferedReader bufferedReader = new BufferedReader(new FileReader(uuidFile))) {
                // An empty file makes readLine return null, and that null is returned; a read
                // error leaves the default value in place.
                uuid = bufferedReader.readLine();
            } catch (IOException e) {
            }
        }
        return uuid;
    }
}
