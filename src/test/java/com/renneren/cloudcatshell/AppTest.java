/*
 * Robolectric tests that launch MainActivity, fetch the bridge object it registered, and call it
 * the way the page would: showing toasts, keeping key-value pairs, and tracking WeChat login
 * status. WeChat's replies are simulated by creating WXEntryActivity and handing it an auth
 * response directly. The status is then read back through the bridge, so the tests check that the
 * entry activity and the bridge see the same stored values.
 */
package com.renneren.cloudcatshell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.renneren.cloudcatshell.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Set by page(), so a test must call page() before reading it.
     */
    private WebView webView;

    /** The launcher activity started as Android does; returns what its page calls. */
    private JSCallAppInterface page() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The WebView is the first child of the content frame because MainActivity passes it
        // straight to setContentView.
        webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (JSCallAppInterface) shadowOf(webView).getJavascriptInterface("android");
    }

    private static String status(JSCallAppInterface js) {
        // A null default means a status that was never stored reads as null.
        return js.readSPInfo(Constants.WX_STATUS_KEY, null);
    }

    @Test
    public void start() {
        assertNotNull(page());
        assertNotNull(BaseApplication.iwxapi);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(Constants.WEB_URL, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void toast() {
        page().toastMsg("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void keepAndRead() {
        JSCallAppInterface js = page();
        js.saveSPInfo("a", "1");
        js.saveSPInfo("b", "2");
        assertEquals("1", js.readSPInfo("a", null));
        assertEquals("2", js.readSPInfo("b", null));
        // A key never saved returns the caller's default, here "none".
        assertEquals("none", js.readSPInfo("c", "none"));
    }

    @Test
    public void login() {
        JSCallAppInterface js = page();
        js.callNativeWechatLogin();
        assertEquals(Constants.WX_LOGINING, status(js));
    }

    private static void answer(int errCode, String code) {
        // Only create() is run, and onResp is then called by hand, so no WeChat client is
        // involved.
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        activity.onResp(resp);
        // Every answer, successful or not, must close the entry activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wechatAnswer() {
        JSCallAppInterface js = page();
        answer(BaseResp.ErrCode.ERR_OK, "c0de");
        assertEquals(Constants.WX_LOGIN_OK, status(js));
        assertEquals("c0de", js.readSPInfo(Constants.WX_CODE_KEY, null));
        answer(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertEquals(Constants.WX_LOGIN_CANCEL, status(js));
        answer(BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        assertEquals(Constants.WX_LOGIN_REFUSE, status(js));
        answer(BaseResp.ErrCode.ERR_SENT_FAILED, null);
        assertEquals(Constants.WX_UN_LOGIN, status(js));
    }
}
