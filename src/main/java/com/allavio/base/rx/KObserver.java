/*
 * Base RxJava Observer that turns stream events into calls for an IBaseView screen. onNext passes
 * each item to onSuccess. onError maps the throwable to a user-facing message, passes it to
 * onFailure and then calls onFinish, while onComplete calls only onFinish. onFinish hides the
 * view's loading indicator, so it runs once however the stream ends. Messages come from string
 * resources through a Context taken from the view when it is an Activity or Fragment.
 */
package com.allavio.base.rx;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonParseException;
import com.lzy.okgo.exception.HttpException;
import com.allavio.base.data.exception.CustomDynamicDataException;
import com.allavio.base.data.exception.CustomException;
import com.allavio.base.data.exception.CustomNetCodeException;
import com.allavio.base.data.exception.NetCodeException;
import com.allavio.base.data.exception.NetUnAvailableException;
import com.allavio.base.data.exception.NoNetworkException;
import com.allavio.base.data.exception.TokenException;
import com.allavio.base.presenter.view.IBaseView;
import com.allavio.base.utils.StringUtils;

import hprt.com.evteren.R;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

public abstract class KObserver<T> implements Observer<T> {

    private IBaseView view;
    /**
     * Set only when the view is an Activity or Fragment, otherwise null; for a Fragment it is read
     * once, at construction.
     */
    private Context context;

    public KObserver(IBaseView view) {
        this.view = view;
        if (view instanceof Activity) {
            context = (Activity) view;
        } else if (view instanceof Fragment) {
            context = ((Fragment) view).getContext();
        }
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel its own subscription.
     */
    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        String err = null;
        // Checks run top to bottom and the first match wins, so a throwable matching several
        // checks gets the earlier message; SocketTimeoutException is itself an
        // InterruptedIOException, and both map to the timeout text.
        if (e instanceof NoNetworkException) { // 无网络
            err = context.getString(R.string.base_un_connect_net);
        } else if (e instanceof NetUnAvailableException) {
            err = context.getString(R.string.base_un_available_connect_net);
        } else if (e instanceof SocketTimeoutException || e instanceof InterruptedIOException) {
            err = context.getString(R.string.base_connect_net_timeout);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            err = context.getString(R.string.base_connect_net_exception);
        } else if (e instanceof HttpException) {
            err = context.getString(R.string.base_http_exception);
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            err = context.getString(R.string.base_parse_exception);
        } else if (e instanceof NoRouteToHostException) {
            err = context.getString(R.string.base_no_route_to_host_exception);
        } else if (e instanceof CustomNetCodeException) { // 自定义服务异常， 根据CODE来判断
            CustomNetCodeException customNetCodeException = (CustomNetCodeException) e;
            // Text carried by the exception takes precedence, and the resource id is used only
            // when that text is empty.
            if (!StringUtils.isEmpty(customNetCodeException.getMsg())) {
                err = customNetCodeException.getMsg();
            } else {
                err = context.getString(customNetCodeException.getMsgId());
            }
        } else if (e instanceof NetCodeException) { // 服务异常
            err = ((NetCodeException) e).getMsg();
        } else if (e instanceof CustomException) {
            CustomException customException = (CustomException) e;
            err = context.getString(customException.getMsgId());
        } else if (e instanceof CustomDynamicDataException) { // 格式化拼接字符串
            CustomDynamicDataException customDynamicDataException = (CustomDynamicDataException) e;
            // The data list becomes the format arguments, so data ["3"] with a resource "%1$s
            // left" reads "3 left"; null or empty data uses the resource unformatted.
            if (customDynamicDataException.getData() == null || customDynamicDataException.getData().isEmpty()) {
                err = context.getString(customDynamicDataException.getMsgId());
            } else {
                err = context.getString(customDynamicDataException.getMsgId(), customDynamicDataException.getData().toArray());
            }

        } else if (e instanceof NullPointerException) { // 空指针
            err = e.getMessage();
        } else if (e instanceof FileNotFoundException) {
            err = context.getString(R.string.base_file_no_found_exception);
        } else if (e instanceof TokenException) {
            err = context.getString(R.string.base_login_data_unavailable);
        } else if (e != null) { // 存在异常
            err = e.toString();
        } else {
            err = "";
        }

        // When StringUtils.isEmpty reports the message empty, for example a NetCodeException or
        // NullPointerException without text, the generic unknown-error string is used instead;
        // onFinish follows, so loading is hidden after the failure is reported.
        onFailure(StringUtils.isEmpty(err) ? context.getString(R.string.base_un_know_exception) : err);
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    /**
     * 最后进行操作
     */
    protected void onFinish() {
        view.hideLoading();
    }

    /**
     * 成功回调
     *
     * @param data 数据
     */
    protected abstract void onSuccess(T data);

    /**
     * 错误回调
     *
     * @param error 错误信息
     */
    protected abstract void onFailure(String error);
}
