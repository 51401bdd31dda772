/*
 * Builds one Retrofit client over a prepared OkHttpClient and exposes each REST API interface as a
 * Retrofit proxy that is created on first access, most of them paired with an Rx property that
 * hands the proxy out on the io scheduler. The companion `invoke` is the usual entry point. It
 * reads the selected environment from preferences, builds the AuthService and a token provider,
 * and assembles the interceptor chain. It then adds an authenticator, the interceptors and the TLS
 * 1.2 socket factory to the caller's builder and constructs the wrapper. Logging from the auth and
 * network pieces all funnels through one `log` helper into the supplied Logger. Inside the class,
 * property initializers run top to bottom, so `okHttpClient` must stay above `retrofit`, which
 * reads it during construction.
 */
package nz.co.fenrevel.wrapper

import android.content.Context
import android.util.Log
import com.fasterxml.jackson.databind.ObjectMapper
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import kotlin.properties.ReadOnlyProperty
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.wrapper.api.AbTestingApi
import nz.co.fenrevel.wrapper.api.AdvertisingApi
import nz.co.fenrevel.wrapper.api.AgentApi
import nz.co.fenrevel.wrapper.api.BiddingBuyingApi
import nz.co.fenrevel.wrapper.api.BucketsApi
import nz.co.fenrevel.wrapper.api.CarSellApi
import nz.co.fenrevel.wrapper.api.CatalogueApi
import nz.co.fenrevel.wrapper.api.CharitiesApi
import nz.co.fenrevel.wrapper.api.DealChannelApi
import nz.co.fenrevel.wrapper.api.DynamicHomeFeedApi
import nz.co.fenrevel.wrapper.api.FavouriteApi
import nz.co.fenrevel.wrapper.api.HomeFeedApi
import nz.co.fenrevel.wrapper.api.JobProfileApi
import nz.co.fenrevel.wrapper.api.JobQuestionsApi
import nz.co.fenrevel.wrapper.api.ListingApi
import nz.co.fenrevel.wrapper.api.ListingEngagementApi
import nz.co.fenrevel.wrapper.api.MembershipApi
import nz.co.fenrevel.wrapper.api.MotorsDealerApi
import nz.co.fenrevel.wrapper.api.MotorsListingApi
import nz.co.fenrevel.wrapper.api.MotorsNewCarShowroomApi
import nz.co.fenrevel.wrapper.api.MotorsTradeInApi
import nz.co.fenrevel.wrapper.api.MyFenreVelApi
import nz.co.fenrevel.wrapper.api.OAuthTokenApi
import nz.co.fenrevel.wrapper.api.OffersApi
import nz.co.fenrevel.wrapper.api.PartnerCardsApi
import nz.co.fenrevel.wrapper.api.PhotoApi
import nz.co.fenrevel.wrapper.api.ProductApi
import nz.co.fenrevel.wrapper.api.PropertySalesDataApi
import nz.co.fenrevel.wrapper.api.SalaryGuideApi
import nz.co.fenrevel.wrapper.api.SearchApi
import nz.co.fenrevel.wrapper.api.SellingApi
import nz.co.fenrevel.wrapper.api.StoreApi
import nz.co.fenrevel.wrapper.api.SwapTokenApi
import nz.co.fenrevel.wrapper.api.FenreVelPrivateApi
import nz.co.fenrevel.wrapper.api.FenreVelPrivateMethods
import nz.co.fenrevel.wrapper.api.VehicleFeatureApi
import nz.co.fenrevel.wrapper.auth.AuthService
import nz.co.fenrevel.wrapper.auth.analytics.AuthServiceAnalytics
import nz.co.fenrevel.wrapper.auth.config.AuthServiceConfig
import nz.co.fenrevel.wrapper.auth.config.LegacyCredentialsProvider
import nz.co.fenrevel.wrapper.auth.networking.AuthServiceAuthenticator
import nz.co.fenrevel.wrapper.auth.networking.AuthServiceInterceptor
import nz.co.fenrevel.wrapper.auth.token.AccessTokenProvider
import nz.co.fenrevel.wrapper.auth.token.TokenProvider
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.Credentials
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences
import nz.co.fenrevel.wrapper.network.okhttp.ClientIdInterceptor
import nz.co.fenrevel.wrapper.network.okhttp.ConnectivityInterceptor
import nz.co.fenrevel.wrapper.network.okhttp.NetworkLogger
import nz.co.fenrevel.wrapper.network.okhttp.Tls12SocketFactory
import nz.co.fenrevel.wrapper.network.okhttp.UserAgentInterceptor
import nz.co.fenrevel.wrapper.util.ObjectMapperUtil
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Takes an already configured client and AuthService, so it can be built directly, for example
 * with a test client; the companion `invoke` is what wires authentication, interceptors and
 * logging into that client.
 */
