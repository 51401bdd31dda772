package nz.co.fenrevel.trixel.tracking.network

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

import retrofit2.Retrofit

import nz.co.fenrevel.wrapper.FenreVelWrapper

/**
 * The Retrofit client of the Trixel service. Requests carry the app's user agent, and the cookies
 * Trixel sets are kept for the life of this client, so pixels go out in the session the init
 * request started.
 */
class TrixelRetrofitService(clientConfiguration: FenreVelWrapper.ClientConfiguration) {

    private val cookieJar = object : CookieJar {
        private val cookies = mutableMapOf<String, Cookie>()

        @Synchronized
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            cookies.forEach { this.cookies[it.domain + it.path + it.name] = it }
        }

        @Synchronized
        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            val now = System.currentTimeMillis()
            cookies.values.removeAll { it.expiresAt < now }
            return cookies.values.filter { it.matches(url) }
        }
    }

    private val okHttpClient = OkHttpClient.Builder()
        .cookieJar(cookieJar)
        .addInterceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .header("User-Agent", clientConfiguration.userAgent)
                    .build(),
            )
        }
        .build()

    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL.toHttpUrl())
        .client(okHttpClient)
        .build()

    private companion object {
        const val BASE_URL = "https://trixel.shop.example/"
    }
}
