/*
 * Lazily creates one HttpProxyCacheServer per process. The method is synchronized so concurrent
 * first calls share one instance. The server is built from the application context rather than the
 * caller's.
 */
package com.app.gl.frank;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

public class ProxyVideoCacheManager {
    private static HttpProxyCacheServer sharedProxy;

    public static synchronized HttpProxyCacheServer getProxy(Context context) {
        if (sharedProxy == null) {
            sharedProxy = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return sharedProxy;
    }
}
