// Stand-in for Umeng's social sign-in (a service that can't be had here): keeps what it is given.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    public static final Map<String, String> CONFIG = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        CONFIG.put("weixin", appId);
    }

    public static void setWXFileProvider(String authority) {
        CONFIG.put("weixin_provider", authority);
    }

    public static void setQQZone(String appId, String appKey) {
        CONFIG.put("qq", appId);
    }

    public static void setQQFileProvider(String authority) {
        CONFIG.put("qq_provider", authority);
    }
}
