/*
 * Drives the app end to end under Robolectric. It covers GLApp start-up and session storage, the
 * login service calls answered by server.ApiServer, list adapters fed from JSON, and whole
 * activities. Results arrive on the paused main looper, so every request goes through await, which
 * idles the looper until the observer terminates. Screen tests take the Intent each launcher
 * records and build the next activity from it.
 */
package com.app.gl;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.app.*;
import android.content.*;
import android.content.pm.ActivityInfo;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.*;

import com.app.gl.adapter.*;
import com.app.gl.api.LoginServiceImp;
import com.app.gl.bean.*;
import com.app.gl.databinding.ActivitySettingBinding;
import com.app.gl.frank.*;
import com.app.gl.ui.home.ArticleDetailActivity;
import com.app.gl.ui.plan.*;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.security.Permission;
import java.util.*;
import java.util.function.*;

import io.reactivex.Observer;
import io.reactivex.observers.TestObserver;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import xyz.doikki.videoplayer.player.VideoView;

/** One test a job, through the app's own classes, against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final LoginServiceImp login = LoginServiceImp.getInstance();
    private static final MMKV mmkv = MMKV.defaultMMKV();
    private final GLApp app = GLApp.getInstance();
    /**
     * A plain started activity that hosts the lists and launches screens; launchers record their
     * Intents on the application shadow.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    public AppTest() throws Exception {
        // Each test instance starts server.ApiServer before its test runs.
        server.ApiServer.start();
    }

    @Test
    public void startReadsLoginAndInitsPushOnlyAfterFirstLaunch() {
        assertTrue(RuntimeEnvironment.getApplication() == app && GLApp.getContext() == app && XXPermissions.scopedStorage);
        // GLApp.onCreate has already run once with empty storage: push is set up, UMConfigure is
        // not yet initialized, and login is false.
        assertFalse(app.login || PushAgent.setupAppkey == null || UMConfigure.initAppkey != null);
        // A stored login plus isFirst false makes the next onCreate restore the session and finish
        // push initialization.
        mmkv.putBoolean("login", true);
        mmkv.putBoolean("isFirst", false);
        app.onCreate();
        assertTrue(app.login);
        // Registration completes asynchronously, hence the wait.
        waitFor(() -> PushAgent.getInstance(app).registered);
        assertEquals("YOUR_UMENG_APPKEY", UMConfigure.initAppkey);
    }

    @Test
    public void loginSessionIsSavedReadAndCleaned() {
        app.saveUserInfo(new Gson().fromJson("{\"id\":7,\"token\":\"tk\"}", UserBean.class));
        assertTrue(app.login && mmkv.getBoolean("login", false));
        // Example: id 7 and token tk are stored as member_id "7" and token "tk", and 7 becomes the
        // push alias, so the concatenation reads "7tk7".
        assertEquals("7tk7", mmkv.getString("member_id", "") + mmkv.getString("token", "") + PushAgent.getInstance(app).alias);
        assertEquals(7, app.getUserInfo().getId());
        app.cleanLoginInfo();
        assertFalse(app.login || mmkv.getBoolean("login", true));
        // After cleaning, token is empty and the user read back has id 0, so "" + 0 gives "0".
        assertEquals("0", mmkv.getString("token", "") + app.getUserInfo().getId());
    }

    @Test
    public void exitFinishesEveryTaskThenEndsTheProcess() {
        ActivityManager.AppTask task = ShadowAppTask.newInstance(), other = ShadowAppTask.newInstance();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(Arrays.asList(task, other));
        // Turns System.exit(0) into a SecurityException so the JVM keeps running and the tasks can
        // be checked afterwards.
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission perm) {
                if (perm.getName().equals("exitVM.0")) {
                    throw new SecurityException();
                }
            }
        });
        assertThrows(SecurityException.class, GLApp::exit);
        System.setSecurityManager(null);
        assertTrue(shadowOf(task).isFinishedAndRemoved() && shadowOf(other).isFinishedAndRemoved());
    }

    /**
     * Runs a service call with a TestObserver and idles the main looper until onComplete or
     * onError has arrived, so callers can assert on values or the error.
     */
    public static <T> TestObserver<T> await(Consumer<Observer<T>> call) {
        TestObserver<T> observer = new TestObserver<>();
        call.accept(observer);
        waitFor(observer::isTerminated);
        return observer;
    }

    /** Waits for what the paused main looper gets. */
    public static void waitFor(BooleanSupplier condition) {
        try {
            // At most 500 rounds of idle plus a 10 ms sleep, about 5 seconds; a timeout does not
            // fail here, so the caller's next assertion does.
            for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
                shadowOf(getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // One final idle flushes work queued after the condition turned true.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Fixes the type parameter to UserBean so the login lambdas infer their observer type.
     */
    private static TestObserver<UserBean> user(Consumer<Observer<UserBean>> call) {
        return await(call);
    }

    private static int id(Consumer<Observer<UserBean>> call) {
        // Sums emitted ids; a failed login emits nothing, so 0 means no user.
        return user(call).values().stream().mapToInt(UserBean::getId).sum();
    }

    private static String code(String mobile) {
        // Requests a code for the number and returns the first value emitted.
        return AppTest.<String>await(o -> login.getCode(mobile, "1", o)).values().get(0);
    }

    private static void setPwd(String mobile, String pwd) {
        // Fetches a fresh code before every reset.
        await(o -> login.backPwd(mobile, code(mobile), pwd, o)).assertNoErrors();
    }

    @Test
    public void passwordLogin() {
        // This number and password are accepted; a wrong password yields the server's error
        // message.
        assertTrue(id(o -> login.pwdLogin("13800000000", "123456", o)) > 0);
        user(o -> login.pwdLogin("13800000000", "1", o)).assertErrorMessage("手机号或密码错误");
    }

    @Test
    public void codeLoginRegistersOnceAndRefusesAWrongCode() {
        String m = "13900000001", code = code(m);
        // Prefixing x makes the code wrong. The first correct login then creates the account, and
        // a second login with a new code returns the same id.
        user(o -> login.codeLogin(m, "x" + code, o)).assertErrorMessage("验证码错误");
        int id = id(o -> login.codeLogin(m, code, o));
        assertEquals(id, id(o -> login.codeLogin(m, code(m), o)));
    }

    @Test
    public void oneKeyLogin() {
        assertTrue(id(o -> login.oneKeyLogin("carrier-token", o)) > 0);
        user(o -> login.oneKeyLogin("", o)).assertErrorMessage("一键登录失败");
    }

    @Test
    public void recoveredPasswordReplacesTheOldOne() {
        String m = "13900000002";
        int id = id(o -> login.codeLogin(m, code(m), o));
        // Two resets in a row: only the latest password logs in, and the earlier one yields 0.
        setPwd(m, "old");
        setPwd(m, "new");
        assertEquals(id, id(o -> login.pwdLogin(m, "new", o)));
        assertEquals(0, id(o -> login.pwdLogin(m, "old", o)));
        // An empty code is rejected.
        await(o -> login.backPwd(m, "", "pwd", o)).assertErrorMessage("验证码错误");
    }

    @Test
    public void deleteAccountSendsTheStoredCredentials() {
        String m = "13900000003";
        id(o -> login.codeLogin(m, code(m), o));
        setPwd(m, "pwd");
        // del_user takes only the observer, so the credentials come from the session saved here.
        app.saveUserInfo(user(o -> login.pwdLogin(m, "pwd", o)).values().get(0));
        await(login::del_user).assertNoErrors();
        assertEquals(0, id(o -> login.pwdLogin(m, "pwd", o)));
        app.cleanLoginInfo();
        // With the session cleared, the same call is refused.
        await(login::del_user).assertErrorMessage("登录已失效");
    }

    @Test
    public void thirdPartyLoginNeedsABoundMobile() {
        user(o -> login.thirdLogin("wx", "openid", o)).assertErrorMessage("请先绑定手机号");
        // Binding a mobile through thirdRegister lets the same platform and openid log in to that
        // account.
        int id = id(o -> login.thirdRegister("13900000004", code("13900000004"), "wx", "openid", "nick", "1", "", o));
        assertEquals(id, id(o -> login.thirdLogin("wx", "openid", o)));
    }

    /**
     * Loads beans from a JSON array into the adapter, attaches the list to the host so it lays
     * out, and waits for the first row.
     */
    private <T> RecyclerView show(BaseQuickAdapter<T, ?> adapter, String json, Class<T[]> type) {
        adapter.setList(Arrays.asList(new Gson().fromJson(json, type)));
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    private static View view(RecyclerView list, int row, int id) {
        // Idles first so layout pending after setList or a click is applied; row counts laid-out
        // children, which match positions while the list is unscrolled.
        shadowOf(getMainLooper()).idle();
        return list.getChildAt(row).findViewById(id);
    }

    private static String text(View view, int id) {
        // Given a RecyclerView, findViewById returns the first match, which is the view in row 0.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private Intent started(Class<?> type) {
        // Pops the oldest recorded start, so each call consumes one Intent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void customizedListShowsCoversAndPagesMore() {
        CustomizedAdapter adapter = new CustomizedAdapter(R.layout.item_customized, null);
        // Two empty beans: even with no cover_img, the second row's image still gets a drawable.
        RecyclerView list = show(adapter, "[{},{}]", CustomizedBean[].class);
        assertNotNull(((ImageView) view(list, 1, R.id.iv_customized)).getDrawable());
        assertNotNull(adapter.getLoadMoreModule());
    }

    @Test
    public void planListShowsTheNewBadgeOnlyOnNewPlans() {
        PlanAdapter adapter = new PlanAdapter(R.layout.item_plan);
        RecyclerView list = show(adapter, "[{\"title\":\"A\",\"wancheng_num\":12,\"is_new\":1},{}]", GenLianPlanBean[].class);
        // Row 0 shows title A and a count text built from wancheng_num 12.
        assertEquals("A12人已跟练", text(list, R.id.tv_title) + text(list, R.id.tv_plan_num));
        assertEquals(View.VISIBLE, view(list, 0, R.id.tv_is_new).getVisibility());
        // Rebinding row 0 to the bean with is_new 0 must hide the badge the recycled view showed.
        adapter.setList(List.of(adapter.getData().get(1)));
        assertNotEquals(View.VISIBLE, view(list, 0, R.id.tv_is_new).getVisibility());
    }

    @Test
    public void vipPricesSelectTheFirstThenTheTappedRow() {
        RecyclerView list = show(new VipPriceAdapter(R.layout.item_vip_price, null),
                "[{\"alias_title\":\"月卡\",\"pay_amount\":\"30\"},{},{}]", VipBean.Vip[].class);
        assertEquals("月卡￥30", text(list, R.id.tv_vip_name) + text(list, R.id.tv_price));
        // Drawables are compared by ConstantState because each lookup returns a new instance.
        Object selected = host.getDrawable(R.drawable.vip_selected_bg).getConstantState();
        assertEquals(selected, view(list, 0, R.id.cl_item).getBackground().getConstantState());
        // Tapping row 2 moves the selected background there and off row 0.
        view(list, 2, R.id.cl_item).performClick();
        assertEquals(selected, view(list, 2, R.id.cl_item).getBackground().getConstantState());
        assertNotEquals(selected, view(list, 0, R.id.cl_item).getBackground().getConstantState());
    }

    @Test
    public void settingLayoutHasEveryBoundView() {
        // Binding classes throw when a required id is missing, so a non-null field shows the
        // layout passed that check.
        assertNotNull(ActivitySettingBinding.inflate(LayoutInflater.from(host)).tvLogout);
    }

    @Test
    public void chosenTimesAreSavedForTheMemberThenCoursesOpen() {
        app.saveUserInfo(user(o -> login.pwdLogin("13800000000", "123456", o)).values().get(0));
        // A logged-in member opens plan 5 with two courses; the activity is then built from the
        // Intent that start recorded.
        ChooseTimeActivity.start(host, new Gson().fromJson("{\"id\":5,\"course_data\":[{},{}]}", PlanDetailBean.class), 0);
        ChooseTimeActivity activity = Robolectric.buildActivity(ChooseTimeActivity.class, started(ChooseTimeActivity.class)).setup().get();
        // Saving with no days chosen starts nothing.
        activity.save(null);
        assertNull(shadowOf(app).getNextStartedActivity());
        ViewGroup calendar = activity.findViewById(R.id.calendarView);
        // Three taps against two courses: the counter stops at 2 of 2.
        for (int day = 0; day < 3; day++) {
            calendar.getChildAt(day).performClick();
        }
        assertEquals("2/2", text(calendar.getRootView(), R.id.current_num) + "/" + text(calendar.getRootView(), R.id.max_num));
        activity.save(null);
        waitFor(activity::isFinishing);
        Intent courses = started(PlanClassActivity.class);
        // Defaults of 1 differ from the expected values, so a missing extra fails the check.
        assertEquals("5 0 2", courses.getIntExtra("id", 1) + " " + courses.getIntExtra("src", 1) + " " + ((List<?>) courses.getSerializableExtra("courses")).size());
        // The server keys the saved times by member id and plan id and holds two comma-separated
        // numbers.
        assertTrue(server.ApiServer.trainTimes.get(app.getUserInfo().getId() + ":5").matches("\\d+,\\d+"));
    }

    @Test
    public void faceScreenListsPlansAndArticlesThatOpenTheirDetails() {
        FaceGLActivity activity = Robolectric.buildActivity(FaceGLActivity.class).setup().get();
        RecyclerView top = activity.findViewById(R.id.top), bottom = activity.findViewById(R.id.bottom);
        // Both lists fill from network requests, so the test waits for rows in each.
        waitFor(() -> top.getChildCount() > 0 && bottom.getChildCount() > 0);
        assertEquals("瘦脸消肿", text(top.getChildAt(1), R.id.title));
        top.getChildAt(1).performClick();
        Intent plan = started(PlanDetailActivity.class);
        assertEquals("2 1", plan.getIntExtra("id", 0) + " " + plan.getIntExtra("src", 0));
        bottom.getChildAt(0).performClick();
        Intent article = started(ArticleDetailActivity.class);
        assertEquals("11 8 1", article.getIntExtra("id", 0) + " " + article.getStringExtra("type") + " " + article.getIntExtra("src", 0));
        ((ViewGroup) activity.findViewById(R.id.custom_title)).getChildAt(0).performClick();
        // The click above hit CustomizeTitleView's back arrow, child 0, which finishes the
        // activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoPlaysInLandscapeFullScreenAndFollowsTheActivity() {
        // Media with a 1000 ms duration and no preparation delay, so playback can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        VideoPlayActivity.start(host, "课程一", "http://localhost/v.mp4");
        ActivityController<VideoPlayActivity> controller = Robolectric.buildActivity(VideoPlayActivity.class, started(VideoPlayActivity.class)).setup();
        VideoPlayActivity activity = controller.get();
        VideoView player = activity.findViewById(R.id.player);
        waitFor(() -> player.getCurrentPlayState() == VideoView.STATE_PLAYING);
        // Reads the wrapper's inner IjkMediaPlayer by field name to see the options it was given.
        IjkMediaPlayer ijk = getField(getField(player, "mMediaPlayer"), "mMediaPlayer");
        assertEquals("{4:enable-accurate-seek=1} http://localhost/v.mp4", ijk.options + " " + getField(player, "mUrl"));
        assertEquals("课程一", text(player.getRootView(), R.id.title));
        assertTrue(player.isFullScreen() && activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        controller.pause();
        assertEquals(VideoView.STATE_PAUSED, player.getCurrentPlayState());
        controller.resume();
        assertEquals(VideoView.STATE_PLAYING, player.getCurrentPlayState());
        // The first back press only leaves full screen; the second goes back normally, and destroy
        // releases the player to idle.
        activity.onBackPressed();
        assertFalse(player.isFullScreen() || activity.isFinishing());
        activity.onBackPressed();
        controller.destroy();
        assertTrue(activity.isFinishing() && player.getCurrentPlayState() == VideoView.STATE_IDLE);
    }
}
