/*
 * Shows text as a short-duration toast on the given context.
 */
package com.renneren.cloudcatshell;

import android.content.Context;
import android.widget.Toast;

/**
 *
 * 工具类
 *
 */
public class Utils {

    public static void showToastStr(Context context, String s) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
    }
}
