package com.app.gl.frank;

import android.app.Activity;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.frank.flib.BaseActivity;

public abstract class MyBaseActivity<B extends ViewBinding> extends BaseActivity<B> {
    protected Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
    }
}
