/*
 * Connects an HttpURLConnection and returns its response body as a stream, decompressing it when
 * the response is gzip-encoded. Any status outside 2xx throws com.braze.exceptions.a_2 with the
 * code and URL in its message.
 */
package com.braze.communication;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.zip.GZIPInputStream;

import kotlin.text.StringsKt;

@Instrumented
public abstract class a_2 {
    public static FilterInputStream a(HttpURLConnection httpURLConnection) throws com.braze.exceptions.a_2, IOException {
        httpURLConnection.connect();
        int responseCode = httpURLConnection.getResponseCode();
        // Integer division keeps only the status class: 204 / 100 is 2 and passes, while 301 / 100
        // is 3 and throws.
        if (responseCode / 100 == 2) {
            // The comparison ignores case, and a null encoding header does not match, so the body
            // gets a buffered stream.
            if (StringsKt.equals("gzip", httpURLConnection.getContentEncoding(), true)) {
                return new GZIPInputStream(httpURLConnection.getInputStream());
            }
            return new BufferedInputStream(httpURLConnection.getInputStream());
        }
        throw new com.braze.exceptions.a_2("Bad HTTP response code from Braze: [" + responseCode + "] to url: " + httpURLConnection.getURL());
    }
}
