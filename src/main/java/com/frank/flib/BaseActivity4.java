/*
 * Adds nothing to BaseActivity; subclasses get the same binding setup.
 */
package com.frank.flib;

import androidx.viewbinding.ViewBinding;

public abstract class BaseActivity4<B extends ViewBinding> extends BaseActivity<B> {
}
