/*
 * Collects four images from the gallery, one per slot in a fixed order: the list image, then three
 * main images. Each slot's index in slots doubles as the request code for the picker.
 * onActivityResult uses that code to map a result back to its slot, copies the image into a file,
 * and records the path at the same index in paths. The finish button returns the paths only when
 * every slot has one.
 */
package com.velderel.bzcommunity.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.velderel.bzcommunity.R;
import com.velderel.bzcommunity.util.LogUtil;
import com.velderel.bzcommunity.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 上传宝贝图片：列表图和 3 张主图，从相册选取，存到 bazhou/picture（发布成功后发布页删除这个目录）；
 * 完成时返回路径 logoPath（列表图）、logoPath1…logoPath3（主图）
 */
public class Uploadpictures extends Activity implements View.OnClickListener {

    /**
     * Order matters: index 0 is returned as logoPath and indexes 1 to 3 as logoPath1 to logoPath3,
     * and each index is also the picker's request code.
     */
    private final int[] slots = {R.id.imglb, R.id.imgzt1, R.id.imgzt2, R.id.imgzt3};
    /**
     * Parallel to slots; an entry is null until its image is copied, and it is set back to null
     * when a later pick for that slot fails, which blocks finishing.
     */
    private final String[] paths = new String[slots.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uploadpictures);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_wancheng).setOnClickListener(this);
        for (int slot : slots) {
            findViewById(slot).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_wancheng:
                // A null path means that slot has no saved image, so nothing is returned yet.
                for (String path : paths) {
                    if (path == null) {
                        ToastUtil.showShort("请上传列表图和3张主图");
                        return;
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("logoPath", paths[0]);
                intent.putExtra("logoPath1", paths[1]);
                intent.putExtra("logoPath2", paths[2]);
                intent.putExtra("logoPath3", paths[3]);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                // Any other clicked view is one of the four slots, and its index becomes the
                // request code.
                pick(this, indexOf(slots, v.getId()));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check that requestCode is below slots.length keeps other request codes from indexing
        // past paths; a cancelled pick or missing data leaves the slot as it was.
        if (resultCode == RESULT_OK && data != null && requestCode < slots.length) {
            paths[requestCode] = keep(this, data.getData(), (ImageView) findViewById(slots[requestCode]));
        }
    }

    /**
     * Linear search that returns the position of id in ids, or -1 when it is absent.
     */
    static int indexOf(int[] ids, int id) {
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == id) return i;
        }
        return -1;
    }

    /** 打开相册选一张图，结果按 requestCode 回到对应的格子 */
    static void pick(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /** 把选中的图复制到 bazhou/picture 并显示在格子里，返回文件路径；失败返回 null */
    static String keep(Context context, Uri uri, ImageView slot) {
        File dir = new File(Environment.getExternalStorageDirectory(), "bazhou/picture");
        // The name joins the current millisecond time and the slot's view id, so repeated picks
        // for the same slot write new files instead of overwriting.
        File file = new File(dir, System.currentTimeMillis() + "_" + slot.getId() + ".jpg");
        // The directory is created before the output stream is opened, since opening would fail
        // without it; mkdirs does nothing when the directory already exists.
        dir.mkdirs();
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        } catch (IOException | RuntimeException e) {
            LogUtil.e("Uploadpictures", e.getMessage());
            ToastUtil.showShort("图片读取失败");
            return null;
        }
        // The slot shows the decoded copy, not the original uri, so what is displayed is what was
        // saved.
        slot.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
        return file.getPath();
    }
}
