package nz.co.fenrevel.fenrevel.feature.language

import com.franmontiel.localechanger.LocaleChanger
import com.newrelic.agent.android.instrumentation.Instrumented

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds an Accept-Language header for te reo Maori users so they always receive a fallback to non te reo Maori
 * response when this locale value is missing
 */
@Instrumented
internal class AcceptLanguageInterceptor : Interceptor {
    /**
     * Only the "mi" locale gets the header; every other locale, or no locale, passes the request
     * through unchanged.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            when (LocaleChanger.getLocale()?.language) {
                "mi" -> chain.request().newBuilder()
                    .addHeader("Accept-Language", "mi;q=0.9, en;q=0.8")
                    .build()

                else -> chain.request()
            }
        )
    }
}
