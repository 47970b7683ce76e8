/*
 * Performs one-time startup setup for the AMap location SDK and the X5 web kernel, but only once a
 * network connection is present. The initialized flag is shared state: it is set before any SDK
 * call, so a second call returns at once. A call made while offline leaves it false, so a later
 * online call can still run. Privacy consent is recorded with the location client first; then the
 * kernel callback, environment init and loader settings are registered.
 */
package com.velderel.bzcommunity.util

import android.content.Context
import android.util.Log
import com.amap.api.location.AMapLocationClient
import com.tencent.smtt.sdk.QbSdk
import com.velderel.bzcommunity.global.BZApplication
import java.util.HashMap

object AppInitializer {

    /**
     * Public and mutable, so other code can read it or change it between calls.
     */
    var initialized = false

    fun initialize(context: Context) {
        if (initialized || !CheckUtil.isNetworkConnected(context)) return
        initialized = true

        // 隐私政策已同意，直接初始化
        AMapLocationClient.updatePrivacyShow(context.applicationContext, true, true)
        AMapLocationClient.updatePrivacyAgree(context.applicationContext, true)
        SpUtil.put("is_first_startYS", false)

        // 注册、x5预加载
        Log.e("注册", "onCreate: 123")

        val applicationContext = context.applicationContext
        Log.e("baga ","开始初始化")
        val cb: QbSdk.PreInitCallback = object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(arg0: Boolean) {
                // x5內核初始化完成的回调
                val value: String = "================hhhhh=====>>$arg0"
                println(value)
            }

            override fun onCoreInitFinished() {
                BZApplication.X5ImageScanSwitch(applicationContext, 0)
            }
        }
        // x5內核初始化接口
        QbSdk.initX5Environment(context.applicationContext, cb)
        // preInit runs only when the kernel is still not initialized after the environment call,
        // and it reuses the same callback.
        if (!QbSdk.isTbsCoreInited()) {
            QbSdk.preInit(context.applicationContext, cb)
        }

        val map: MutableMap<String, Any> = HashMap()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
    }

}
