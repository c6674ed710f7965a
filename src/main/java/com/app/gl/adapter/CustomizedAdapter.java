/*
 * Binds CustomizedBean items to rows that show only the item's cover image, loaded through
 * GlideUtils with 8 as the corner value and the picc drawable passed alongside. LoadMoreModule
 * adds the list library's load-more support.
 */
package com.app.gl.adapter;

import com.app.gl.R;
import com.app.gl.bean.CustomizedBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.library.base.glide.GlideUtils;

import java.util.List;

public class CustomizedAdapter extends BaseQuickAdapter<CustomizedBean, BaseViewHolder> implements LoadMoreModule {
    public CustomizedAdapter(int layoutResId, List<CustomizedBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomizedBean item) {
        GlideUtils.loadRoundImg(getContext(), item.getCover_img(), holder.getView(R.id.iv_customized), R.drawable.picc, 8);
    }
}
