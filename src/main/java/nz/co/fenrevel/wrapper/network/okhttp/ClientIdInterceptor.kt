package nz.co.fenrevel.wrapper.network.okhttp

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the current environment which installation of the app is calling
 * ("X-FenreVel-UniqueClientId"); requests to other hosts do not carry it.
 */
class ClientIdInterceptor(
    private val uniqueClientId: String,
    private val isUrlForCurrentEnvironment: (String) -> Boolean
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!isUrlForCurrentEnvironment(request.url.toString())) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header(HEADER, uniqueClientId).build())
    }

    private companion object {
        const val HEADER = "X-FenreVel-UniqueClientId"
    }
}
