package com.renriza.customads.requests;

import android.util.Log;

import c.aa;
import c.e;
import c.f;
import c.p;
import c.t;
import c.u;
import c.v;
import c.y;
import c.z;

import com.renriza.customads.CustomAds;

import d.j;
import d.m;

import java.io.IOException;
import java.util.Map;

/**
 * Sends one asynchronous request and reports the body text or the failure to an optional
 * ResponseCallback. compress defaults to true; only the three-argument constructor changes it.
 * Without a body, headers come from the CustomAds request params.
 */
public class HttpRequest {

    public interface ResponseCallback {
        void onResponse(String data, Exception error);
    }

    private String url;
    private z body;
    private ResponseCallback listener;
    private boolean compress = true;

    public HttpRequest(String url) {
        this.url = url;
    }

    public HttpRequest(String url, z body, boolean compress) {
        this.url = url;
        this.body = body;
        this.compress = compress;
    }

    public HttpRequest setListener(ResponseCallback listener) {
        this.listener = listener;
        return this;
    }


    /**
     * Exceptions thrown while building or queuing are only logged; the listener is not called for
     * them.
     */
    public void send() {
        try {
            enqueue();
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
        }
    }

    private void enqueue() {
        v client = buildClient();
        y request = buildRequest();
        // Neither callback switches threads; the loaders post their results to the main looper
        // themselves.
        client.a(request).a(new f() {
            @Override
            public void a(e call, IOException e) {
                // A transport failure reports null data together with the exception.
                if (listener != null) {
                    listener.onResponse(null, e);
                }
            }

            @Override
            public void a(e call, aa response) throws IOException {
                String data = response.e().e();
                if (listener != null) {
                    listener.onResponse(data, null);
                }
            }
        });
    }

    /**
     * Only the compressing client gets the GzipInterceptor.
     */
    private v buildClient() {
        if (compress) {
            return new v.a_2()
                    .a(new GzipInterceptor())
                    .a();
        } else {
            v client = new v();
            return client;
        }
    }

    private y buildRequest() {
        if (body == null) {
            y request = new y.a_2()
                    .a(url)
                    .a(buildHeaders())
                    .a();
            return request;
        } else {
            y request = new y.a_2()
                    .a(url)
                    .a(body)
                    .a();
            return request;
        }
    }

    /**
     * Entries the builder rejects are logged and skipped, so one bad param does not fail the whole
     * request.
     */
    private z buildHeaders() {
        p.a_2 headers = new p.a_2();
        Map<String, String> requestHeaders = CustomAds.getRequestParams().getParams();
        if (requestHeaders != null) {
            for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                try {
                    headers.a(key, value);
                } catch (Exception e) {
                    Log.e("Error", e.getMessage());
                }
            }
        }
        return headers.a();
    }

    /**
     * Holds the same entries as buildHeaders but is returned unbuilt, so callers can add more
     * first, as NativeAdLoader does with limit.
     */
    public static p.a_2 newHeadersBuilder() {
        p.a_2 headers = new p.a_2();
        Map<String, String> requestHeaders = CustomAds.getRequestParams().getParams();
        if (requestHeaders != null) {
            for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                try {
                    headers.a(key, value);
                } catch (Exception e) {
                    Log.e("Error", e.getMessage());
                }
            }
        }
        return headers;
    }


    // Gzips request bodies that do not already declare a Content-Encoding.
    private static class GzipInterceptor implements t {
        @Override
        public aa a(t.a_2 chain) throws IOException {
            y originalRequest = chain.a();
            z body = originalRequest.d();
            // Skipping requests that already declare an encoding avoids compressing a body twice.
            if (body == null || originalRequest.a("Content-Encoding") != null) {
                return chain.a(originalRequest);
            }
            // Method and headers are kept; only the body is replaced, and X-COMPRESSED is set
            // alongside Content-Encoding.
            y compressedRequest = originalRequest.e()
                    .b("Content-Encoding", "gzip")
                    .b("X-COMPRESSED", "1")
                    .a(originalRequest.b(), compressBody(originalRequest.d()))
                    .a();
            return chain.a(compressedRequest);
        }

        private z compressBody(final z body) {
            z newBody = new z() {
                @Override
                public u a() {
                    return body.a();
                }

                @Override
                public void a(d.d_2 sink) throws IOException {
                    d.d_2 gzipSink = m.a(new j(sink));
                    body.a(gzipSink);
                    gzipSink.close();
                }

                // Length is unknown once compressed.
                @Override
                public long b() {
                    return -1L;
                }
            };
            return newBody;
        }
    }

}
