/*
 * Wires the app's HTTP stack for Dagger. A user agent and client id feed a ClientConfiguration,
 * and interceptors feed an OkHttpClient.Builder. buildWrapper combines these with remote config
 * and stored tokens into two singleton FenreVelWrapper instances, signed in and anonymous. The
 * shared OkHttpClient and ApiEnvironment are then read from the signed-in wrapper. Named
 * qualifiers from the companion object tell apart the String bindings and the anonymous wrapper.
 */
package nz.co.fenrevel.fenrevel.dagger.modules

import android.content.Context
import android.os.Build

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.fasterxml.jackson.databind.ObjectMapper

import dagger.Module
import dagger.Provides

import java.util.LinkedHashSet

import javax.inject.Named
import javax.inject.Singleton

import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.feature.conversationalsearch.api.AnvilEnvironment
import nz.co.fenrevel.fenrevel.config.authSubConfig
import nz.co.fenrevel.fenrevel.dagger.util.ApplicationMode
import nz.co.fenrevel.fenrevel.feature.auth.analytics.NewRelicAuthServiceAnalytics
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.koru.KoruEnvironment
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics
import nz.co.fenrevel.wrapper.auth.token.TokenProvider
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences
import nz.co.fenrevel.wrapper.util.ObjectMapperUtil

import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The REST client of the app: the wrapper (signed in and anonymous), its OkHttp client, the
 * environment it points at and the client configuration the Auth Service reads.
 */
@Module
class NetworkModule {

    /**
     * Built per injection from the version constant and device fields, for example "FenreVel/266.0
     * (Android <release>; <manufacturer> <model>)".
     */
    @Provides
    @Named(USER_AGENT)
    fun provideUserAgent(): String =
        "FenreVel/$VERSION_NAME (Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL})"

    /**
     * Not scoped, so the id is read from AppPreferences again each time it is injected.
     */
    @Provides
    @Named(UNIQUE_CLIENT_ID)
    fun provideUniqueClientId(appPreferences: AppPreferences): String = appPreferences.uniqueClientId

    /**
     * Singleton, so every injection, including the URL check in the client configuration, shares
     * one preferences object built on the given Context.
     */
    @Provides
    @Singleton
    fun provideEnvironmentPreferences(context: Context): EnvironmentPreferences = EnvironmentPreferences(context)

    /**
     * Requests to the selected REST environment, to Koru and to the conversational search API
     * carry the client id and the member's token; requests elsewhere do not.
     */
    @Provides
    fun provideClientConfiguration(
        @Named(USER_AGENT) userAgent: String,
        @Named(UNIQUE_CLIENT_ID) uniqueClientId: String,
        koruEnvironment: KoruEnvironment,
        anvilEnvironment: AnvilEnvironment,
        environmentPreferences: EnvironmentPreferences
    ): FenreVelWrapper.ClientConfiguration = FenreVelWrapper.ClientConfiguration(
        uniqueClientId = uniqueClientId,
        userAgent = userAgent,
        authServiceClientId = AUTH_SERVICE_CLIENT_ID,
        authServiceRedirectUri = AUTH_SERVICE_REDIRECT_URI,
        consumerKey = CONSUMER_KEY,
        consumerSecret = CONSUMER_SECRET,
        endSessionUrl = AUTH_SERVICE_REDIRECT_URI,
        scopes = AUTH_SERVICE_SCOPES,
        isUrlForCurrentEnvironment = { url ->
            url.startsWith(environmentPreferences.selectedEnvironment.url) ||
                url.startsWith(koruEnvironment.url) ||
                url.startsWith(anvilEnvironment.url)
        }
    )

    /**
     * Unscoped and built anew on each call, so the two wrappers each receive a separate analytics
     * object.
     */
    @Provides
    fun provideAuthServiceAnalytics(instrumentationProvider: InstrumentationProvider): AuthServiceAnalytics =
        NewRelicAuthServiceAnalytics(instrumentationProvider)

    /**
     * A new builder on each call: the wrapper adds its own interceptors to the builder it is given.
     */
    @Provides
    fun provideOkHttpClientBuilder(interceptors: LinkedHashSet<Interceptor>): OkHttpClient.Builder =
        OkHttpClient.Builder().apply { interceptors.forEach { addInterceptor(it) } }

    /**
     * Differs from the anonymous binding only in accessTokenProvider: null here, and a provider
     * that returns null there. Each wrapper receives its own OkHttpClient.Builder, because that
     * binding is unscoped.
     */
    @Provides
    @Singleton
    fun provideWrapper(
        context: Context,
        applicationMode: ApplicationMode,
        remoteConfig: RemoteConfig,
        logger: Logger,
        appPreferences: AppPreferences,
        clientConfiguration: FenreVelWrapper.ClientConfiguration,
        authServiceAnalytics: AuthServiceAnalytics,
        okHttpClientBuilder: OkHttpClient.Builder
    ): FenreVelWrapper = buildWrapper(
        context, remoteConfig, logger, appPreferences, clientConfiguration, authServiceAnalytics,
        okHttpClientBuilder, accessTokenProvider = null
    )

