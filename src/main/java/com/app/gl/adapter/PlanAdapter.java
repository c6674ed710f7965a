/*
 * Binds GenLianPlanBean items to rows showing a rounded cover image, the title, and the completion
 * count followed by "人已跟练". The tv_is_new label shows only when is_new equals 1.
 */
package com.app.gl.adapter;

import com.app.gl.R;
import com.app.gl.bean.GenLianPlanBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.base.glide.GlideUtils;

public class PlanAdapter extends BaseQuickAdapter<GenLianPlanBean, BaseViewHolder> {

    public PlanAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, GenLianPlanBean item) {
        GlideUtils.loadRoundImg(getContext(), item.getCover_img(), holder.getView(R.id.iv_plan), R.drawable.picc, 8);
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_plan_num, item.getWancheng_num() + "人已跟练");
        // Both branches set visibility explicitly because recycled holders would otherwise keep
        // the previous item's label state.
        if (item.getIs_new() == 1) {
            holder.setVisible(R.id.tv_is_new, true);
        } else {
            holder.setVisible(R.id.tv_is_new, false);
        }
    }
}
