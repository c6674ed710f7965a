/*
 * Provides the single shared Retrofit and the common request pipeline for the service classes.
 * getRetrofit builds the Retrofit lazily from the manifest base URL, with Gson and RxJava 2
 * adapters. toSubscribe runs calls on an I/O thread and delivers results on the main thread.
 * HttpResultFunc unwraps the BaseHttpResult envelope in between.
 */
package com.library.net;

import android.content.Context;
import android.content.pm.PackageManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseRetrofit {
    private static Retrofit retrofit;

    // 服务器地址取自清单的 meta-data BASE_URL
    public static synchronized Retrofit getRetrofit(Context context) {
        if (retrofit == null) {
            String baseUrl;
            try {
                baseUrl = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA).metaData.getString("BASE_URL");
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
            // Retrofit rejects a base URL whose path does not end in '/', and relative paths such
            // as app/plan/choose_train_time resolve under it.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    protected <T> void toSubscribe(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    // 取出 data, 失败时以服务器的 msg 报错
    public static class HttpResultFunc<T> implements Function<BaseHttpResult<T>, T> {
        @Override
        public T apply(BaseHttpResult<T> result) {
            // Example: {"code":0,"msg":"expired"} throws with message "expired", which reaches the
            // observer's onError; code 1 yields data instead.
            if (result.getCode() != 1) {
                throw new RuntimeException(result.getMsg());
            }
            return result.getData();
        }
    }
}