    /**
     * The same client without the member's token: its requests are made as no one.
     */
    @Provides
    @Singleton
    @Named(ANONYMOUS_WRAPPER)
    fun provideAnonymousWrapper(
        context: Context,
        applicationMode: ApplicationMode,
        remoteConfig: RemoteConfig,
        logger: Logger,
        appPreferences: AppPreferences,
        clientConfiguration: FenreVelWrapper.ClientConfiguration,
        authServiceAnalytics: AuthServiceAnalytics,
        okHttpClientBuilder: OkHttpClient.Builder
    ): FenreVelWrapper = buildWrapper(
        context, remoteConfig, logger, appPreferences, clientConfiguration, authServiceAnalytics,
        okHttpClientBuilder, accessTokenProvider = object : TokenProvider {
            // Returns null for every tag without suspending.
            override suspend fun getAccessToken(tag: String): String? = null
        }
    )

    /**
     * Comes from the signed-in wrapper, the unqualified binding; the anonymous wrapper's client is
     * not bound here.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(wrapper: FenreVelWrapper): OkHttpClient = wrapper.okHttpClient

    /**
     * Configured once by ObjectMapperUtil before any caller sees it, then shared by every
     * injection.
     */
    @Provides
    @Singleton
    fun provideObjectMapper(): ObjectMapper = ObjectMapper().also { ObjectMapperUtil.configureObjectMapper(it) }

    /**
     * Unscoped, so each injection reads the wrapper's environment at that moment.
     */
    @Provides
    fun provideApiEnvironment(wrapper: FenreVelWrapper): ApiEnvironment = wrapper.environment

    /**
     * One Alertables per component, built on the injected Context.
     */
    @Provides
    @Singleton
    fun provideAlertables(context: Context): Alertables = Alertables(context)

    /**
     * The legacy token and secret are read from the preferences whenever the Auth Service asks
     * for them; the auth flows' timeout and the forced logout come from the auth sub-config.
     */
    private fun buildWrapper(
        context: Context,
        remoteConfig: RemoteConfig,
        logger: Logger,
        appPreferences: AppPreferences,
        clientConfiguration: FenreVelWrapper.ClientConfiguration,
        authServiceAnalytics: AuthServiceAnalytics,
        okHttpClientBuilder: OkHttpClient.Builder,
        accessTokenProvider: TokenProvider?
    ): FenreVelWrapper {
        // Read once per wrapper. Both wrappers are singletons, so a later change to the timeout or
        // the forced logout flag in remote config does not reach an existing wrapper.
        val authSubConfig = remoteConfig.authSubConfig()
        // copy leaves the injected ClientConfiguration unchanged and adds the token providers only
        // to this wrapper's version. A missing token or secret becomes an empty string rather than
        // null.
        return FenreVelWrapper(
            applicationContext = context,
            configuration = clientConfiguration.copy(
                tokenKeyProvider = { appPreferences.xAuthToken.orEmpty() },
                tokenSecretProvider = { appPreferences.xAuthTokenSecret.orEmpty() },
                forceLogoutIfTokenMigrationFails = authSubConfig.forceLogoutIfTokenMigrationFails
            ),
            authServiceAnalytics = authServiceAnalytics,
            webViewRedirectTimeout = authSubConfig.authFlowTimeoutDuration,
            okHttpClientBuilder = okHttpClientBuilder,
            accessTokenProvider = accessTokenProvider,
            logger = logger
        )
    }

    companion object {
        const val USER_AGENT = "userAgent"
        const val UNIQUE_CLIENT_ID = "uniqueClientId"
        const val ANONYMOUS_WRAPPER = "anonymousWrapper"

        /**
         * Used only in the user agent string.
         */
        private const val VERSION_NAME = "266.0"
        private const val AUTH_SERVICE_CLIENT_ID = "YOUR_AUTH_SERVICE_CLIENT_ID"
        /**
         * The same URI serves as both the Auth Service redirect and endSessionUrl in the client
         * configuration.
         */
        private const val AUTH_SERVICE_REDIRECT_URI = "nz.co.fenrevel.fenrevel://"
        private const val CONSUMER_KEY = "YOUR_CONSUMER_KEY"
        private const val CONSUMER_SECRET = "YOUR_CONSUMER_SECRET"
        private val AUTH_SERVICE_SCOPES = listOf("openid", "offline_access")
    }
}
