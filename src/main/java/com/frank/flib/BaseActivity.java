/*
 * Gives activities a typed ViewBinding without inflate code in each subclass. onCreate finds the
 * binding class from the subclass's generic declaration and calls its static inflate by
 * reflection. It then sets the binding's root as content and runs initView, then initData.
 * BaseAdapter reuses the same static inflate for its rows.
 */
package com.frank.flib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

// 由泛型参数创建 ViewBinding 并设为内容, 然后调用 initView, initData
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {
    protected B mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = inflate(getClass(), getLayoutInflater(), null);
        setContentView(mBinding.getRoot());
        initView();
        initData();
    }

    protected void initView() {
    }

    protected void initData() {
    }

    // 调用 owner 继承链上第一个泛型父类的第一个参数 (绑定类) 的 inflate
    @SuppressWarnings("unchecked")
    static <B> B inflate(Class<?> owner, LayoutInflater inflater, ViewGroup parent) {
        // Walks up to the first superclass declared with type arguments. For class Foo extends
        // MyBaseActivity<ActivityFaceGlBinding>, that is Foo's own superclass, so type is
        // ActivityFaceGlBinding. A plain subclass of Foo takes one more step.
        while (!(owner.getGenericSuperclass() instanceof ParameterizedType)) {
            owner = owner.getSuperclass();
        }
        Class<?> type = (Class<?>) ((ParameterizedType) owner.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return (B) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            // Wraps any reflection failure, including an exception thrown by the binding's bind,
            // which arrives as an InvocationTargetException.
            throw new IllegalStateException(e);
        }
    }
}
