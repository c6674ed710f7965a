package com.app.gl.api;

import com.library.net.BaseHttpResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @Description: 计划模块相关接口
 */
public interface PlanApiService {
    /**
     * 选择训练时间
     */
    @FormUrlEncoded
    @POST("app/plan/choose_train_time")
    Observable<BaseHttpResult<Object>> chooseTrainTime(
            @Field("member_id") String member_id,
            @Field("token") String token,
            @Field("plan_id") String plan_id,
            @Field("times") String times
    );

    /**
     * 模板计划选择训练时间
     */
    @FormUrlEncoded
    @POST("app/plan/choose_mb_train_time")
    Observable<BaseHttpResult<Object>> chooseMBTrainTime(
            @Field("plan_id") String plan_id,
            @Field("times") String times
    );
}
