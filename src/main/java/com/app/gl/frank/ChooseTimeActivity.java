/*
 * Lets the user pick dates for a plan on a multi-select calendar and sends them to the server.
 * start passes the plan bean and a source code through the intent. initData reads them back, caps
 * the selection at the plan's course count and keeps a running count label in step with the
 * calendar. save joins the picked dates into a comma-separated millisecond string and submits it
 * through one of two plan service calls, chosen by src. On success it closes this screen and opens
 * the course page.
 */
package com.app.gl.frank;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.gl.api.PlanServiceImp;
import com.app.gl.bean.PlanDetailBean;
import com.app.gl.databinding.ActivityChooseTimeBinding;
import com.app.gl.ui.plan.PlanClassActivity;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.List;

public class ChooseTimeActivity extends MyBaseActivity<ActivityChooseTimeBinding> {
    PlanDetailBean mPlanDetailBean;
    /**
     * Source code from the launching intent. The value 1 makes save call chooseMBTrainTime; any
     * other value makes it call chooseTrainTime with the stored member ID and token.
     */
    int src = 0;

    public static void start(Context context, PlanDetailBean bean, int src) {
        Intent intent = new Intent(context, ChooseTimeActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("src", src);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        // The bean comes back as a Serializable extra under the key "bean", the same key start
        // writes it under.
        mPlanDetailBean = (PlanDetailBean) intent.getExtras().getSerializable("bean");
        src = intent.getIntExtra("src", 0);

        if (mPlanDetailBean != null) {
            List course_data = mPlanDetailBean.getCourse_data();
            // When the plan has no course data, the calendar's maximum keeps its default and
            // maxNum keeps its layout text.
            if (course_data != null && course_data.size() > 0) {
                mBinding.calendarView.setMaxMultiSelectSize(course_data.size());
                mBinding.maxNum.setText("" + course_data.size());
            }
        }
        mBinding.calendarView.setOnCalendarMultiSelectListener(new CalendarView.OnCalendarMultiSelectListener() {
            @Override
            public void onCalendarMultiSelectOutOfRange(Calendar calendar) {

            }

            @Override
            public void onMultiSelectOutOfSize(Calendar calendar, int maxSize) {

            }

            @Override
            public void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize) {
                List<Calendar> multiSelectCalendars = mBinding.calendarView.getMultiSelectCalendars();
                // The label is refreshed from the size of the calendar's current selection list,
                // not from curSize.
                mBinding.currentNum.setText("" + multiSelectCalendars.size());
            }
        });
    }

    public void save(View view) {
        List<Calendar> multiSelectCalendars = mBinding.calendarView.getMultiSelectCalendars();
        // With nothing selected, save does nothing and no request is sent.
        if (multiSelectCalendars != null && !multiSelectCalendars.isEmpty()) {
            String times = "";
            Iterator<Calendar> iterator = multiSelectCalendars.iterator();
            while (iterator.hasNext()) {
                Calendar next = iterator.next();
                // A comma is written before every timestamp, and substring(1) cuts off the leading
                // one after the loop. For example, two dates with millis 1000 and 2000 give
                // ",1000,2000", which becomes "1000,2000".
                times += ",";
                times += next.getTimeInMillis();
            }
            times = times.substring(1);
            if (src == 1) {

                PlanServiceImp.getInstance().chooseMBTrainTime("" + mPlanDetailBean.getId(), times,
                        new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
                            @Override
                            public void onNext(Object obj) {
                                finish();
                                //跳转课程页
                                PlanClassActivity.jump2PlanClassActivity(mActivity, mPlanDetailBean.getCourse_data(),
                                        mPlanDetailBean.getId(), getIntent().getIntExtra("src", 0));
                            }
                        }, mActivity));
            } else {
                // Member ID and token are read from the default MMKV store, with empty strings
                // when a key is absent.
                String memberId = MMKV.defaultMMKV().getString("member_id", "");
                String token = MMKV.defaultMMKV().getString("token", "");
                PlanServiceImp.getInstance().chooseTrainTime(memberId, token, "" + mPlanDetailBean.getId(), times,
                        new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
                            @Override
                            public void onNext(Object obj) {
                                // Same success handling as the src == 1 branch: close this screen,
                                // then open the course page with the plan's course data, its ID
                                // and the src extra from the launching intent.
                                finish();
                                //跳转课程页
                                PlanClassActivity.jump2PlanClassActivity(mActivity, mPlanDetailBean.getCourse_data(),
                                        mPlanDetailBean.getId(), getIntent().getIntExtra("src", 0));
                            }
                        }, mActivity));
            }

        }
    }
}