@Instrumented
@Suppress("MemberVisibilityCanBePrivate", "Unused")
class FenreVelWrapper(
        val environment: ApiEnvironment,
        client: OkHttpClient,
        private val credentials: Credentials,
        scheduler: Scheduler? = null,
        val authService: AuthService
) {
    /**
     * Declared before `retrofit` because `buildRetrofit` reads this property while the object is
     * being initialized; moved below it, the property would still be null when Retrofit is built.
     */
    val okHttpClient: OkHttpClient = client

    /**
     * Lazy, but `retrofit` is initialized from it during construction, so in practice the mapper
     * is created and configured as soon as the wrapper exists.
     */
    val objectMapper: ObjectMapper by lazy {
        ObjectMapper().also { ObjectMapperUtil.configureObjectMapper(it) }
    }

    /**
     * Retrofit instance with RxJava support. Rx calls use the given scheduler when one is set.
     */
    val retrofit: Retrofit = buildRetrofit(scheduler, objectMapper)

    /**
     * Like every `by lazy` API below, the proxy is created on first read and then reused; the
     * default synchronized lazy mode gives one instance per wrapper even when first reads race.
     */
    private val vehicleFeatureApi: VehicleFeatureApi by lazy {
        retrofit.create(VehicleFeatureApi::class.java)
    }

    val listingEngagementApi: ListingEngagementApi by lazy {
        retrofit.create(ListingEngagementApi::class.java)
    }

    /**
     * Each read returns a new Observable, and each subscription emits the same lazily created
     * `listingEngagementApi`; the first subscription may therefore create the proxy on an io
     * thread rather than the caller's thread.
     */
    val listingEngagementApiRx by observable { listingEngagementApi }

    val listingApi: ListingApi by lazy {
        retrofit.create(ListingApi::class.java)
    }

    val listingApiRx by observable { listingApi }

    val membershipApi: MembershipApi by lazy {
        retrofit.create(MembershipApi::class.java)
    }

    val membershipApiRx by observable { membershipApi }

    val myFenreVelApi: MyFenreVelApi by lazy {
        retrofit.create(MyFenreVelApi::class.java)
    }

    val myFenreVelApiRx by observable { myFenreVelApi }

    val catalogueApi: CatalogueApi by lazy {
        retrofit.create(CatalogueApi::class.java)
    }

    val catalogueApiRx by observable { catalogueApi }

    val productApi: ProductApi by lazy {
        retrofit.create(ProductApi::class.java)
    }

    val favouriteApi: FavouriteApi by lazy {
        retrofit.create(FavouriteApi::class.java)
    }

    val favouriteApiRx by observable { favouriteApi }

    val salaryGuideApi: SalaryGuideApi by lazy {
        retrofit.create(SalaryGuideApi::class.java)
    }

    val motorsDealerApi: MotorsDealerApi by lazy {
        retrofit.create(MotorsDealerApi::class.java)
    }

    val motorsDealerApiRx by observable { motorsDealerApi }

    val motorsListingApi: MotorsListingApi by lazy {
        retrofit.create(MotorsListingApi::class.java)
    }

    val newCarShowroomApi: MotorsNewCarShowroomApi by lazy {
        retrofit.create(MotorsNewCarShowroomApi::class.java)
    }

    val offersApi: OffersApi by lazy {
        retrofit.create(OffersApi::class.java)
    }

    private val offersApiRx by observable { offersApi }

    val dynamicHomeFeedApi: DynamicHomeFeedApi by lazy {
        retrofit.create(DynamicHomeFeedApi::class.java)
    }

    private val dynamicHomeFeedApiRx by observable { dynamicHomeFeedApi }

    val searchApi: SearchApi by lazy {
        retrofit.create(SearchApi::class.java)
    }

    val searchApiRx by observable { searchApi }

    /**
     * A getter, not a lazy property, so every read builds a new OAuthTokenApi with the key and
     * secret read from `credentials` at that moment; `oAuthApiRx` likewise yields a fresh instance
     * on each subscription.
     */
    val oAuthApi: OAuthTokenApi
        get() = OAuthTokenApi(
                okHttpClient,
                environment,
                credentials.consumerKey,
                credentials.consumerSecret
        )

    private val oAuthApiRx by observable { oAuthApi }

    val advertisingApi: AdvertisingApi by lazy {
        retrofit.create(AdvertisingApi::class.java)
    }

    private val advertisingApiRx by observable { advertisingApi }

    val biddingBuyingApi: BiddingBuyingApi by lazy {
        retrofit.create(BiddingBuyingApi::class.java)
    }

    val biddingBuyingApiRx by observable { biddingBuyingApi }

    val photoApi: PhotoApi by lazy {
        retrofit.create(PhotoApi::class.java)
    }

    val photoApiRx by observable { photoApi }

    val sellingApi: SellingApi by lazy {
        retrofit.create(SellingApi::class.java)
    }

    val sellingApiRx by observable { sellingApi }

    val fenreVelPrivateApi: FenreVelPrivateApi by lazy {
        retrofit.create(FenreVelPrivateApi::class.java)
    }

    private val fenreVelPrivateApiRx by observable { fenreVelPrivateApi }

    /**
     * Shares the same lazily created fenreVelPrivateApi, so both are backed by one Retrofit proxy.
     */
    val fenreVelPrivateMethods: FenreVelPrivateMethods by lazy {
        FenreVelPrivateMethods(fenreVelPrivateApi)
    }

    val fenreVelPrivateMethodsRx by observable { fenreVelPrivateMethods }

    val propertySalesDataApi: PropertySalesDataApi by lazy {
        retrofit.create(PropertySalesDataApi::class.java)
    }

    private val propertySalesDataApiRx by observable { propertySalesDataApi }

    val swapTokenApi: SwapTokenApi by lazy {
        retrofit.create(SwapTokenApi::class.java)
    }

    private val swapTokenApiRx by observable { swapTokenApi }

    val bucketsApi: BucketsApi by lazy {
        retrofit.create(BucketsApi::class.java)
    }

    private val bucketsApiRx by observable { bucketsApi }

    val jobProfileApi: JobProfileApi by lazy {
        retrofit.create(JobProfileApi::class.java)
    }

    val jobProfileApiRx by observable { jobProfileApi }

    val jobQuestionsApi: JobQuestionsApi by lazy {
        retrofit.create(JobQuestionsApi::class.java)
    }

    val homeFeedApi: HomeFeedApi by lazy {
        retrofit.create(HomeFeedApi::class.java)
    }

    val homeFeedApiRx by observable { homeFeedApi }

    val carSellApi: CarSellApi by lazy {
        retrofit.create(CarSellApi::class.java)
    }

    val storeApi: StoreApi by lazy {
        retrofit.create(StoreApi::class.java)
    }

    val storeApiRx by observable { storeApi }

    val dealChannelApi: DealChannelApi by lazy {
        retrofit.create(DealChannelApi::class.java)
    }

    private val dealChannelApiRx by observable { dealChannelApi }

    val charitiesApi: CharitiesApi by lazy {
        retrofit.create(CharitiesApi::class.java)
    }

    val charitiesApiRx by observable { charitiesApi }

    val abTestingApi: AbTestingApi by lazy {
        retrofit.create(AbTestingApi::class.java)
    }

    val abTestingApiRx by observable { abTestingApi }

    val agentApi: AgentApi by lazy {
        retrofit.create(AgentApi::class.java)
    }

    val viewingTrackerApi: nz.co.fenrevel.wrapper.api.ViewingTrackerApi by lazy { retrofit.create(nz.co.fenrevel.wrapper.api.ViewingTrackerApi::class.java) }

    val partnerCardsApi: PartnerCardsApi by lazy {
        retrofit.create(PartnerCardsApi::class.java)
    }

    val tradeInApi: MotorsTradeInApi by lazy {
        retrofit.create(MotorsTradeInApi::class.java)
    }

    /**
     * Settings that `invoke` spreads across AuthServiceConfig, the interceptors and the wrapper.
     * The `isUrlForCurrentEnvironment` predicate is handed to the client-id interceptor, the auth
     * interceptor and the authenticator alike. `logLevel` feeds both the AuthServiceConfig and the
     * HTTP logging interceptor, so the default NONE silences request logging in both debug and
     * release setups.
     */
    @Instrumented
    data class ClientConfiguration(
            val uniqueClientId: String,
            val userAgent: String,
            val authServiceClientId: String,
            val authServiceRedirectUri: String,
            /**
             * Client/Consumer Key
             */
            val consumerKey: String,
            /**
             * Client/Consumer Secret
             */
            val consumerSecret: String,
            /**
             * Supplies the legacy access-token key, passed on to [LegacyCredentialsProvider]
             */
            val tokenKeyProvider: () -> String = { "" },
            /**
             * Supplies the legacy access-token secret, passed on to [LegacyCredentialsProvider]
             */
            val tokenSecretProvider: () -> String = { "" },
            val endSessionUrl: String,
            val scopes: List<String>,
            val logLevel: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE,
            val isUrlForCurrentEnvironment: (String) -> Boolean,
            val forceLogoutIfTokenMigrationFails: Boolean = false
    )

    // Each read yields a new Observable that produces the value on the io scheduler.
    private fun <T> observable(produceValue: () -> T): ReadOnlyProperty<FenreVelWrapper, Observable<T>> =
            ReadOnlyProperty { _, _ ->
                Observable.fromCallable { produceValue() }.subscribeOn(Schedulers.io())
            }

    /**
     * The converter uses the wrapper's configured ObjectMapper, and the call adapter decides where
     * Rx network calls run; the base URL comes from the environment chosen at construction, and
     * Retrofit's builder throws if that URL does not end with a slash.
     */
    private fun buildRetrofit(scheduler: Scheduler?, objectMapper: ObjectMapper): Retrofit {
        // With a scheduler such as Schedulers.io(), calls subscribe on it automatically; with
        // null, `create()` runs each call synchronously on whichever thread subscribes.
        val adapterFactory = scheduler?.let { RxJava2CallAdapterFactory.createWithScheduler(it) } ?: RxJava2CallAdapterFactory.create()
        return Retrofit.Builder()
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .addCallAdapterFactory(adapterFactory)
                .baseUrl(environment.url)
                .client(okHttpClient)
                .build()
    }

    /**
     * The `invoke` operator lets callers write FenreVelWrapper(context, configuration, ...) as if
     * calling a constructor, while the real constructor stays available for prebuilt clients.
     */
    @Instrumented
    companion object {

        /**
         * @param defaultScheduler Any Scheduler to apply to Rx calls by default. If null [RxJava2CallAdapterFactory] will be created without specifying a scheduler.
         */
        operator fun invoke(
                applicationContext: Context,
                configuration: ClientConfiguration,
                authServiceAnalytics: AuthServiceAnalytics,
                webViewRedirectTimeout: Long? = null,
                debug: Boolean = false,
                defaultScheduler: Scheduler? = null,
                okHttpClientBuilder: OkHttpClient.Builder,
                accessTokenProvider: TokenProvider? = null,
                logger: Logger
        ): FenreVelWrapper {
            // Read once here and passed to both the AuthService and the wrapper, so a later change
            // to the stored environment does not affect this instance; a new wrapper has to be
            // built to pick it up.
            val selectedEnvironment = EnvironmentPreferences(applicationContext).selectedEnvironment
            // The redirect timeout is not set here; `setupAuthService` copies this config and
            // applies the optional `webViewRedirectTimeout` on top of the default.
            val baseAuthServiceConfig = AuthServiceConfig(
                    client = configuration.authServiceClientId,
                    redirectUri = configuration.authServiceRedirectUri,
                    consumerKey = configuration.consumerKey,
                    consumerSecret = configuration.consumerSecret,
                    debuggingEnabled = debug,
                    endSessionUrl = configuration.endSessionUrl,
                    scopes = configuration.scopes,
                    logLevel = configuration.logLevel
            )
            val authService = setupAuthService(
                    applicationContext = applicationContext,
                    authServiceAnalytics = authServiceAnalytics,
                    selectedEnvironment = selectedEnvironment,
                    configuration = configuration,
                    baseAuthServiceConfig = baseAuthServiceConfig,
                    logger = logger,
                    webViewRedirectTimeout = webViewRedirectTimeout
            )

            // A caller-supplied provider wins; otherwise the default AccessTokenProvider forwards
            // every log call, throwable included, into the Logger.
            val tokenProvider = accessTokenProvider ?: AccessTokenProvider(authService, applicationContext) { priority: Int, tag: String?, s: String, tr: Throwable? ->
                log(
                        logger,
                        tag,
                        s,
                        tr,
                        priority
                )
            }

            // Built from the application context rather than an activity, so the interceptor does
            // not hold on to UI objects for the lifetime of the client.
            val connectivityInterceptor = ConnectivityInterceptor(applicationContext)

            val userAgentInterceptor = UserAgentInterceptor(configuration.userAgent)

            val clientIdInterceptor = ClientIdInterceptor(configuration.uniqueClientId, configuration.isUrlForCurrentEnvironment)


            // Shares the AuthService and token provider with the authenticator set below, so both
            // act on the same token state; requests are matched against the same URL predicate as
            // the client-id interceptor.
            val authServiceInterceptor = AuthServiceInterceptor(configuration.isUrlForCurrentEnvironment, authService, tokenProvider) { priority: Int, tag: String?, s: String, tr: Throwable? ->

                // Only errors are logged together with their exception.
                when (priority) {
                    // Only ERROR entries keep their throwable, so they reach `logException`; any
                    // other priority is logged as a plain message even when the interceptor passes
                    // an exception.
                    Log.ERROR -> log(logger, tag, s, tr, priority)
                    else -> log(logger, tag, s, null, priority)
                }
            }

            // In debug, HttpLoggingInterceptor uses its built-in logger; otherwise output goes
            // through NetworkLogger into the supplied Logger. Both branches take the configured
            // level, so the debug flag chooses the destination, not the verbosity.
            val loggingInterceptor = if (debug) {
                HttpLoggingInterceptor().apply {
                    level = configuration.logLevel
                }
            } else {
                HttpLoggingInterceptor(NetworkLogger { priority: Int, tag: String?, message: String ->
                    log(logger, tag, message, null, priority)
                }).apply {
                    level = configuration.logLevel
                }
            }

            // OkHttp runs application interceptors in list order on the way out. The connectivity
            // check therefore comes first, before headers are added. Logging comes last, so logged
            // requests show the user-agent, client-id and auth headers added by the interceptors
            // ahead of it.
            val interceptors = listOf<Interceptor>(
                    connectivityInterceptor,
                    userAgentInterceptor,
                    clientIdInterceptor,
                    authServiceInterceptor,
                    loggingInterceptor
            )

            // Mutates the caller's builder in place. These interceptors are appended after any the
            // builder already had, so the caller's own interceptors run first. Passing the same
            // builder to a second `invoke` appends a second full set.
            val okHttpClient = okHttpClientBuilder.also {
                // OkHttp consults the authenticator when a response comes back 401; it receives
                // the same URL predicate, so it acts only on requests the auth interceptor also
                // covers.
                it.authenticator(AuthServiceAuthenticator(authService, applicationContext, configuration.isUrlForCurrentEnvironment))
                it.interceptors().addAll(interceptors)
                Tls12SocketFactory.enable(it)
            }.build()

            // The getters read `configuration` on every access rather than copying the strings,
            // and `oAuthApi` reads them each time it is built.
            val credentials = object : Credentials {
                override val consumerKey: String
                    get() = configuration.consumerKey
                override val consumerSecret: String
                    get() = configuration.consumerSecret
            }

            return FenreVelWrapper(selectedEnvironment, okHttpClient, credentials, defaultScheduler, authService)
        }

        /**
         * Picks `logException` when a throwable is present and plain `log` otherwise, so every
         * caller can pass a nullable throwable without branching itself.
         */
        private fun log(logger: Logger, tag: String?, s: String, tr: Throwable?, priority: Int) {
            if (tr != null) {
                logger.logException(priority, tag, s, tr)
            } else {
                logger.log(priority, tag, s)
            }
        }

        private fun setupAuthService(
                applicationContext: Context,
                authServiceAnalytics: AuthServiceAnalytics,
                selectedEnvironment: ApiEnvironment,
                configuration: ClientConfiguration,
                baseAuthServiceConfig: AuthServiceConfig,
                logger: Logger,
                webViewRedirectTimeout: Long?
        ): AuthService {

            // A null timeout keeps whatever default AuthServiceConfig already carries; passing
            // 30000 sets `defaultRedirectTimeoutMillis` to 30000 and changes no other field.
            val authServiceConfig = baseAuthServiceConfig.copy(defaultRedirectTimeoutMillis = webViewRedirectTimeout ?: baseAuthServiceConfig.defaultRedirectTimeoutMillis)

            // The key and secret are passed as functions, so their values are fetched whenever
            // LegacyCredentialsProvider calls them, not once at setup.
            val legacyCredentialsProvider = LegacyCredentialsProvider(
                    configuration.tokenKeyProvider,
                    configuration.tokenSecretProvider
            )

            // The AuthService log callback allows a null message; `orEmpty()` turns that into an
            // empty string because the shared `log` helper and the Logger take non-null text.
            return AuthService(
                    configuration.uniqueClientId,
                    applicationContext,
                    authServiceAnalytics,
                    selectedEnvironment,
                    authServiceConfig,
                    legacyCredentialsProvider
            ) { priority: Int, tag: String?, message: String?, throwable: Throwable? ->
                log(logger, tag, message.orEmpty(), throwable, priority)
            }
        }
    }
}
