/*
 * Lets the request proceed, then sets the response's Cache-Control to public with the entry's
 * max-age in seconds when the full URL ends with a whitelisted path. A query string after the path
 * stops a match, and the first matching entry wins.
 */
package nz.co.fenrevel.fenrevel.feature.cache

import com.newrelic.agent.android.instrumentation.Instrumented

import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
class CacheWhitelistInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val endpoint = endpointPathWhitelist.find {
            request.url.toString().endsWith(it.first)
        }
        if (endpoint != null) {
            return response.newBuilder()
                .header("Cache-Control", "public, max-age=" + endpoint.second)
                .build()
                ?: response
        }
        return response
    }
}
