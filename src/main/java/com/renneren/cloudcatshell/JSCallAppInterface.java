/*
 * Bridge methods called from page JavaScript: showing a toast, starting WeChat login, and reading
 * and writing string pairs in the "catData" preferences. Login writes a logging-in status after
 * sending the request, and WXEntryActivity later overwrites that status key in the same file, so
 * polling readSPInfo shows the result.
 */
package com.renneren.cloudcatshell;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 *
 * <js调用android的类>
 *
 */
public class JSCallAppInterface {

    /**
     * Must be an Activity, since toastMsg and callNativeWechatLogin cast it to post work on the UI
     * thread.
     */
    private Context context;

    private SharedPreferences sp;

    public JSCallAppInterface(Context context){
        this.context = context;
        // Any instance opening "catData" sees the same data, which is how WXEntryActivity's writes
        // reach readSPInfo here.
        sp = context.getSharedPreferences("catData", Context.MODE_PRIVATE);

    }

    /**
     * JavaScript interface calls arrive on a WebView background thread, hence the hop to the UI
     * thread.
     */
    @JavascriptInterface
    public void toastMsg(final String s) {

        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Utils.showToastStr(context, s);

            }
        });
    }

    @JavascriptInterface
    public void callNativeWechatLogin() {
        Log.i("callNativeFunction", "callNativeWechatLogin()");

        ((Activity)context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "diandi_wx_login";
                // The status is saved only after the request is sent; the result arrives later
                // through WXEntryActivity.
                BaseApplication.iwxapi.sendReq(req);
                //正在登录
                saveSPInfo(Constants.WX_STATUS_KEY, Constants.WX_LOGINING);
            }
        });

    }

    @JavascriptInterface
    public boolean saveSPInfo(String key, String value) {

        // 存储
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        // commit writes synchronously, so a following readSPInfo already sees the value; its
        // result is not checked and true is returned regardless.
        editor.commit();

        Log.i("callNativeFunction", "key:" + key);

        return true;
    }

    @JavascriptInterface
    public String readSPInfo(String key, String defaultValue) {

        Log.i("callNativeFunction", "key:" + key);

        // 读取
        return sp.getString(key, defaultValue);
    }
}
