/*
 * Adds to BaseActivity a protected mActivity field that refers to the activity itself.
 */
package com.app.gl.frank;

import android.app.Activity;

import androidx.viewbinding.ViewBinding;

import com.frank.flib.BaseActivity;

public abstract class MyBaseActivity<B extends ViewBinding> extends BaseActivity<B> {
    protected Activity mActivity = this;
}
