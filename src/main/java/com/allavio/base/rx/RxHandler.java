package com.allavio.base.rx;

import com.trello.rxlifecycle4.LifecycleProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs a model's Observable for a screen: the work on the IO scheduler, the results on the main
 * thread, and the stream ends when the screen's lifecycle does.
 */
public class RxHandler {
    private final LifecycleProvider lifecycleProvider;

    public RxHandler(LifecycleProvider lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    @SuppressWarnings("unchecked")
    public <T> void execute(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.<T>bindToLifecycle())
                .subscribe(observer);
    }

    public <T> void subscribe(Observable<T> observable, Observer<T> observer) {
        execute(observable, observer);
    }
}
