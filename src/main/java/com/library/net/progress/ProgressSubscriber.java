/*
 * Observer for one request. The dialog opens in onSubscribe and closes in whichever terminal
 * callback runs, so onNext only forwards the value to the listener.
 */
package com.library.net.progress;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

// 请求时显示进度框, 成功交给 listener, 失败提示错误信息
public class ProgressSubscriber<T> implements Observer<T> {
    private final SubscriberOnNextListener<T> mListener;
    private final Context mContext;
    private ProgressDialog mDialog;

    public ProgressSubscriber(SubscriberOnNextListener<T> listener, Context context) {
        mListener = listener;
        mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // onSubscribe runs on the thread that called subscribe, so with toSubscribe the request
        // must start on the main thread for the dialog to show.
        mDialog = ProgressDialog.show(mContext, null, "加载中...");
    }

    @Override
    public void onNext(T t) {
        mListener.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        mDialog.dismiss();
        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
        mDialog.dismiss();
    }
}
