/*
 * Adapts a list of beans to RecyclerView rows, each with a typed ViewBinding. The row binding
 * class is the first generic argument, resolved through BaseActivity.inflate. Subclasses fill each
 * row in onBindData. The list starts empty, and setDataList replaces it whole.
 */
package com.frank.flib;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

// 由泛型参数创建每行的 ViewBinding
public abstract class BaseAdapter<B extends ViewBinding, T> extends RecyclerView.Adapter<BaseAdapter.Holder<B>> {
    private List<T> mDataList = new ArrayList<>();

    public void setDataList(List<T> dataList) {
        // Keeps the caller's list itself, so later outside changes show only after another notify;
        // a null list makes getItemCount throw.
        mDataList = dataList;
        notifyDataSetChanged();
    }

    protected abstract void onBindData(B binding, T bean, int position);

    @NonNull
    @Override
    public Holder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // parent is passed so row layout params resolve against the RecyclerView, while attach
        // stays false as RecyclerView requires.
        B binding = BaseActivity.inflate(getClass(), LayoutInflater.from(parent.getContext()), parent);
        return new Holder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder<B> holder, int position) {
        onBindData(holder.binding, mDataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public static class Holder<B extends ViewBinding> extends RecyclerView.ViewHolder {
        final B binding;

        Holder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
