// Plain stand-in for the DCloud uni-app mini-program SDK (a host program, not rebuilt) so the app's code can run.
package io.dcloud.feature.sdk;

import android.content.Context;
import android.content.Intent;

import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IReleaseCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Host side of the mini-program runtime, with no runtime: wgt packages are unpacked (copied)
 * under filesDir/unimp/<appId>/, openUniMP records the open and returns a running IUniMP that
 * keeps the events the host sends it, and the event callback the host registers can be driven
 * by a caller playing the mini program (sendNativeEvent).
 */
public class DCUniMPSDK {
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    private Context context;
    private IOnUniMPEventCallBack eventCallBack;
    private final Map<String, UniMP> opened = new LinkedHashMap<>();

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context, DCSDKInitConfig config) {
        this.context = context.getApplicationContext();
    }

    public synchronized boolean isInitialize() {
        return context != null;
    }

    public synchronized boolean isExistsApp(String appId) {
        return context != null && appId != null && wgtFile(appId).isFile();
    }

    /** Copies the wgt to the app's run path, then calls back 1, or -1 when that fails. */
    public void releaseWgtToRunPath(String appId, UniMPReleaseConfiguration config, IReleaseCallBack callBack) {
        int code;
        try {
            if (context == null || config == null || config.wgtPath == null) throw new IOException("nothing to release");
            File target = wgtFile(appId);
            File dir = target.getParentFile();
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            try (InputStream in = new FileInputStream(config.wgtPath); OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            }
            code = 1;
        } catch (IOException e) {
            code = -1;
        }
        if (callBack != null) callBack.onCallBack(code, null);
    }

    public IUniMP openUniMP(Context context, String appId) {
        return openUniMP(context, appId, new UniMPOpenConfiguration());
    }

    public synchronized IUniMP openUniMP(Context context, String appId, UniMPOpenConfiguration config) {
        if (this.context == null && context != null) this.context = context.getApplicationContext();
        UniMP mp = new UniMP(appId, config == null ? new UniMPOpenConfiguration() : config);
        opened.put(appId, mp);
        return mp;
    }

    /** The last opened instance of a mini program, or null. */
    public synchronized UniMP getOpenedUniMP(String appId) {
        return opened.get(appId);
    }

    /** Starts a host screen on behalf of a mini program, in a new task. */
    public void startActivityForUniMPTask(String appId, Intent intent) {
        Context ctx;
        synchronized (this) {
            ctx = context;
        }
        if (ctx == null || intent == null) return;
        ctx.startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Starts a host screen for a result on behalf of a mini program. There is no mini-program
     * screen to hand the result to, so this starts it as the two-argument form does.
     */
    public void startActivityForUniMPTask(String appId, Intent intent, int requestCode, int resultCode) {
        startActivityForUniMPTask(appId, intent);
    }

    public synchronized void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        eventCallBack = callBack;
    }

    /** What a mini program does to reach the host: hands the event to the registered callback. */
    public boolean sendNativeEvent(String appId, String event, Object data, DCUniMPJSCallback callback) {
        IOnUniMPEventCallBack cb;
        synchronized (this) {
            cb = eventCallBack;
        }
        if (cb == null) return false;
        cb.onUniMPEventReceive(appId, event, data, callback);
        return true;
    }

    private File wgtFile(String appId) {
        return new File(new File(new File(context.getFilesDir(), "unimp"), appId), "www.wgt");
    }

    /** An opened mini program: running until closed; keeps the events it is sent. */
    public static class UniMP implements IUniMP {
        private final String appId;
        private final UniMPOpenConfiguration configuration;
        private final Map<String, Object> events = new LinkedHashMap<>();
        private boolean running = true;

        UniMP(String appId, UniMPOpenConfiguration configuration) {
            this.appId = appId;
            this.configuration = configuration;
        }

        @Override
        public String getAppid() {
            return appId;
        }

        public UniMPOpenConfiguration getConfiguration() {
            return configuration;
        }

        @Override
        public synchronized boolean isRuning() {
            return running;
        }

        @Override
        public synchronized boolean showUniMP() {
            return running;
        }

        @Override
        public synchronized boolean sendUniMPEvent(String event, Object data) {
            if (!running) return false;
            events.put(event, data);
            return true;
        }

        /** The last data sent under each event name. */
        public synchronized Map<String, Object> getSentEvents() {
            return new LinkedHashMap<>(events);
        }

        @Override
        public synchronized boolean closeUniMP() {
            boolean was = running;
            running = false;
            return was;
        }
    }
}
