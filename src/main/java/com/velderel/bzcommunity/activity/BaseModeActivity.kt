/*
 * Acts as an entry screen with two paths. If the stored flag shows consent was already recorded,
 * it goes straight to MainActivity. Otherwise it shows a web page and one button that opens the
 * privacy PermissionDialog. Accepting in the dialog initializes the app and moves on to
 * MainActivity; declining leaves the user on this page.
 */
package com.velderel.bzcommunity.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.velderel.bzcommunity.PermissionDialog
import com.velderel.bzcommunity.R
import com.velderel.bzcommunity.global.BZApplication
import com.velderel.bzcommunity.util.AppInitializer
import com.velderel.bzcommunity.util.SpUtil

class BaseModeActivity: AppCompatActivity() {
    private lateinit var btnUseAllFuture:Button
    private lateinit var webview:WebView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // consent given at an earlier start (AppInitializer saved it): initialize and go on to the home
        if (!SpUtil.get("is_first_startYS", true)) {
            AppInitializer.initialize(BZApplication.getContext())
            startActivity(Intent(this, com.velderel.bzcommunity.activity.MainActivity::class.java))
            finish()
            // Returning skips setContentView and the WebView setup for an activity that is already
            // finishing.
            return
        }
        setContentView(R.layout.activity_base_mode)
        btnUseAllFuture = findViewById(R.id.btn_use_all_future)
        btnUseAllFuture.setOnClickListener(View.OnClickListener {

            showPrivacyDialog()
        })
        webview = findViewById(R.id.webview)
        webview.webViewClient = WebViewClient()
        webview.settings.javaScriptEnabled=true
        webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webview.loadUrl("https://app.example/member-important/memberimportant/PageIndexController/App?city=31&version=3.6.2&xx=39&yy=116")
    }
    private fun showPrivacyDialog() {
        // The cancel callback is empty, so declining only dismisses the dialog and keeps the user
        // on this page.
        val dialog = PermissionDialog(this, R.style.MyPermissionDialog,"file:///android_asset/permission.html","同意","不同意",{
            AppInitializer.initialize(BZApplication.getContext())
            startActivity(Intent(this, com.velderel.bzcommunity.activity.MainActivity::class.java))
            finish()
        },{
        })
        dialog.show()
    }
}
