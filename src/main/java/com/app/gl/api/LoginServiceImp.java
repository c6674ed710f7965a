/*
 * Singleton facade over LoginApiService. Each method calls one endpoint, maps its BaseHttpResult
 * through HttpResultFunc and passes the mapped Observable with the caller's Observer to
 * toSubscribe. Methods that take a system field always send "Android". The Retrofit proxy is built
 * once, in the static initializer, from GLApp.getContext(), so this class must first load after
 * GLApp.onCreate has set the context.
 */
package com.app.gl.api;

import com.app.gl.GLApp;
import com.app.gl.bean.UserBean;
import com.library.net.BaseRetrofit;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observer;

/**
 * @Description: 登录模块接口实现类
 */
public class LoginServiceImp extends BaseRetrofit {

    private static LoginApiService loginApiService;

    static {
        // Runs when the class first loads, and is shared by every call through the single
        // instance.
        loginApiService = getRetrofit(GLApp.getContext()).create(LoginApiService.class);
    }

    /**
     * 使用静态内部类实现单例模式
     */
    private static class SingletonHolder {
        /**
         * Created on the first getInstance call. JVM class initialization makes this creation
         * happen once, even across threads.
         */
        private static final LoginServiceImp INSTANCE = new LoginServiceImp();
    }

    public static LoginServiceImp getInstance() {
        return LoginServiceImp.SingletonHolder.INSTANCE;
    }

    /**
     * 登录/注册
     */
    public void pwdLogin(String mobile, String pwd, Observer<UserBean> subscriber) {
        toSubscribe(loginApiService.pwdLogin(mobile, pwd, "Android").map(new HttpResultFunc<UserBean>()), subscriber);
    }

    /**
     * 登录/注册
     */
    public void codeLogin(String mobile, String mobile_code, Observer<UserBean> subscriber) {
        toSubscribe(loginApiService.codeLogin(mobile, mobile_code, "Android").map(new HttpResultFunc<UserBean>()), subscriber);
    }

    /**
     * 一键登录
     */
    public void oneKeyLogin(String access_token, Observer<UserBean> subscriber) {
        // Sends the same app key string that GLApp passes to UMConfigure.preInit.
        toSubscribe(loginApiService.oneKeyLogin(access_token, "YOUR_UMENG_APPKEY", "Android").map(new HttpResultFunc<UserBean>()), subscriber);
    }

    /**
     * 找回密码
     */
    public void backPwd(String mobile, String mobile_code, String pwd, Observer<Object> subscriber) {
        toSubscribe(loginApiService.backPwd(mobile, mobile_code, pwd).map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 注销
     */
    public void del_user(Observer<Object> subscriber) {
        // The id and token come from the values GLApp.saveUserInfo stored. Both are "" after
        // cleanLoginInfo or before any login.
        String member_id = MMKV.defaultMMKV().getString("member_id","");
        String token = MMKV.defaultMMKV().getString("token","");
        toSubscribe(loginApiService.del_user(member_id, token).map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 第三方登录
     */
    public void thirdLogin(String sanfang_code, String openid, Observer<UserBean> subscriber) {
        toSubscribe(loginApiService.thirdLogin(sanfang_code, openid, "Android").map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 第三方注册绑定手机号
     */
    public void thirdRegister(String mobile, String mobile_code, String sanfang_code, String openid, String nick_name, String sex, String head_pic, Observer<UserBean> subscriber) {
        toSubscribe(loginApiService.thirdRegister(mobile, mobile_code, sanfang_code, openid, nick_name, sex, head_pic, "Android").map(new HttpResultFunc<>()), subscriber);
    }

    /**
     * 获取验证码
     */
    public void getCode(String mobile, String code_type, Observer<String> subscriber) {
        toSubscribe(loginApiService.getCode(mobile, code_type).map(new HttpResultFunc<String>()), subscriber);
    }
}
