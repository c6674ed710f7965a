/*
 * Sets up app-wide services when the process starts: scoped-storage mode for XXPermissions, the
 * MMKV store, crash capture outside debug builds, the saved login flag, and Umeng push and social
 * sharing. Login state lives in two places, the public login field and the MMKV keys "login",
 * "member_id", "token" and "UserBean". saveUserInfo writes both and starts push, and
 * cleanLoginInfo clears both. The static instance and context are set only in onCreate, so
 * getInstance and getContext return null before it runs.
 */
package com.app.gl;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.app.gl.bean.UserBean;
import com.app.gl.um.push.PushHelper;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CrashUtils;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.socialize.PlatformConfig;

public class GLApp extends Application {
    /**
     * 是否登录
     */
    public boolean login = false;

    private static GLApp instance;

    private static Context mContext;

    public static GLApp getInstance() {
        return instance;
    }

    public static Context getContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        instance = this;
        XXPermissions.setScopedStorage(true);
        // MMKV must be initialized before initLogin and initUmengSDK, because both read
        // defaultMMKV.
        MMKV.initialize(this);
        if (!AppUtils.isAppDebug()) {
            CrashUtils.init();
        }
        initLogin();
        initUmengSDK();
    }

    /**
     * 是否登录
     */
    private void initLogin() {
        login = MMKV.defaultMMKV().getBoolean("login", false);
    }

    public static void exit() {
        // Finishes every task the app owns, then kills the process, so no activity survives to be
        // restored.
        ActivityManager activityManager = (ActivityManager) getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask t : activityManager.getAppTasks()) {
            t.finishAndRemoveTask();
        }
        System.exit(0);
    }

    /**
     * 保存用户数据
     */
    public void saveUserInfo(UserBean bean) {
        login = true;

        MMKV.defaultMMKV().putBoolean("login", true);
        // The id is turned into a String by concatenating it with "", and the same string is
        // registered with PushHelper below.
        MMKV.defaultMMKV().putString("member_id", bean.getId() + "");
        MMKV.defaultMMKV().putString("token", bean.getToken());
        MMKV.defaultMMKV().putString("UserBean", new Gson().toJson(bean));
        PushHelper.startPush(bean.getId() + "");
    }

    /**
     * 得到用户数据
     */
    public UserBean getUserInfo() {
        // When nothing has been saved, the stored value is "", and Gson returns null for empty
        // input. The check below then hands back a blank UserBean instead of null.
        UserBean bean = new Gson().fromJson(MMKV.defaultMMKV().getString("UserBean",""), UserBean.class);
        if (bean == null) {
            return new UserBean();
        }
        return bean;
    }

    /**
     * 退出登录清理数据
     */
    public void cleanLoginInfo() {
        login = false;

        MMKV.defaultMMKV().removeValueForKey("member_id");
        MMKV.defaultMMKV().removeValueForKey("token");
        MMKV.defaultMMKV().removeValueForKey("UserBean");
        MMKV.defaultMMKV().putBoolean("login", false);
    }

    /**
     * 初始化友盟SDK
     */
    private void initUmengSDK() {
        // 预初始化 如果选择用户同意隐私弹窗，那么preInit接口需放在Application初始化中并在调用PushHelper.init接口前优先调用，建议获取可能会因为权限原因造成没有获取到的参数时使用
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "umeng");

        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        //微信 appid appsecret
        PlatformConfig.setWXFileProvider("com.app.gl.fileProvider");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");

        PlatformConfig.setQQFileProvider("com.app.gl.fileProvider");
        /**友盟日志*/
        UMConfigure.setLogEnabled(true);

        // preInit runs on every launch, even the first. The full push init further down is skipped
        // when "isFirst" is absent or true.
        PushHelper.preInit(this);
        // 首次启动时不在此处初始化推送
        if (MMKV.defaultMMKV().getBoolean("isFirst", true)) {
            return;
        }

        // In the main process, push init runs on a new background thread. Other processes run it
        // synchronously on the calling thread.
        if (UMUtils.isMainProgress(this)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //子线程中完成 sdk初始化
                    PushHelper.init(getApplicationContext());
                }
            }).start();
        } else {
            PushHelper.init(getApplicationContext());
        }
    }
}
