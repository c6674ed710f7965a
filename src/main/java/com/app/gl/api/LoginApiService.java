package com.app.gl.api;

import com.app.gl.bean.UserBean;
import com.library.net.BaseHttpResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @Description: 登录模块相关接口
 */
public interface LoginApiService {
    /**
     * 登录/注册
     */
    @FormUrlEncoded
    @POST("app/login/login")
    Observable<BaseHttpResult<UserBean>> pwdLogin(
            @Field("mobile") String mobile,
            @Field("pwd") String pwd,
            @Field("system") String system
    );

    /**
     * 登录/注册
     */
    @FormUrlEncoded
    @POST("app/login/mobile_login")
    Observable<BaseHttpResult<UserBean>> codeLogin(
            @Field("mobile") String mobile,
            @Field("mobile_code") String mobile_code,
            @Field("system") String system
    );

    /**
     * 一键登录
     */
    @FormUrlEncoded
    @POST("app/login/yijian_login")
    Observable<BaseHttpResult<UserBean>> oneKeyLogin(
            @Field("access_token") String access_token,
            @Field("appkey") String appkey,
            @Field("system") String system
    );

    /**
     * 找回密码
     */
    @FormUrlEncoded
    @POST("app/login/back_pwd")
    Observable<BaseHttpResult<String>> backPwd(
            @Field("mobile") String mobile,
            @Field("mobile_code") String mobile_code,
            @Field("pwd") String pwd
    );

    /**
     * 注销
     */
    @FormUrlEncoded
    @POST("app/member/del_user")
    Observable<BaseHttpResult<Object>> del_user(
            @Field("member_id") String member_id,
            @Field("token") String token
    );

    /**
     * 第三方登录
     */
    @FormUrlEncoded
    @POST("app/login/sanfang_login")
    Observable<BaseHttpResult<UserBean>> thirdLogin(
            @Field("sanfang_code") String sanfang_code,
            @Field("openid") String openid,
            @Field("system") String system
    );

    /**
     * 第三方注册
     */
    @FormUrlEncoded
    @POST("app/login/sanfang_register")
    Observable<BaseHttpResult<UserBean>> thirdRegister(
            @Field("mobile") String mobile,
            @Field("mobile_code") String mobile_code,
            @Field("sanfang_code") String sanfang_code,
            @Field("openid") String openid,
            @Field("nick_name") String nick_name,
            @Field("sex") String sex,
            @Field("head_pic") String head_pic,
            @Field("system") String system
    );

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("app/login/mobile_code")
    Observable<BaseHttpResult<String>> getCode(
            @Field("mobile") String mobile,
            @Field("code_type") String code_type
    );

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("app/login/reset_pwd")
    Observable<BaseHttpResult<String>> resetPwd(
            @Field("member_id") String member_id,
            @Field("token") String token,
            @Field("mobile") String mobile,
            @Field("mobile_code") String mobile_code,
            @Field("new_pwd") String new_pwd,
            @Field("new_pwds") String new_pwds
    );
}
