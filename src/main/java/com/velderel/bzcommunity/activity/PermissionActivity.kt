/*
 * Lists four runtime permissions, each with a title and purpose, and shows on each row whether the
 * app currently holds that permission. Every row's button opens the system app-details settings
 * page instead of requesting the permission in place. When that page returns, onActivityResult
 * rebuilds the list so the labels reflect any changes made there. Other screens open this one
 * through the companion start method.
 */
package com.velderel.bzcommunity.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velderel.bzcommunity.R

class PermissionActivity : AppCompatActivity() {
    companion object{
        fun start(context: Context){
            val intent = Intent(context, PermissionActivity::class.java)
            context.startActivity(intent)
        }
    }
    private lateinit var tvTitle: TextView
    private lateinit var ivBack: ImageView
    private lateinit var llContainer: LinearLayout
    /**
     * Rows appear on screen in this list's order; adding an entry here adds a row with no other
     * change.
     */
    private val permissionInfoList = listOf<PermissionInfo>(
        PermissionInfo(Manifest.permission.CAMERA,"允许示例外卖访问相机权限","用于上传头像或评价图片等"),
        PermissionInfo(Manifest.permission.ACCESS_FINE_LOCATION,"允许示例外卖访问确切位置信息","用于切换站点和添加用户收货地址"),
        PermissionInfo(Manifest.permission.READ_PHONE_STATE,"允许示例外卖访问电话权限","用于获取设备信息保障交易安全"),
        PermissionInfo(Manifest.permission.WRITE_EXTERNAL_STORAGE,"允许示例外卖访问存储权限","用于APP更新，上传头像或评价图片")
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission)
        tvTitle = findViewById(R.id.tv_title_layout)
        tvTitle.setText("权限设置")
        ivBack = findViewById(R.id.iv_title_left)
        ivBack.setOnClickListener(View.OnClickListener {
            finish()
        })
        llContainer = findViewById(R.id.ll_container)
        initView()
    }
    fun initView(){
        // Clearing first lets initView run again after returning from settings without duplicating
        // rows.
        llContainer.removeAllViews()
        for (permissionInfo in permissionInfoList){
            // With a null parent and attachToRoot false, the row is returned detached, and addView
            // below places it in the container.
            val view = layoutInflater.inflate(R.layout.item_permission, null,false)
            val tvTitle =  view.findViewById<TextView>(R.id.tv_permission_title)
            tvTitle.setText(permissionInfo.title)
            val tvDesc = view.findViewById<TextView>(R.id.tv_permission_desc)
            tvDesc.setText(permissionInfo.desc)
            val btnGo = view.findViewById<Button>(R.id.btn_permission_grant)
            btnGo.setOnClickListener(View.OnClickListener {
                showSysPermissionSettingPage()//跳转至设置界面
            })
            // The label is fixed when the row is built: one text for PERMISSION_GRANTED, the other
            // for any other result.
            btnGo.setText(if (checkSelfPermission(permissionInfo.permission) == PackageManager.PERMISSION_GRANTED) "已授权>" else "去设置>")
            llContainer?.addView(view)
        }
    }

    //跳转至权限的设置界面
    private fun showSysPermissionSettingPage(){
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:$packageName")
        startActivityForResult(intent,0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The settings page may have granted or revoked permissions, so the rows are rebuilt to
        // check each one again.
        initView()
    }

}
