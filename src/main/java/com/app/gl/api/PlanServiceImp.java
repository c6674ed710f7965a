/*
 * Applies the HomeServiceImp pattern to the training-time endpoints: a static PlanApiService proxy
 * built from the shared Retrofit, with the envelope unwrapped by HttpResultFunc and the result
 * delivered on the main thread. chooseTrainTime sends member_id and token with the plan, while
 * chooseMBTrainTime sends only plan_id and times.
 */
package com.app.gl.api;

import com.app.gl.GLApp;
import com.library.net.BaseRetrofit;

import io.reactivex.Observer;

/**
 * @Description: 计划模块接口实现类
 */
public class PlanServiceImp extends BaseRetrofit {

    private static PlanApiService planApiService;

    static {
        planApiService = getRetrofit(GLApp.getContext()).create(PlanApiService.class);
    }

    private static class SingletonHolder {
        private static final PlanServiceImp INSTANCE = new PlanServiceImp();
    }

    public static PlanServiceImp getInstance() {
        return PlanServiceImp.SingletonHolder.INSTANCE;
    }

    /**
     * 选择训练时间
     */
    public void chooseTrainTime(String member_id, String token, String plan_id, String times, Observer<Object> subscriber) {
        toSubscribe(planApiService.chooseTrainTime(member_id, token, plan_id, times).map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 模板计划选择训练时间
     */
    public void chooseMBTrainTime(String plan_id, String times, Observer<Object> subscriber) {
        toSubscribe(planApiService.chooseMBTrainTime(plan_id, times).map(new HttpResultFunc<>()), subscriber);
    }
}
