// Stand-in for the OkGo library (com.lzy.okgo), written from the project's callers: a POST with a form, multipart or JSON body.
package com.lzy.okgo.request;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");

    private RequestBody body;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(String json) {
        body = RequestBody.create(json, JSON);
        return this;
    }

    public PostRequest<T> upJson(org.json.JSONObject json) {
        return upJson(json.toString());
    }

    private RequestBody buildBody() {
        if (body != null) {
            return body;
        }
        if (!fileParams.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> entry : urlParams.entrySet()) {
                for (String value : entry.getValue()) {
                    multipart.addFormDataPart(entry.getKey(), value);
                }
            }
            for (Map.Entry<String, List<FileWrapper>> entry : fileParams.entrySet()) {
                for (FileWrapper file : entry.getValue()) {
                    // Every file part is sent as application/octet-stream in this stub, while OkGo
                    // guesses each file's content type from its file name.
                    multipart.addFormDataPart(entry.getKey(), file.fileName, RequestBody.create(file.file, STREAM));
                }
            }
            return multipart.build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, List<String>> entry : urlParams.entrySet()) {
            for (String value : entry.getValue()) {
                form.add(entry.getKey(), value);
            }
        }
        return form.build();
    }

    @Override
    public okhttp3.Request generateRequest() {
        return new okhttp3.Request.Builder().url(url).headers(headers.build()).tag(tag).post(buildBody()).build();
    }
}
