/*
 * Shows two lists on one screen: plans at the top and articles at the bottom, each backed by a
 * BaseAdapter whose onBindData fills one item binding. initView styles the status bar, builds both
 * adapters and attaches them. initData then sends two separate requests and hands each result to
 * its adapter, so the adapters must already exist when those callbacks arrive. Tapping a top item
 * opens the plan detail screen; tapping a bottom item opens the article detail screen.
 */
package com.app.gl.frank;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.app.gl.R;
import com.app.gl.api.HomeServiceImp;
import com.app.gl.databinding.ActivityFaceGlBinding;
import com.app.gl.databinding.ItemFaceGlBottomBinding;
import com.app.gl.databinding.ItemFaceGlTopBinding;
import com.app.gl.frank.bean.FaceGLArticleBean;
import com.app.gl.frank.bean.FaceGLBean;
import com.app.gl.ui.home.ArticleDetailActivity;
import com.app.gl.ui.plan.PlanDetailActivity;
import com.blankj.utilcode.util.BarUtils;
import com.frank.flib.BaseActivity;
import com.frank.flib.BaseAdapter;
import com.library.base.glide.GlideUtils;
import com.library.net.progress.ProgressSubscriber;
import com.library.net.progress.SubscriberOnNextListener;

import java.util.List;

public class FaceGLActivity extends BaseActivity<ActivityFaceGlBinding> {
    private BaseAdapter<ItemFaceGlTopBinding, FaceGLBean> mTopAdapter;
    private BaseAdapter<ItemFaceGlBottomBinding, FaceGLArticleBean> mBottomAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, FaceGLActivity.class);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes Android finish any activities above an existing instance of
     * this screen in the task and return to that instance, instead of stacking a new copy.
     */
    public static void startClearTop(Context context) {
        Intent intent = new Intent(context, FaceGLActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Light status bar mode gives dark icons over the white bar. The root gets a top margin
        // equal to the status bar height so the content does not sit under the bar.
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.getRoot());
        super.initView();
        mBinding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FaceGLActivity.this.finish();
            }
        });
        mTopAdapter = new BaseAdapter<ItemFaceGlTopBinding, FaceGLBean>() {
            @Override
            protected void onBindData(ItemFaceGlTopBinding binding, FaceGLBean bean, int position) {
                // Passing the bean lets the data-bound item layout fill its own fields. The cover
                // image is loaded separately through GlideUtils, with R.drawable.pic passed as the
                // default drawable.
                binding.setBean(bean);
                GlideUtils.loadRoundImg(FaceGLActivity.this, bean.getCover_img(), binding.image, 8, 8, 0, 0, R.drawable.pic);
                // A new click listener is set on every bind, so a reused row always opens the plan
                // of the bean it currently shows.
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PlanDetailActivity.jump2PlanDetailActivity(FaceGLActivity.this, bean.getId(), 1);
                    }
                });
            }
        };
        mBinding.top.setAdapter(mTopAdapter);

        mBottomAdapter = new BaseAdapter<ItemFaceGlBottomBinding, FaceGLArticleBean>() {
            @Override
            protected void onBindData(ItemFaceGlBottomBinding binding, FaceGLArticleBean bean, int position) {
                GlideUtils.loadRoundImg(FaceGLActivity.this, bean.getImg_url(), binding.image, R.drawable.pic, 8);
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArticleDetailActivity.jump2NewsDetailActivity(FaceGLActivity.this, bean.getId(), "8", 1);

                    }
                });
            }
        };
        mBinding.bottom.setAdapter(mBottomAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // The two requests run independently. Each list stays empty until its own response arrives
        // and is handed to its adapter through setDataList.
        HomeServiceImp.getInstance().getFaceGenLianList(""
                , new ProgressSubscriber<List<FaceGLBean>>(new SubscriberOnNextListener<List<FaceGLBean>>() {
                    @Override
                    public void onNext(List<FaceGLBean> list) {
                        mTopAdapter.setDataList(list);
                    }
                }, this));
        HomeServiceImp.getInstance().getFaceGenLianArticleList(""
                , 30, 1
                , new ProgressSubscriber<List<FaceGLArticleBean>>(new SubscriberOnNextListener<List<FaceGLArticleBean>>() {
                    @Override
                    public void onNext(List<FaceGLArticleBean> list) {
                        mBottomAdapter.setDataList(list);
                    }
                }, this));
    }
}
