package com.app.gl;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import io.reactivex.Observer;
import io.reactivex.observers.TestObserver;
import server.ApiServer;

/** Starts the API server stand-in once; waits for what is posted to the paused main looper. */
public class TestSupport {
    static {
        try {
            ApiServer.start(8765);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T> TestObserver<T> await(Consumer<Observer<T>> call) {
        TestObserver<T> observer = new TestObserver<>();
        call.accept(observer);
        waitFor(observer::isTerminated);
        return observer;
    }

    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(getMainLooper()).idle();
    }
}
