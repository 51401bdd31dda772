package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import okhttp3.OkHttpClient

/**
 * The legacy OAuth token endpoint of an environment, signed with the consumer key and secret. The
 * app signs members in through the auth service, so it asks this for nothing yet.
 */
@Instrumented
class OAuthTokenApi(
    val client: OkHttpClient,
    val environment: ApiEnvironment,
    val consumerKey: String,
    val consumerSecret: String
)
