/*
 * Receives the WeChat result when WeChat opens this activity, turns it into a status string and
 * stores it in the "catData" preferences. On success, it also stores the auth code. It then closes
 * itself. handleIntent in onCreate passes the response on to onResp, which writes through a
 * JSCallAppInterface built on this activity.
 */
package com.renneren.cloudcatshell.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.renneren.cloudcatshell.BaseApplication;
import com.renneren.cloudcatshell.Constants;
import com.renneren.cloudcatshell.JSCallAppInterface;

/**
 * @description <微信登录回调页面>
 *
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler{

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //如果不调用这个来接收处理，是拿不到信息的
        BaseApplication.iwxapi.handleIntent(getIntent(),this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

        // Used only for its preference writes, so the status lands in the file the page reads.
        JSCallAppInterface jsCallAppInterface = new JSCallAppInterface(WXEntryActivity.this);

        switch (baseResp.errCode) {
            // Only an auth response carries a code, so the cast to SendAuth.Resp assumes this
            // activity handles just the login request.
            case BaseResp.ErrCode.ERR_OK:
                //获取code
                //登录成功
                jsCallAppInterface.saveSPInfo(Constants.WX_STATUS_KEY, Constants.WX_LOGIN_OK);
                //保存code
                jsCallAppInterface.saveSPInfo(Constants.WX_CODE_KEY, ((SendAuth.Resp) baseResp).code);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //登录取消
                jsCallAppInterface.saveSPInfo(Constants.WX_STATUS_KEY, Constants.WX_LOGIN_CANCEL);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //登录拒绝
                jsCallAppInterface.saveSPInfo(Constants.WX_STATUS_KEY, Constants.WX_LOGIN_REFUSE);
                break;
            // Any other error code resets the status to not logged in, value "2".
            default:
                //登录失败
                jsCallAppInterface.saveSPInfo(Constants.WX_STATUS_KEY, Constants.WX_UN_LOGIN);
                break;
        }
        // Closing here returns the user to the screen that started the login.
        finish();
    }
}
