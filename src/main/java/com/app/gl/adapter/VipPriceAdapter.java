/*
 * Lists VIP price options, each with its name and its amount prefixed by "￥". The row whose layout
 * position equals selPosition is drawn selected, and that is the first row until a tap or
 * setSelPosition changes it.
 */
package com.app.gl.adapter;

import android.view.View;

import com.app.gl.R;
import com.app.gl.bean.VipBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class VipPriceAdapter extends BaseQuickAdapter<VipBean.Vip, BaseViewHolder> {

    private int selPosition = 0;//当前选择的下标
    private int lastPosition = -1;//上一个选择的下标

    public int getSelPosition() {
        return selPosition;
    }

    /**
     * Only stores the index and refreshes no rows, so the highlight changes only when rows are
     * rebound next.
     */
    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    public VipPriceAdapter(int layoutResId, List<VipBean.Vip> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VipBean.Vip vip) {
        baseViewHolder.setText(R.id.tv_vip_name, vip.getAlias_title())
                .setText(R.id.tv_price, "￥" + vip.getPay_amount());

        if (baseViewHolder.getLayoutPosition() == selPosition) {
            baseViewHolder.getView(R.id.cl_item).setBackgroundResource(R.drawable.vip_selected_bg);
        } else {
            baseViewHolder.getView(R.id.cl_item).setBackgroundResource(R.drawable.vip_unselected_bg);
        }

        baseViewHolder.getView(R.id.cl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tapped row is painted at once because only the previously selected row is
                // rebound below.
                baseViewHolder.getView(R.id.cl_item).setBackgroundResource(R.drawable.vip_selected_bg);
                lastPosition = selPosition;
                selPosition = baseViewHolder.getLayoutPosition();
                // For example, with row 0 selected, tapping row 2 gives lastPosition 0 and
                // selPosition 2. notifyItemChanged(0) then rebinds row 0 with the unselected
                // background.
                notifyItemChanged(lastPosition);
            }
        });
    }

}
