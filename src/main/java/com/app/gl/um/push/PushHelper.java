/*
 * Sets up push in three calls sharing the two constants. preInit hands the key and secret to
 * PushAgent. init initializes UMConfigure for a phone on the "umeng" channel and registers the
 * device. startPush tags the device with an alias of type "user_id".
 */
package com.app.gl.um.push;

import android.content.Context;

import com.app.gl.GLApp;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

public class PushHelper {
    private static final String APP_KEY = "YOUR_UMENG_APPKEY";
    private static final String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    // 预初始化, 每次启动都调用
    public static void preInit(Context context) {
        PushAgent.setup(context, APP_KEY, MESSAGE_SECRET);
    }

    /**
     * 正式初始化并注册推送
     */
    public static void init(Context context) {
        UMConfigure.init(context, APP_KEY, "umeng", UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET);
        PushAgent.getInstance(context).register();
    }

    /**
     * 以用户id作为别名
     */
    public static void startPush(String alias) {
        // Uses GLApp.getContext() rather than a passed context, so the application must already
        // exist.
        PushAgent.getInstance(GLApp.getContext()).setAlias(alias, "user_id");
    }
}
