package com.app.gl.frank;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

/**
 * 视频边播边缓存的代理, 全局一个
 */
public class ProxyVideoCacheManager {
    private static HttpProxyCacheServer sharedProxy;

    public static synchronized HttpProxyCacheServer getProxy(Context context) {
        if (sharedProxy == null) {
            sharedProxy = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return sharedProxy;
    }
}
