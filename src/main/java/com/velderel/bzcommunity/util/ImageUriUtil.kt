/*
 * Drives picking, capturing and cropping an image through external activity intents, handing each
 * built Intent to a caller's Consumer to launch. Shared object state links the steps: the camera
 * item stores photoUri, cropping stores outputUri, and setPicToViewer later reads outputUri, so
 * the calls must run in that order within one process. Camera permission is checked first. When it
 * is missing, either a rationale dialog or a settings dialog is shown instead, chosen by a private
 * flag that flips after a denial. Image Uris come from looking up or inserting MediaStore entries
 * for fixed file names in the app's external files directory.
 */
package com.velderel.bzcommunity.util

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import com.velderel.bzcommunity.R
import java.io.File
import java.io.IOException
import java.util.function.BiConsumer
import java.util.function.Consumer
import zhangphil.iosdialog.widget.ActionSheetDialog
import zhangphil.iosdialog.widget.AlertDialog

object ImageUriUtil {
    /**
     * All three are requested together in one call, but only CAMERA is checked before the chooser
     * is shown.
     */
    private val PERMISSION: Array<String> = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Set by the camera item and used as the crop input by the one-argument miuiStartPhotoZoom; it
     * stays null if no photo was taken.
     */
    private var photoUri: Uri? = null
    /**
     * Set on each crop call and read by setPicToViewer; it is null until the first crop.
     */
    private var outputUri: Uri? = null

