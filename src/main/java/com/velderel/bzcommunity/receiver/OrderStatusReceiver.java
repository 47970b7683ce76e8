/*
 * Fetches the current order's status from the server and turns the step timestamps into a floating
 * status badge and a step-list dialog. orderStutas downloads the status, stores it in orderTime
 * and posts message 300 to the main-thread handler. That runs assignment, which rebuilds the
 * shared lists list1/list2 and the badge text str, then posts message 100 so initDialogs builds
 * the dialog and floating view from them. All state is static and shared, so each stage relies on
 * the one before it having run. addOrderId separately sends an order id to the server and only
 * logs the reply.
 */
package com.velderel.bzcommunity.receiver;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.floatingview.CustomDialog;
import com.floatingview.FloatingMagnetView;
import com.floatingview.FloatingView;
import com.floatingview.MagnetViewListener;
import com.velderel.bzcommunity.util.OkHttpUtils;
import com.velderel.bzcommunity.util.SpUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderStatusReceiver {
    /**
     * Per-pass markers reset by assignment; index 0 becomes "1" once out_time is non-zero, so a
     * later arrive_time knows the pickup-ready step is already listed.
     */
    private static String[] flag;

    /**
     * Parsed from the server's resultCode string by orderStutas and read when message 300 is
     * handled.
     */
    public static JSONObject orderTime ;
    /**
     * Badge text for the floating view: the label of the furthest step reached, or empty when no
     * step has a non-zero time.
     */
    public static String str = "";
    /**
     * Kept index-aligned with list2, so entry i of both lists describes one step; both are cleared
     * at the start of each assignment pass.
     */
    public static List<String> list1 = new ArrayList<String>();//步骤名集合
    public static List<String> list2 = new ArrayList<String>();// 步骤时间集合

    /**
     * Set by orderStutas and used for the dialog build; null until orderStutas has run at least
     * once.
     */
    public static Context context_M;

    /**
     * Bound to the main looper, so the status parse (300) and the UI build (100) run on the main
     * thread, in that order, even when triggered from the network callback; exceptions from either
     * are caught and logged.
     */
    public static final Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            Log.e("eee", "msg.what: "+msg.what );
            switch (msg.what){
                case 100:
                    //创建弹窗
                    try {
                        initDialogs(context_M);
                    }catch (Exception e){
                        Log.e("eee", "handleMessage-Exception-100: "+e );
                    }

                    break;
                case 300:
                    try {
                        assignment(orderTime);
                    }catch (Exception e){
                        Log.e("eee", "handleMessage-Exception-300: "+e );
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };
    public static CustomDialog dialog;


    /**
     * Checks the status fields in fixed delivery order and appends a label/time pair for each
     * field whose value is not the string "0"; each hit overwrites str, so the badge shows the
     * last step reached. A missing key makes getString throw and ends the pass. Example:
     * support_time and wancheng_time set, all others "0", gives two steps and str
     * "商家已接单\n正在为您安排骑手".
     */
    private static void assignment(JSONObject orderTime) throws JSONException, ParseException {

        if (orderTime != null){

            list1.clear();
            list2.clear();
            str = "";
            flag = new String[]{"0","0"};
            Log.e("eee", "orderTime:能进来"+orderTime);

            // An order with an add_time but no support_time still gets the waiting step, timed
            // with the value read via SpUtil under support_time, default empty.
            if ("0".equals(orderTime.getString("support_time"))&&!"0".equals(orderTime.getString("add_time"))){
                String  supTime =SpUtil.get("support_time","");
                list1.add("等待商家接单");
                list2.add(supTime);
                str = "等待商家接单";

            }

            if (!"0".equals(orderTime.getString("support_time"))){
                // The value read via SpUtil is used first; the server's support_time is only
                // passed as the default argument.
                String  supTime =SpUtil.get("support_time",orderTime.getString("support_time"));
                list1.add("等待商家接单");
                list2.add(supTime);
                str = "等待商家接单";
                Log.e("eee", "orderTime-str:"+str );

            }
            if (!"0".equals(orderTime.getString("wancheng_time"))){
                list1.add("商家已接单,正在为您安排骑手");
                list2.add(orderTime.getString("wancheng_time"));
                str = "商家已接单\n正在为您安排骑手";
            }
            if (!"0".equals(orderTime.getString("single_time"))){
                list1.add("骑手已接单");
                list2.add(orderTime.getString("single_time"));
                str = "骑手已接单";
            }
            if (!"0".equals(orderTime.getString("rider_time"))){
                list1.add("骑手正在赶往商家取餐");
                list2.add(orderTime.getString("rider_time"));
                str = "骑手正在赶往商家取餐";
                Log.e("eee", "datasA长度1:" +list1.size());

            }

            if (!"0".equals(orderTime.getString("out_time"))){
                list1.add("商家已出餐");
                list2.add(orderTime.getString("out_time"));
                str = "商家已出餐";

                flag[0]="1";
                //修改商家出餐标识
            }

            if (!"0".equals(orderTime.getString("arrive_time"))){
                list1.add("骑手已到达商家");
                list2.add(orderTime.getString("arrive_time"));
                str = "骑手已到达商家";

                //如果没有出餐标识 ，则将商家出餐提前
                if ("0".equals(flag[0])){
                    // Arrival with no earlier out_time inserts a pickup-ready step timed "未知"
                    // right after the arrival entry, keeping both lists aligned.
                    list1.add("商家出餐时间");
                    list2.add("未知");
                }

            }

            if (!"0".equals(orderTime.getString("fahuo_time"))){
                list1.add("骑手已取餐，正在火速为您送餐");
                list2.add(orderTime.getString("fahuo_time"));
                str = "骑手已取餐\n正在火速为您送餐";


            }

            if (!"0".equals(orderTime.getString("shouhuo_time"))){
                list1.add("订单已完成，祝您用餐愉快");
                list2.add(orderTime.getString("shouhuo_time"));
                str = "订单已完成\n祝您用餐愉快";


            }

            Log.e("eee", "str: "+str );

            // Posts the UI build only when at least one step was found; with every field "0"
            // nothing is shown.
            if (!"".equals(str)){
                Message message = new Message();
                message.what = 100;
                mHandler.sendMessage(message);
            }

        }
    }
    /**
     * Copies the lists into arrays, creates a new CustomDialog from them and attaches the floating
     * view labelled with str, whose click shows that dialog. A click inside the dialog calls
     * orderStutas again, so the whole fetch-and-rebuild chain reruns.
     */
    private static void initDialogs(Context context) {

        String[] datasA = list1.toArray(new String[list1.size()]);
        String[] datasB = list2.toArray(new String[list2.size()]);

        Log.e("eee", "datasA长度:"+datasA.length);
        try {
            Looper.prepare();

        }catch (Exception e){

        }
        dialog = new CustomDialog(context);
        dialog.init(datasA, datasB, v -> {

            Log.e("eee", "list1: "+list1);
            orderStutas(context_M);

        });

        Log.e("eee", "datasB长度:"+datasB.length);
        FloatingView.get().add();

        FloatingView.get().listener(str,new MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView magnetView) {

            }

            @Override
            public void onClick(FloatingMagnetView magnetView) {
                Log.e("eee", "str: "+str );

                dialog.show();
            }
        });

        Log.e("eee", "Oj8k" );
    }

    private static boolean compareTimeString(String str1, String str2) throws ParseException {
        Log.e("eee", "datasA长度3:" +list1.size());
        Log.e("eee", "str1:" +str1+"_____str2:"+str2 );
        Date date1 = new SimpleDateFormat("hh:mm:ss").parse(str1);
        Date date2 = new SimpleDateFormat("hh:mm:ss").parse(str2);
        Log.e("eee", "date1:" +date1+"_____date2:"+date2 );
        if(date1.getTime()<date2.getTime()){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Captures the context for the later dialog build, then requests the status using the city,
     * user and version read via SpUtil. A failed request, a code other than 10000 or a parse error
     * removes the floating view.
     */
    public static void orderStutas(Context mcontext){
        context_M = mcontext;
        String code = (String) SpUtil.get("diquid","");
        String uid = (String) SpUtil.get("user_id","");
        String banben =(String) SpUtil.get("banben","");


        String url = "http://api.delivery.example/member-important/memberimportant/OrderStatusController/selestOrderStatus?&city="+code+"&uid="+uid+"&version="+banben;
        Log.e("eee","---获取订单信息-----"+url);
        OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkCallback() {
            @Override
            public void onFailure(Exception e) {
                //移除页面

                FloatingView.get().remove();
                Log.e("eee", "orderStutas-onFailure:"+e );
            }

            @Override
            public void onResponse(String json) {
                try {
                    JSONObject jDat=new JSONObject(json);
                    Log.e("eee", "jDat.code:" +jDat.getString("code"));
                    if ("10000".equals(jDat.getString("code"))){
                        // resultCode holds the status object as a JSON string, so it is parsed
                        // again here; the raw text is stored under StrOrderTime before message 300
                        // hands the object to assignment.
                        orderTime = new JSONObject(jDat.getString("resultCode"));
                        SpUtil.put("StrOrderTime",jDat.getString("resultCode"));

                        Log.e("eee", "orderTime:" +orderTime);
                        Message message = new Message();
                        message.what = 300;
                        mHandler.sendMessage(message);
                        Log.e("eee", "Ok" );

                    }else {
                        //移除页面

                        FloatingView.get().remove();
                        Log.e("eee", "error:" +jDat.getString("message"));
                    }

                } catch (Exception e) {
                    //移除页面
                    FloatingView.get().remove();
                    Log.e("eee", "orderStutas:" +e );
                }
            }

        });

    }

    //储存订单id
    public static void addOrderId(String orderId){
        // Sends the order id with the user id and version; the reply is only logged and no shared
        // state changes.
        String uid = (String) SpUtil.get("user_id","");
        String banben =(String) SpUtil.get("banben","");
        String url = "http://api.delivery.example/member-important/memberimportant/OrderStatusController/addCurrentOrderId?&order_id="+orderId+"&uid="+uid+"&version="+banben;
        Log.e("eee","---储存订单id-----"+url);
        OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkCallback() {
            @Override
            public void onFailure(Exception e) {
                Log.e("eee", "addOrderId-onFailure:"+e );
            }

            @Override
            public void onResponse(String json) {
                try {
                    JSONObject jDat=new JSONObject(json);
                    Log.e("eee", "jDat.code:" +jDat.getString("code"));
                    if ("10000".equals(jDat.getString("code"))){
                        Log.e("eee",jDat.getString("resultCode") );

                    }else {
                        Log.e("eee", "error:" +jDat.getString("message"));
                    }

                } catch (Exception e) {
                    Log.e("eee","addOrderId"+e ) ;                }
            }

        });

    }
}
