/*
 * Lazily builds a Retrofit client for the token swap endpoint that signs each request with an
 * OAuth PLAINTEXT Authorization header built from the four credentials. The header interceptor is
 * added before the logging one, so the logger sees that header and must redact it. Logs go to
 * OkHttp's default logger when debuggingEnabled is set, and otherwise through NetworkLogger to the
 * injected function.
 */
package nz.co.fenrevel.wrapper.auth.swap

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

class TokenSwapWrapper (
    private val consumerKey: String,
    private val consumerSecret: String,
    private val tokenKey: String,
    private val tokenSecret: String,
    private val baseUrl: String,
    private val debuggingEnabled: Boolean,
    private val networkLogLevel: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE,
    private val log: (Int, String?, String, Throwable?) -> Unit
) {

    /**
     * Built once on first access; Kotlin's default synchronized lazy keeps concurrent first calls
     * to a single instance.
     */
    val api by lazy { initialiseApi() }

    private fun initialiseApi(): TokenSwapApi {


        val loggingInterceptor =
            HttpLoggingInterceptor(
                if (debuggingEnabled)
                    HttpLoggingInterceptor.Logger.DEFAULT
                else NetworkLogger(log)
            )
                .apply {
                    // With the default NONE level nothing is logged, whichever logger was picked.
                    level = networkLogLevel
                    // Keep the OAuth credentials out of the network log
                    redactHeader("Authorization")
                }

        val client = OkHttpClient
            .Builder()
            .addInterceptor(TokenSwapInterceptor(consumerKey, consumerSecret, tokenKey, tokenSecret))
            .addInterceptor(loggingInterceptor)
            .build()

        val mapper = ObjectMapper()

        // Lets responses carry fields that TokenSwapResponse does not declare without failing
        // deserialisation.
        mapper.configure(
            DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
            false
        )

        val retrofit: Retrofit = Retrofit.Builder()
            .addConverterFactory(JacksonConverterFactory.create(mapper))
            .baseUrl(baseUrl)
            .client(client)
            .build()

        return retrofit.create(TokenSwapApi::class.java)

    }

    private class TokenSwapInterceptor(
        private val consumerKey: String,
        private val consumerSecret: String,
        private val tokenKey: String,
        private val tokenSecret: String
    ) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            // add appends, so an Authorization header already on the request is kept; the
            // PLAINTEXT signature is the two secrets joined by &, so secrets a and b give
            // oauth_signature="a&b".
            val headers = originalRequest.headers.newBuilder()
                .add(
                    "Authorization",
                    "OAuth oauth_consumer_key=\"$consumerKey\", oauth_token=\"$tokenKey\", oauth_signature_method=\"PLAINTEXT\", oauth_signature=\"" + consumerSecret + "&" + tokenSecret + "\""
                )
                .build()

            // Swaps in the header set with the added header; method, URL and body stay as they
            // were.
            val builder = originalRequest.newBuilder()
                .headers(headers)

            return chain.proceed(builder.build())

        }

    }
}
