/*
 * Wraps OkHttp to POST either a caller-supplied body or the shared CustomAds form params to a URL,
 * asynchronously. Each send builds a fresh client, gzipped unless compress is false, and a
 * request, then enqueues it. The outcome arrives through the optional ResponseCallback on OkHttp's
 * callback thread, not the main thread, so callers switch threads themselves, as the loaders do
 * with a main-looper Handler. The listener is chained in between construction and send.
 */
package com.renriza.customads.requests;

import android.util.Log;

import com.renriza.customads.CustomAds;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

import java.io.IOException;
import java.util.Map;

/**
 * Sends one asynchronous request and reports the body text or the failure to an optional
 * ResponseCallback. compress defaults to true; only the three-argument constructor changes it.
 * Without a body, the form sent is the CustomAds request params.
 */
public class HttpRequest {

    /**
     * Each call carries either the response text with a null error, or null text with the
     * exception.
     */
    public interface ResponseCallback {
        void onResponse(String data, Exception error);
    }

    private String url;
    private RequestBody body;
    private ResponseCallback listener;
    private boolean compress = true;

    /**
     * With no body, the request posts the shared CustomAds params, which are read when send runs
     * rather than at construction.
     */
    public HttpRequest(String url) {
        this.url = url;
    }

    public HttpRequest(String url, RequestBody body, boolean compress) {
        this.url = url;
        this.body = body;
        this.compress = compress;
    }

    /**
     * Returns this so construction, listener and send can be chained in one expression.
     */
    public HttpRequest setListener(ResponseCallback listener) {
        this.listener = listener;
        return this;
    }


    /**
     * Exceptions thrown while building or queuing are logged and reported to the listener, as a
     * transport failure is.
     */
    public void send() {
        try {
            enqueue();
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            if (listener != null) {
                listener.onResponse(null, e);
            }
        }
    }

    private void enqueue() {
        // A new client is built on every send, so no connection pool or interceptor state is
        // shared between requests.
        OkHttpClient client = buildClient();
        Request request = buildRequest();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    listener.onResponse(null, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The status code is not checked, so an HTTP error response is still delivered as
                // data. string() reads the whole body.
                String data = response.body().string();
                if (listener != null) {
                    listener.onResponse(data, null);
                }
            }
        });
    }

    private OkHttpClient buildClient() {
        // Turning compress off gives a plain client with no interceptor, so the body goes out as
        // built.
        if (compress) {
            return new OkHttpClient.Builder()
                    .addInterceptor(new GzipInterceptor())
                    .build();
        } else {
            return new OkHttpClient();
        }
    }

    private Request buildRequest() {
        // A null body picks the params form. A caller-supplied body is posted unchanged apart from
        // the optional gzip step.
        if (body == null) {
            return new Request.Builder()
                    .url(url)
                    .post(buildParamsBody())
                    .build();
        } else {
            return new Request.Builder()
                    .url(url)
                    .post(body)
                    .build();
        }
    }

    private RequestBody buildParamsBody() {
        return newParamsBuilder().build();
    }

    /**
     * Returned unbuilt, so callers can add more first, as NativeAdLoader does with limit. Entries
     * the builder rejects are logged and skipped, so one bad param does not fail the whole request.
     */
    public static FormBody.Builder newParamsBuilder() {
        FormBody.Builder params = new FormBody.Builder();
        // A null params map yields an empty form rather than an error.
        Map<String, String> requestParams = CustomAds.getRequestParams().buildParams();
        if (requestParams != null) {
            for (Map.Entry<String, String> entry : requestParams.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                try {
                    params.add(key, value);
                } catch (Exception e) {
                    Log.e("Error", e.getMessage());
                }
            }
        }
        return params;
    }


    // Gzips request bodies that do not already declare a Content-Encoding.
    private static class GzipInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request originalRequest = chain.request();
            RequestBody body = originalRequest.body();
            // Requests without a body, and ones already carrying a Content-Encoding, pass through
            // untouched, which avoids compressing twice.
            if (body == null || originalRequest.header("Content-Encoding") != null) {
                return chain.proceed(originalRequest);
            }
            // Both headers are set and the original method is kept, with only the body swapped for
            // its gzipped form.
            Request compressedRequest = originalRequest.newBuilder()
                    .header("Content-Encoding", "gzip")
                    .header("X-COMPRESSED", "1")
                    .method(originalRequest.method(), compressBody(originalRequest.body()))
                    .build();
            return chain.proceed(compressedRequest);
        }

        private RequestBody compressBody(final RequestBody body) {
            return new RequestBody() {
                @Override
                public MediaType contentType() {
                    // The content type stays that of the original body, so a form is still
                    // declared as a form after compression.
                    return body.contentType();
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    // Closing the gzip sink is what writes the gzip trailer. Without it, the
                    // receiver would get a truncated stream.
                    BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                    body.writeTo(gzipSink);
                    gzipSink.close();
                }

                // Length is unknown once compressed.
                @Override
                public long contentLength() {
                    return -1L;
                }
            };
        }
    }

}
