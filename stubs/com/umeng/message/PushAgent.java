// Stand-in for Umeng's push agent (a service that can't be had here): keeps what it is given, sends nothing.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();
    public static String setupAppkey;
    public boolean registered;
    public String alias;

    public static void setup(Context context, String appkey, String messageSecret) {
        setupAppkey = appkey;
    }

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void register() {
        registered = true;
    }

    public void setAlias(String alias, String type) {
        this.alias = alias;
    }
}
