package nz.co.fenrevel.wrapper

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics
import nz.co.fenrevel.wrapper.auth.config.AuthServiceConfig
import nz.co.fenrevel.wrapper.auth.config.LegacyCredentialsProvider
import nz.co.fenrevel.wrapper.auth.networking.AuthServiceInterceptor
import nz.co.fenrevel.wrapper.auth.token.AccessTokenProvider
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.Credentials
import nz.co.fenrevel.wrapper.network.okhttp.ClientIdInterceptor
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A search sent through the app's Retrofit client and interceptors to a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class FenreVelWrapperTest {

    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `a search goes to the selected environment signed with the consumer key and its answer is parsed`() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val environment = object : ApiEnvironment {
            override val url = server.url("/").toString()
            override val label = "This machine"
            override val websiteUrl = url
            override fun toString() = url
        }
        val log: (Int, String?, String?, Throwable?) -> Unit = { _, _, _, _ -> }
        val authService = AuthService(
            "client-1",
            context,
            object : AuthServiceAnalytics {
                override fun logEvent(event: AuthServiceAnalytics.Event) = Unit
                override fun logNetworkEvent(event: AuthServiceAnalytics.NetworkEvent) = Unit
                override fun recordException(exception: Throwable) = Unit
            },
            environment,
            AuthServiceConfig(
                client = "app", redirectUri = "app://", consumerKey = "key", consumerSecret = "secret",
                debuggingEnabled = false, endSessionUrl = "app://logout", scopes = emptyList()
            ),
            LegacyCredentialsProvider({ "" }, { "" }),
            log
        )
        val isCurrent: (String) -> Boolean = { it.startsWith(environment.url) }
        val client = OkHttpClient.Builder()
            .addInterceptor(ClientIdInterceptor("client-1", isCurrent))
            .addInterceptor(AuthServiceInterceptor(isCurrent, authService, AccessTokenProvider(authService, context) { _, _, _, _ -> }) { _, _, _, _ -> })
            .build()
        val credentials = object : Credentials {
            override val consumerKey = "key"
            override val consumerSecret = "secret"
        }
        val wrapper = FenreVelWrapper(environment, client, credentials, null, authService)
        server.enqueue(
            MockResponse().setBody(
                """{"TotalCount":1,"Page":1,"PageSize":25,"List":[{"ListingId":"99","Title":"Villa","EndDate":"/Date(1514764800000)/"}]}"""
            )
        )

        val body = wrapper.searchApi.searchResidentialProperty(mapOf("page" to 1)).execute().body()!!

        val request = server.takeRequest()
        assertEquals("/v1/Search/Property/Residential.json?page=1", request.path)
        assertEquals("client-1", request.getHeader("X-FenreVel-UniqueClientId"))
        assertTrue(request.getHeader("Authorization")!!.startsWith("OAuth oauth_consumer_key=\"key\""))
        assertEquals(1, body.totalCount)
        assertEquals("Villa", body.listings.single().title)
    }
}
