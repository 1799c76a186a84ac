/*
 * Bound service whose binder refreshes the cloud state of a printer list supplied by the caller.
 * Once a minute, blocking HTTP requests run off the main thread, and each printer's terminal
 * status is written into that same CloudPrinter object. After each round, a StatePollingEvent is
 * posted on the main thread if the list is non-empty, and screens then read the updated objects.
 * The caller's list and its printer objects are shared with the UI. The binder's disposable is the
 * only handle that stops the loop.
 */
package com.allavio.print.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.allavio.base.utils.GsonUtil;
import com.allavio.base.utils.KLogger;
import com.allavio.print.data.bean.CloudPrinter;
import com.allavio.print.data.protocol.request.AtlasRequest;
import com.allavio.print.data.protocol.request.data.CloudPrinterStateData;
import com.allavio.print.data.protocol.response.CloudDeviceResponse;
import com.allavio.print.event.StatePollingEvent;
import com.allavio.print.utils.CloudUserPrefs;
import com.allavio.provider.data.bean.CloudUserInfo;
import com.allavio.provider.data.net.ResultCodeDispatcher;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的云打印机服务
 * 刷新云打印机状态
 */
public class CloudPrinterService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind creates a fresh binder with its own disposable, so stopPolling on one binder
        // cannot cancel polling started through another.
        return new CloudPrinterBinder();
    }

    public class CloudPrinterBinder extends Binder {
        /**
         * Set in onSubscribe when the interval starts, and disposed by stopPolling; it refers only
         * to the latest startPolling call.
         */
        private Disposable pollingDisposable;

        /**
         * Polls every 60 seconds starting at once; any earlier polling on this binder is stopped
         * first.
         */
        public void startPolling(List<CloudPrinter> cloudPrinterList) {
            stopPolling();
            // The first tick fires after 0 seconds, so printers are refreshed at once rather than
            // after a full minute.
            Observable.interval(0, 60, TimeUnit.SECONDS)
                    .map(aLong -> {
                        // While logged out, no requests are made and the empty list makes onNext
                        // post nothing; the interval keeps ticking, so polling resumes by itself
                        // after login.
                        if (!CloudUserPrefs.isCloudLogin()) {
                            return Collections.<CloudPrinter>emptyList();
                        }
                        // A copy is iterated: the screen clears and refills the shared list
                        // on the main thread, which would end polling with an exception.
                        for (CloudPrinter printer : new ArrayList<>(cloudPrinterList)) {
                            try {
                                // Requests run one after another; a failure for one printer is
                                // logged and the remaining printers are still polled, keeping
                                // their previous state.
                                setCloudPrinterState(printer);
                            } catch (Exception e) {
                                KLogger.i("onErrors --> " + e);
                            }
                        }
                        // The original list is returned rather than the copy, so onNext checks the
                        // size the shared list has at the moment of emission.
                        return cloudPrinterList;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<CloudPrinter>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            pollingDisposable = d;
                        }

                        @Override
                        public void onNext(List<CloudPrinter> cloudPrinters) {
                            if (cloudPrinters != null && cloudPrinters.size() > 0) {
                                // The event carries no data; subscribers read the new states
                                // directly from the shared CloudPrinter objects.
                                EventBus.getDefault().post(new StatePollingEvent());
                            }
                        }

                        // Errors are logged; since map catches per-printer exceptions, this
                        // mainly ends polling on other failures.
                        @Override
                        public void onError(Throwable e) {
                            KLogger.i("onErrors --> " + e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

        /**
         * Signs an inner payload holding the serial, wraps it with the user id in a signed
         * AtlasRequest, and posts it synchronously with token and user headers.
         * ResultCodeDispatcher receives the response code before the terminal status is stored. A
         * response without a body sets state 0. Parse or network errors propagate to the polling
         * loop, which logs them.
         */
        private void setCloudPrinterState(CloudPrinter cloudPrinter) throws IOException {
            CloudPrinterStateData data = new CloudPrinterStateData();
            data.setPrinterNo(cloudPrinter.getPrinterSN());
            String json = GsonUtil.getInstance().toJson(data.sign());
            CloudUserInfo cloudUserInfo = CloudUserPrefs.readCloudUser();
            AtlasRequest atlasRequest = new AtlasRequest()
                    .setSwitchData(json)
                    .setUserId(cloudUserInfo.getUserId())
                    .sign();
            String request = GsonUtil.getInstance().toJson(atlasRequest);
            PostRequest postRequest = OkGo.post("https://cloud.example/api/ApiService/apiRoute")
                    .headers("Token", CloudUserPrefs.readCloudUser().getToken())
                    .headers("user", CloudUserPrefs.readCloudUser().getUserId())
                    .upJson(request)
                    .tag("https://cloud.example/api/ApiService/apiRoute");
            // execute blocks the calling thread until the server answers, so this method must not
            // run on the main thread.
            Response response = postRequest.execute();
            if (response.body() != null) {
                String result = response.body().string();
                CloudDeviceResponse cloudResponse = GsonUtil.getInstance().fromJson(result, CloudDeviceResponse.class);
                ResultCodeDispatcher.dispatcher(cloudResponse.getCode(), cloudResponse.getReason());
                cloudPrinter.setPrinterState(cloudResponse.getData().getTerminalStatus());
            } else {
                cloudPrinter.setPrinterState(0);
            }
        }

        /**
         * Does nothing if polling never started or was already disposed; disposing ends the
         * interval, so no further requests or events occur.
         */
        public void stopPolling() {
            if (pollingDisposable != null && !pollingDisposable.isDisposed()) {
                pollingDisposable.dispose();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
