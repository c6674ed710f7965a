package com.app.gl;

import static com.app.gl.TestSupport.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import com.app.gl.api.LoginServiceImp;
import com.app.gl.bean.UserBean;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppTask;

import java.security.Permission;
import java.util.Arrays;

import io.reactivex.observers.TestObserver;

/** GLApp (start, session, quit) and the account calls of LoginServiceImp against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final LoginServiceImp login = LoginServiceImp.getInstance();

    @Test
    public void startReadsLoginAndInitsPushOnlyAfterFirstLaunch() {
        GLApp app = (GLApp) RuntimeEnvironment.getApplication();
        assertSame(app, GLApp.getInstance());
        assertSame(app, GLApp.getContext());
        assertTrue(XXPermissions.scopedStorage);
        assertFalse(app.login);
        PushAgent.setupAppkey = UMConfigure.initAppkey = null;
        app.onCreate();
        assertEquals("YOUR_UMENG_APPKEY", PushAgent.setupAppkey);
        assertNull(UMConfigure.initAppkey);

        MMKV.defaultMMKV().putBoolean("login", true);
        MMKV.defaultMMKV().putBoolean("isFirst", false);
        app.onCreate();
        assertTrue(app.login);
        TestSupport.waitFor(() -> PushAgent.getInstance(app).registered);
        assertEquals("YOUR_UMENG_APPKEY", UMConfigure.initAppkey);
    }

    @Test
    public void loginSessionIsSavedReadAndCleaned() {
        GLApp app = GLApp.getInstance();
        assertEquals(0, app.getUserInfo().getId());
        app.saveUserInfo(new Gson().fromJson("{\"id\":7,\"token\":\"tk\"}", UserBean.class));
        assertTrue(app.login && MMKV.defaultMMKV().getBoolean("login", false));
        assertEquals("7", MMKV.defaultMMKV().getString("member_id", ""));
        assertEquals("tk", MMKV.defaultMMKV().getString("token", ""));
        assertEquals(7, app.getUserInfo().getId());
        assertEquals("7", PushAgent.getInstance(app).alias);
        app.cleanLoginInfo();
        assertFalse(app.login || MMKV.defaultMMKV().getBoolean("login", true));
        assertEquals("", MMKV.defaultMMKV().getString("token", ""));
        assertEquals(0, app.getUserInfo().getId());
    }

    @Test
    public void exitFinishesEveryTaskThenEndsTheProcess() {
        ActivityManager.AppTask task = ShadowAppTask.newInstance(), other = ShadowAppTask.newInstance();
        shadowOf((ActivityManager) GLApp.getContext().getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(Arrays.asList(task, other));
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission perm) {
            }

            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            GLApp.exit();
            fail();
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        assertTrue(shadowOf(task).isFinishedAndRemoved() && shadowOf(other).isFinishedAndRemoved());
    }

    private static String code(String mobile) {
        TestObserver<String> code = await(o -> login.getCode(mobile, "1", o));
        return code.values().get(0);
    }

    private static TestObserver<UserBean> pwdLogin(String mobile, String pwd) {
        return await(o -> login.pwdLogin(mobile, pwd, o));
    }

    private static UserBean codeLogin(String mobile) {
        TestObserver<UserBean> user = await(o -> login.codeLogin(mobile, code(mobile), o));
        return user.values().get(0);
    }

    private static UserBean setPwd(String mobile, String pwd) {
        await(o -> login.backPwd(mobile, code(mobile), pwd, o)).assertNoErrors();
        return pwdLogin(mobile, pwd).values().get(0);
    }

    @Test
    public void passwordLogin() {
        assertTrue(pwdLogin("13800000000", "123456").values().get(0).getId() > 0);
        pwdLogin("13800000000", "654321").assertErrorMessage("手机号或密码错误");
    }

    @Test
    public void codeLoginRegistersOnceAndRefusesAWrongCode() {
        String code = code("13900000001");
        TestSupport.<UserBean>await(o -> login.codeLogin("13900000001", "x" + code, o)).assertErrorMessage("验证码错误");
        TestObserver<UserBean> user = await(o -> login.codeLogin("13900000001", code, o));
        assertEquals(user.values().get(0).getId(), codeLogin("13900000001").getId());
    }

    @Test
    public void oneKeyLogin() {
        TestObserver<UserBean> user = await(o -> login.oneKeyLogin("carrier-token", o));
        assertTrue(user.values().get(0).getId() > 0);
        TestSupport.<UserBean>await(o -> login.oneKeyLogin("", o)).assertError(RuntimeException.class);
    }

    @Test
    public void recoveredPasswordReplacesTheOldOne() {
        assertEquals(codeLogin("13900000002").getId(), setPwd("13900000002", "old").getId());
        setPwd("13900000002", "new");
        pwdLogin("13900000002", "old").assertError(RuntimeException.class);
        await(o -> login.backPwd("13900000002", "", "pwd", o)).assertErrorMessage("验证码错误");
    }

    @Test
    public void deleteAccountSendsTheStoredCredentials() {
        codeLogin("13900000003");
        GLApp.getInstance().saveUserInfo(setPwd("13900000003", "pwd"));
        await(login::del_user).assertNoErrors();
        pwdLogin("13900000003", "pwd").assertError(RuntimeException.class);
        GLApp.getInstance().cleanLoginInfo();
        await(login::del_user).assertErrorMessage("登录已失效");
    }

    @Test
    public void thirdPartyLoginNeedsABoundMobile() {
        TestSupport.<UserBean>await(o -> login.thirdLogin("wx", "openid-1", o)).assertErrorMessage("请先绑定手机号");
        TestObserver<UserBean> bound = await(o -> login.thirdRegister("13900000004", code("13900000004"), "wx", "openid-1", "nick", "1", "", o));
        TestObserver<UserBean> user = await(o -> login.thirdLogin("wx", "openid-1", o));
        assertEquals(bound.values().get(0).getId(), user.values().get(0).getId());
    }
}
