/*
 * Wraps the HomeApiService endpoints for callers. One Retrofit proxy, shared by all callers, is
 * built when the class is first initialized. Each method maps the BaseHttpResult envelope through
 * HttpResultFunc, then hands the request to toSubscribe. The observer gets the data or the
 * server's error message on the main thread.
 */
package com.app.gl.api;

import com.app.gl.GLApp;
import com.app.gl.frank.bean.FaceGLArticleBean;
import com.app.gl.frank.bean.FaceGLBean;
import com.library.net.BaseRetrofit;

import java.util.List;

import io.reactivex.Observer;

/**
 * @Description: 首页模块接口实现类
 */
public class HomeServiceImp extends BaseRetrofit {

    private static HomeApiService homeApiService;

    static {
        // Runs during class initialization, before getInstance can return, so GLApp.getContext()
        // must already be available at first use.
        homeApiService = getRetrofit(GLApp.getContext()).create(HomeApiService.class);
    }

    private static class SingletonHolder {
        private static final HomeServiceImp INSTANCE = new HomeServiceImp();
    }

    public static HomeServiceImp getInstance() {
        return HomeServiceImp.SingletonHolder.INSTANCE;
    }

    /**
     * 面部跟练计划
     */
    public void getFaceGenLianList(String member_id, Observer<List<FaceGLBean>> subscriber) {
        toSubscribe(homeApiService.getFaceGenLianList(member_id).map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 面部跟练文章, 分页
     */
    public void getFaceGenLianArticleList(String member_id, int limit, int page, Observer<List<FaceGLArticleBean>> subscriber) {
        toSubscribe(homeApiService.getFaceGenLianArticleList(member_id, limit, page).map(new HttpResultFunc<>()), subscriber);
    }
}
