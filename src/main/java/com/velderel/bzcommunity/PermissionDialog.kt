/*
 * Shows a centered dialog that loads a page into an embedded WebView, with two buttons whose
 * labels and callbacks come from the constructor. onCreate sizes the window to four fifths of the
 * screen, loads the URL, and routes both buttons to onClick. onClick dismisses the dialog before
 * running the matching callback. Touches outside do not cancel it, and Back moves through the
 * WebView's history.
 */
package com.velderel.bzcommunity

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import androidx.appcompat.app.AppCompatDialog

class PermissionDialog(
    private val _context: Context,
    themeResId: Int = R.style.MyPermissionDialog,
    private val url:String,
    private val btnOkTitle:String,
    private val btnCancelTitle:String,
    private val onOkClick: () -> Unit,
    private val onCancelClick: () -> Unit,
) : AppCompatDialog(_context, themeResId), View.OnClickListener {

    private lateinit var webView:WebView
    private lateinit var btnAccept: Button
    private lateinit var btnReject:Button
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = window!!
        window.setGravity(Gravity.CENTER)
        setContentView(R.layout.dialog_permission)

        val dm: DisplayMetrics = _context.resources.displayMetrics
        val params: WindowManager.LayoutParams = window.attributes
        // Multiplying before dividing keeps integer precision: a 1080-pixel-wide screen gives 1080
        // * 4 / 5 = 864 pixels, and the height is derived the same way.
        params.width = dm.widthPixels * 4 / 5
        params.height = dm.heightPixels * 4 / 5
        window.setAttributes(params)

        // 透明背景，触摸对话框以外的地方不取消对话框
        window.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(false)

        webView = findViewById(R.id.webview)!!
        // 设置 WebViewClient，使得点击链接时不会跳转到系统浏览器
        webView.webViewClient = WebViewClient()
        // 加载网页
        webView.loadUrl(url)

        btnAccept = findViewById(R.id.btn_accept)!!
        btnAccept.text = btnOkTitle
        btnAccept.setOnClickListener(this)
        btnReject = findViewById(R.id.btn_reject)!!
        btnReject.text = btnCancelTitle
        btnReject.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Dismissal comes first, so the dialog closes on any click, even one from a view whose id
        // matches neither case.
        this.dismiss()
        when (v.id) {
            R.id.btn_accept -> onOkClick.invoke()

            R.id.btn_reject -> onCancelClick.invoke()
        }
    }

    /**
     * Without a super call, Back only walks the WebView history and otherwise does nothing, so the
     * dialog closes only through its buttons.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
            return
        }
    }
}
