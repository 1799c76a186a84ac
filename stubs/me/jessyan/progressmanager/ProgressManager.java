// Stand-in for ProgressManager (me.jessyan.progressmanager), written from the project's callers: an okhttp interceptor that reports how
// much of a reply body has been read to the listeners added for its URL.
package me.jessyan.progressmanager;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public final class ProgressManager {

    /** Told the bytes read so far and the total (-1 when unknown). */
    public interface ProgressListener {
        void onProgress(String url, long currentBytes, long totalBytes);
    }

    private static final ProgressManager INSTANCE = new ProgressManager();

    private final Map<String, List<ProgressListener>> responseListeners = new ConcurrentHashMap<>();

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public void addResponseListener(String url, ProgressListener listener) {
        List<ProgressListener> list = responseListeners.get(url);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            responseListeners.put(url, list);
        }
        list.add(listener);
    }

    /** Adds the progress interceptor to [builder]. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addNetworkInterceptor(chain -> wrapResponse(chain.proceed(chain.request())));
    }

    public Response wrapResponse(Response response) {
        String url = response.request().url().toString();
        List<ProgressListener> listeners = responseListeners.get(url);
        ResponseBody body = response.body();
        if (listeners == null || listeners.isEmpty() || body == null) {
            return response;
        }
        return response.newBuilder().body(new ProgressBody(url, body, listeners)).build();
    }

    private static final class ProgressBody extends ResponseBody {
        private final String url;
        private final ResponseBody body;
        private final List<ProgressListener> listeners;
        private BufferedSource source;

        ProgressBody(String url, ResponseBody body, List<ProgressListener> listeners) {
            this.url = url;
            this.body = body;
            this.listeners = listeners;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    private long read;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long n = super.read(sink, byteCount);
                        if (n > 0) {
                            read += n;
                        }
                        for (ProgressListener listener : listeners) {
                            listener.onProgress(url, read, body.contentLength());
                        }
                        return n;
                    }
                });
            }
            return source;
        }
    }
}
