// Stand-in for Alipay's PayTask (not on Maven Central). There is no Alipay behind it, so no payment
// is ever made: pay() returns at once with the "cancelled" result status (6001) in Alipay's
// "resultStatus={..};memo={..};result={..}" form that alipay.PayUtils reads.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={6001};memo={支付宝不可用，未支付};result={}";
    }
}
