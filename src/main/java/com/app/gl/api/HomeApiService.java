package com.app.gl.api;

import com.app.gl.frank.bean.FaceGLArticleBean;
import com.app.gl.frank.bean.FaceGLBean;
import com.library.net.BaseHttpResult;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @Description: 首页模块相关接口
 */
public interface HomeApiService {
    /**
     * 面部跟练计划
     */
    @FormUrlEncoded
    @POST("app/index/face_genlian_list")
    Observable<BaseHttpResult<List<FaceGLBean>>> getFaceGenLianList(
            @Field("member_id") String member_id
    );

    /**
     * 面部跟练文章
     */
    @FormUrlEncoded
    @POST("app/index/face_genlian_article_list")
    Observable<BaseHttpResult<List<FaceGLArticleBean>>> getFaceGenLianArticleList(
            @Field("member_id") String member_id,
            @Field("limit") int limit,
            @Field("page") int page
    );
}
