// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager), written from the project's callers: an okhttp interceptor that sends a
// request carrying the header "Domain-Name: NAME" to the base URL put under NAME.
package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class RetrofitUrlManager {

    public static final String DOMAIN_NAME = "Domain-Name";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private final Interceptor interceptor = chain -> chain.proceed(processRequest(chain.request()));

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** Puts [url] under [domainName]; a null or unparsable URL removes the name. */
    public void putDomain(String domainName, String url) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            domains.remove(domainName);
        } else {
            domains.put(domainName, parsed);
        }
    }

    /** Adds the interceptor to [builder]. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    /**
     * Replaces the scheme, host and port of the request's URL by those of its domain, and puts the domain's path
     * before the request's path; requests without the header pass unchanged.
     */
    public Request processRequest(Request request) {
        String name = request.header(DOMAIN_NAME);
        if (name == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = domains.get(name);
        if (domain == null) {
            return builder.build();
        }
        HttpUrl url = request.url();
        String basePath = domain.encodedPath();
        if (basePath.endsWith("/")) {
            basePath = basePath.substring(0, basePath.length() - 1);
        }
        HttpUrl newUrl = url.newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port())
                .encodedPath(basePath.isEmpty() || url.encodedPath().startsWith(basePath + "/")
                        ? url.encodedPath() : basePath + url.encodedPath())
                .build();
        return builder.url(newUrl).build();
    }

}
