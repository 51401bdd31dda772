package nz.co.fenrevel.koru

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.cache.normalized.apolloStore
import com.apollographql.apollo.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.cache.normalized.normalizedCache
import com.apollographql.apollo.cache.normalized.watch
import com.apollographql.apollo.exception.CacheMissException
import com.apollographql.apollo.network.NetworkTransport
import com.apollographql.apollo.network.okHttpClient
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import nz.co.fenrevel.koru.interceptors.DebugApolloInterceptor
import nz.co.fenrevel.koru.interceptors.KoruInstrumentationInterceptor
import okhttp3.OkHttpClient
import nz.co.fenrevel.koru.errors.toKoruErrors

/**
 * Wrapper around the Apollo [ApolloClient] Project required to interact with Koru.
 */
@Instrumented
class KoruClient(
    environment: KoruEnvironment,
    okHttpClient: OkHttpClient,
    networkTransport: NetworkTransport? = null,
    enableDebugLogs: Boolean = false,
    errorInstrumentationInterceptor: KoruInstrumentationInterceptor? = null
) : KoruAPIs {

    /**
     * An instance of [ApolloClient] which contains all necessary configs for network, cache,
     * request filters and other defaults required to interact with Koru GraphQL API
     */
    val apolloClient: ApolloClient by lazy {
        // Built lazily on first access, so construction of KoruClient makes no network or cache
        // setup, and every later call shares this single instance and its cache.
        val apolloClientBuilder = ApolloClient.Builder()
        // A supplied transport replaces the environment URL and the OkHttp client entirely, and
        // both of those are then ignored.
        if (networkTransport != null) {
            apolloClientBuilder.networkTransport(networkTransport)
        } else {
            apolloClientBuilder.serverUrl(environment.url)
            apolloClientBuilder.okHttpClient(okHttpClient)
        }

        // Debug logging is opt-in and sits in the chain ahead of any instrumentation interceptor.
        if (enableDebugLogs) {
            apolloClientBuilder.addInterceptor(interceptor = DebugApolloInterceptor())
        }

        // Added after the debug interceptor, so when both are present the debug interceptor comes
        // first in the chain.
        errorInstrumentationInterceptor?.also {
            apolloClientBuilder.addInterceptor(interceptor = it)
        }

        // The client-wide default is NetworkOnly, so the cache is read only when query or watch
        // passes another policy; responses are still written to it.
        apolloClientBuilder
            // 20 MB in-memory normalized cache
            .normalizedCache(MemoryCacheFactory(20 * 1024 * 1024))
            .fetchPolicy(com.apollographql.apollo.cache.normalized.FetchPolicy.NetworkOnly)
            .build()
    }

    /**
     * Maps internal [FetchPolicy] to Apollo[FetchPolicy]
     */
    private fun FetchPolicy.toApolloCachePolicy() =
        when(this) {
            // Each value of the internal FetchPolicy maps to the Apollo policy with the same name,
            // so Apollo types stay out of the KoruAPIs surface and adding a value to the internal
            // enum fails compilation here until it is mapped.
            FetchPolicy.CacheOnly -> com.apollographql.apollo.cache.normalized.FetchPolicy.CacheOnly
            FetchPolicy.CacheFirst -> com.apollographql.apollo.cache.normalized.FetchPolicy.CacheFirst
            FetchPolicy.NetworkFirst -> com.apollographql.apollo.cache.normalized.FetchPolicy.NetworkFirst
            FetchPolicy.NetworkOnly -> com.apollographql.apollo.cache.normalized.FetchPolicy.NetworkOnly
            FetchPolicy.CacheAndNetwork -> com.apollographql.apollo.cache.normalized.FetchPolicy.CacheAndNetwork
        }

    /**
     * Executes [Query] and validates its [ApolloResponse]
     */
    override suspend fun <D : Query.Data> query(
        query: Query<D>,
        fetchPolicy: FetchPolicy
    ) = queryAndValidate(query, fetchPolicy.toApolloCachePolicy())

    /**
     * Watches & listens for changes in response data from [Query]
     */
    override suspend fun <D : Query.Data> watch(
        query: Query<D>,
        fetchPolicy: FetchPolicy
    ) = apolloClient.query(query)
        .fetchPolicy(fetchPolicy.toApolloCachePolicy())
        .watch()
        // The first answer, a cache miss, comes once the watch listens: the cache is read again
        // then, so a write made between the first read and the listening is not missed.
        .map {
            if (it.exception !is CacheMissException) it
            else apolloClient.query(query).fetchPolicy(com.apollographql.apollo.cache.normalized.FetchPolicy.CacheOnly).execute()
        }
        .filter { it.exception == null }
        .map { responseValidator(it) }

    /**
     * Executes [Mutation] and validates its [ApolloResponse]
     */
    override suspend fun <D : Mutation.Data> mutate(mutation: Mutation<D>) =
        mutateAndValidate(mutation)

    /**
     * @return an instance of [CustomScalarAdapters] used by [ApolloClient]
     */
    override fun customScalarAdapters() = apolloClient.customScalarAdapters

    /**
     * Add data to the cache
     */
    override suspend fun <D : Query.Data> cache(query: Operation<D>, value: D) {
        // Writes into the same in-memory store that the client-wide NetworkOnly default never
        // reads from, so only calls given a cache-reading policy see this data.
        apolloClient.apolloStore.writeOperation(
            query,
            value,
            customScalarAdapters()
        )
    }

    /**
     * Clear cached data
     */
    override fun clearCache() {
        // Clears every normalized record in the shared store, so active watch flows may re-emit or
        // re-fetch depending on their fetch policy.
        apolloClient.apolloStore.clearAll()
    }

    /**
     * Executes [Query] and validates its [ApolloResponse] using a [validator].
     *
     * This method's default validator is [ApolloResponse.responseValidator]. You can also pass
     * null to skip it, in which case the fail-fast non-null data validation,
     * [ApolloResponse.nonNullQueryDataValidator], is performed to ensure a non-null
     * variant of [D] is returned.
     */
    private suspend fun <D : Query.Data> queryAndValidate(
        query: Query<D>,
        fetchPolicy: com.apollographql.apollo.cache.normalized.FetchPolicy,
        validator: (ApolloResponse<D>.() -> D)? = { responseValidator(this) }
    ): D =
        apolloClient.execute(query, fetchPolicy).run {
            // Perform the deferred error validation
            validator?.invoke(this)
                // Ensure that the data is non-null always by throwing if necessary
                ?: nonNullQueryDataValidator(this)
        }

    /**
     * Executes [Mutation] and validates its [ApolloResponse] using a [validator].
     *
     * This method's default validator is [ApolloResponse.responseValidator]. You can also pass
     * null to skip it, in which case the fail-fast non-null data validation,
     * [ApolloResponse.nonNullQueryDataValidator], is performed to ensure a non-null
     * variant of [D] is returned.
     */
    private suspend fun <D : Mutation.Data> mutateAndValidate(
        mutation: Mutation<D>,
        validator: (ApolloResponse<D>.() -> D)? = { responseValidator(this) }
    ): D =
        apolloClient.execute(mutation).run {
            // Perform the deferred error validation
            validator?.invoke(this)
                // Ensure that the data is non-null always by throwing if necessary
                ?: nonNullQueryDataValidator(this)
        }
}

internal suspend fun <D : Query.Data> ApolloClient.execute(
    query: Query<D>,
    fetchPolicy: com.apollographql.apollo.cache.normalized.FetchPolicy,
): ApolloResponse<D> =
    this.query(query)
        .fetchPolicy(fetchPolicy)
        .execute()

internal suspend fun <D : Mutation.Data> ApolloClient.execute(
    mutation: Mutation<D>,
): ApolloResponse<D> =
    this.mutation(mutation)
        .execute()

// GraphQL errors take precedence over a transport exception; otherwise data must be present
internal fun <D : Operation.Data> responseValidator(
    response: ApolloResponse<D>,
): D =
    if (response.hasErrors().not()) {
        // With no GraphQL errors, a transport exception is rethrown before the data is read.
        response.exception?.let { exception -> throw exception }
        // Unchecked cast; data may still be null here when neither errors nor an exception are
        // set.
        response.data as D
    } else {
        throw response.errors.toKoruErrors()
    }

/**
 * Data wins over errors: a response carrying both returns the data, and errors are thrown only
 * when data is null.
 */
internal fun <D : Operation.Data> nonNullQueryDataValidator(
    response: ApolloResponse<D>,
): D =
    response.data ?: throw response.errors.toKoruErrors()
