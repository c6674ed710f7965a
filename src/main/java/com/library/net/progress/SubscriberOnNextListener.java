/*
 * Callback that ProgressSubscriber hands each successful value to.
 */
package com.library.net.progress;

public interface SubscriberOnNextListener<T> {
    void onNext(T t);
}
