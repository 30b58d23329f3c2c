/*
 * Creates the WeChat API handle once at app start and registers the app ID, so the JavaScript
 * bridge and the callback activity share one registered instance.
 */
package com.renneren.cloudcatshell;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class BaseApplication extends Application {

    public static IWXAPI iwxapi;

    @Override
    public void onCreate() {
        super.onCreate();
        iwxapi = WXAPIFactory.createWXAPI(this,Constants.WX_APP_ID,false);
        iwxapi.registerApp(Constants.WX_APP_ID);
    }
}