    /**
     * When MediaStore already has a row whose DATA equals the file's absolute path, the Uri is
     * built from that row's _ID, so id 42 is appended to the media base Uri as segment 42.
     * Otherwise the file is created if absent, a new row is inserted, and the Uri the insert
     * returns is used, which can be null. The !! throws if the external files directory is
     * unavailable.
     */
    private fun getImageContentUri(context: Context, fileName: String): Uri? {
        val filePath: String = context.getExternalFilesDir("")!!.path
        val file = File(filePath, fileName)
        val imagePath: String = file.getAbsolutePath()
        return context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID),
            MediaStore.Images.Media.DATA + "=? ",
            arrayOf(imagePath), null
        ).use { cursor ->
            if (cursor != null && cursor.moveToFirst()) {
                val id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
                val baseUri = Uri.parse("content://media/external/images/media")
                Uri.withAppendedPath(baseUri, "" + id)
            } else {
                if (!file.exists()) {
                    try {
                        file.createNewFile()
                    } catch (e: IOException) {
                        // A failed create is only logged, and the MediaStore insert still runs.
                        e.printStackTrace()
                    }
                }
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DATA, "")
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            }
        }
    }

    /**
     * 打开相册或拍照
     *
     * @param context
     * @param onOpenPhoto  打开相册的 Intent 回调
     * @param onCreatePhoto 拍照的 Intent 回调
     */
    @JvmStatic
    fun openOrCreatePhoto(
        context: Context,
        onOpenPhoto: Consumer<Intent>,
        onCreatePhoto: Consumer<Intent>
    ) {
        // Missing camera permission diverts to the permission dialogs and shows no chooser, so the
        // caller must invoke this again after a grant.
        if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            )
        ) {
            permissions(context)
            return
        }
        ActionSheetDialog(context).builder()
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .addSheetItem(
                "相册",
                ActionSheetDialog.SheetItemColor.Blue,
                ActionSheetDialog.OnSheetItemClickListener { i ->
                    val intent = Intent(Intent.ACTION_PICK, null)
                    intent.setDataAndType(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "image/*"
                    )
                    onOpenPhoto.accept(intent)
                })
            .addSheetItem(
                "拍照",
                ActionSheetDialog.SheetItemColor.Blue,
                ActionSheetDialog.OnSheetItemClickListener { i ->
                    try {
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // The fixed name PZtp.jpg makes every capture target the same entry. Any
                        // exception here is swallowed, and no intent is handed to the caller.
                        photoUri = getImageContentUri(context, "PZtp.jpg")
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                        onCreatePhoto.accept(intent)
                    } catch (mE: Exception) {
                    }
                }).show()
    }

    /**
     * Miui
     *
     * @param context
     * @param onCropPhoto
     */
    @JvmStatic
    fun miuiStartPhotoZoom(context: Context, onCropPhoto: Consumer<Intent>) {
        // Crops the last camera photo. If none was taken, photoUri is null and the crop intent
        // carries no data Uri.
        miuiStartPhotoZoom(context, photoUri, onCropPhoto)
    }

    /**
     * Miui
     *
     * @param context
     * @param inputUri    取自相机或相册的 Uri
     * @param onCropPhoto
     */
    @JvmStatic
    fun miuiStartPhotoZoom(context: Context, inputUri: Uri?, onCropPhoto: Consumer<Intent>) {
        // The fixed name PZtz.jpg means each crop writes to the same entry that setPicToViewer
        // reads.
        outputUri = getImageContentUri(context, "PZtz.jpg")
        val intent = Intent("com.android.camera.action.CROP")
        // Lets the receiving crop activity read inputUri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(inputUri, "image/*")
        intent.putExtra("crop", "true")

        // 华为特殊处理
        val manufacturer = Build.MANUFACTURER
        // Devices whose manufacturer string contains this value get a different aspect pair
        // instead of 1:1; the contains check is case-sensitive.
        if (manufacturer.contains("HUAWEI")) {
            intent.putExtra("aspectX", 9998)
            intent.putExtra("aspectY", 9999)
        } else {
            intent.putExtra("aspectX", 1)
            intent.putExtra("aspectY", 1)
        }

        // Requests a 200x200 result alongside the aspect values.
        intent.putExtra("outputX", 200)
        intent.putExtra("outputY", 200)

        // 指定输出到文件
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())

        intent.putExtra("noFaceDetection", true)
        onCropPhoto.accept(intent)
    }

    /**
     * 把图片显示到界面上
     *
     * @param context
     * @param fileName
     * @param callback 图片和保存结果
     */
    @JvmStatic
    fun setPicToViewer(context: Context, fileName: String?, callback: BiConsumer<Bitmap?, String?>) {
        try {
            // Does nothing until a crop has set outputUri. Errors from opening, decoding or saving
            // are dropped, and the callback is then not called. On success it receives the decoded
            // bitmap and FileUtilPl.saveFile's result for quality 100.
            if (outputUri != null) {
                var bit = BitmapFactory.decodeStream(
                    context.contentResolver.openInputStream(outputUri!!)
                )
                callback.accept (bit, FileUtilPl.saveFile(context, fileName, bit, 100))
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 动态申请权限
     *
     * @param context
     */
    private fun permissions(context: Context) {
        // "0" means no denial yet, so the rationale dialog appears and all three permissions are
        // requested. After a denial the flag is "1" and only the settings dialog appears, so the
        // system prompt is not shown again in this process.
        if ("0" == permission) {
            AlertDialog(context).builder()
                .setTitle(context.getString(R.string.request_permission_dialog_title))
                .setMsg(
                    context.getString(
                        R.string.camera_and_storage_tips,
                        context.getString(R.string.app_name)
                    )
                )
                .setPositiveButton(
                    context.getString(R.string.request_permission_dialog_accept),
                    View.OnClickListener { view ->
                        XPermissionUtils.requestPermissions(
                            context,
                            1,
                            PERMISSION,
                            object : XPermissionUtils.OnPermissionListener {
                                // A grant does nothing further, and the chooser is not reopened.
                                override fun onPermissionGranted() {
                                }

                                override  fun onPermissionDenied() {
                                    permission = "1"
                                    showTipsDialog(context)
                                }
                            })
                    }
                )
                .setNegativeButton(
                    context.getString(R.string.request_permission_dialog_reject),
                    View.OnClickListener { view ->
                        ToastUtil.showShort(
                            "上传图像需要您授予[相机权限,读写存储权限]"
                        )
                    })
                .show()
        } else {
            showTipsDialog(context)
        }
    }

    /**
     * Lives in the object, so it holds for the whole process; nothing here sets it back to "0".
     */
    private var permission = "0"//动态申请权限
    /**
     * Not cancellable, so the user must press a button. The reject listener is empty, and accept
     * opens this app's system settings page.
     */
    fun showTipsDialog(context: Context) {
        AlertDialog(context).builder()
            .setCancelable(false)
            .setTitle(
                context.getString(
                    R.string.request_permission_dialog_title
                )
            )
            .setMsg(
                context.getString(
                    R.string.camera_and_storage_setting_tips,
                    context.getString(R.string.app_name),
                    context.getString(R.string.request_permission_dialog_accept)
                )
            )
            .setCancelable(false)
            .setNegativeButton(
                context.getString(R.string.request_permission_dialog_reject),
                View.OnClickListener {
                })
            .setPositiveButton(
                context.getString(R.string.request_permission_dialog_accept),
                View.OnClickListener { startAppSettings(context) })
            .show()
    }

    /**
     * 启动应用程序设置
     */
    private fun startAppSettings(context: Context) {
        // Opens the system details page for this package, where permissions can be granted by
        // hand.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:" + context.packageName)
        context.startActivity(intent)
    }
}
