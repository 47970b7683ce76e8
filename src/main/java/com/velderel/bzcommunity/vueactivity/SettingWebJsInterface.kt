/*
 * Exposes two methods that page JavaScript can call. One deletes data under the app's internal
 * files directory via DataCleanManager and shows a toast with the outcome. The other opens the
 * permission screen.
 */
package com.velderel.bzcommunity.vueactivity

import android.content.Context
import android.webkit.JavascriptInterface
import com.velderel.bzcommunity.activity.PermissionActivity
import com.velderel.bzcommunity.util.DataCleanManager
import com.velderel.bzcommunity.util.ToastUtil

class SettingWebJsInterface(private val context: Context) {
    @JavascriptInterface
    // 供 JS 调用：清除缓存
    fun cleanCache() {
        // Success and failure each show their own toast.
        try {
            DataCleanManager.cleanApplicationData(context,context.applicationContext.filesDir.absolutePath)
            ToastUtil.showShort("清除成功")
        } catch (e : Exception) {
            ToastUtil.showShort("清除失败")
        }
    }

    /**
     * Only methods with this annotation are reachable from page script.
     */
    @JavascriptInterface
    // 打开权限设置
    fun startPermissionActivity() {
        PermissionActivity.start(context)
    }
}
