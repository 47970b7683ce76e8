/*
 * Hosts a settings web page in a WebView, tied to a title bar and pull-to-refresh. onCreate wires
 * the title bar, then the WebView, then the refresh layout. The WebView's client callbacks touch
 * swipeRefreshLayout and tvTitle, so both must be assigned before the first callback arrives. Page
 * load start and finish toggle the refresh spinner, and reported titles replace the title text.
 * Back navigation walks the WebView history before closing the activity. JavaScript is enabled,
 * and an object named Android is exposed for the page to call.
 */
package com.velderel.bzcommunity.vueactivity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velderel.bzcommunity.R
import com.velderel.bzcommunity.util.XingZhengURl

class SettingWebActivity: AppCompatActivity() {

    private lateinit var settingRootWebview : WebView
    private lateinit var ivLeft : ImageView
    private lateinit var tvTitle : TextView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_web)
        initTabBar()
        initWebview()
        initSRL()
    }

    private fun initSRL() {
        swipeRefreshLayout = findViewById(R.id.settingsSRL)
        // 设置颜色渐变的进度条
        swipeRefreshLayout.setColorSchemeResources(
            android.R.color.holo_blue_light,
            android.R.color.holo_red_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_green_light
        )
        // 启用下拉刷新
        swipeRefreshLayout.isEnabled = true
        // 设置刷新监听器
        swipeRefreshLayout.setOnRefreshListener {
            // 重新加载页面
            Handler(Looper.getMainLooper()).postDelayed({
                // The reload runs one second after the pull. The spinner then stays on until the
                // page-finished callback clears it.
                settingRootWebview.reload()
            }, 1000)
        }
    }

    private fun initWebview() {
        settingRootWebview = findViewById(R.id.settingsRootWebview)
        settingRootWebview.settings.javaScriptEnabled = true
        settingRootWebview.requestFocus()
        // 绑定JS和Android的交互逻辑
        settingRootWebview.addJavascriptInterface(SettingWebJsInterface(this),"Android")

        // 设置 WebViewClient，页面开始/结束加载时切换刷新状态
        settingRootWebview.webViewClient = SettingWebviewClient(this,
            {_,_,_ ->
                swipeRefreshLayout.isRefreshing = true
            },
            {_,_ ->
                swipeRefreshLayout.isRefreshing = false
            }
        )
        // 设置 WebChromeClient，收到网页标题时更新标题栏
        settingRootWebview.webChromeClient = SettingWebChromeClient(this
        ) {
                                                                        // Any title the page reports replaces the title bar
                                                                        // text.
                                                                        tvTitle.text = it
                                                                     }

        // 加载设置页面
        val settingWebUrl =
            "https://app.example/DgfMiniProgram/MyPage/HYAppSetting/setting?" + XingZhengURl.xzurl() + "&PhoneType=android"
        // Logs the full URL, including the query parameters appended from XingZhengURl.xzurl().
        Log.e(TAG, "initWebview: $settingWebUrl")
        settingRootWebview.loadUrl(settingWebUrl)
    }

    private fun initTabBar() {
        ivLeft = findViewById(R.id.iv_title_left)
        tvTitle = findViewById(R.id.tv_title_layout)
        ivLeft.setOnClickListener {
            // Routes the title-bar back icon through the same history-aware back handling.
            this.onBackPressed()
        }
    }

    /**
     * Steps back through WebView history first; the activity closes only when no history remains.
     */
    override fun onBackPressed() {
        if (settingRootWebview.canGoBack()) {
            settingRootWebview.goBack()
            return
        }
        super.onBackPressed()
    }

    companion object {
        private const val TAG = "SettingWebActivity"
    }

}
