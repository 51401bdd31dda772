package nz.co.fenrevel.feature.conversationalsearch.di

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory

import dagger.Module
import dagger.Provides

import kotlinx.serialization.json.Json

import nz.co.fenrevel.feature.conversationalsearch.api.AnvilEnvironment
import nz.co.fenrevel.feature.conversationalsearch.config.ConversationalSearchSubConfig
import nz.co.fenrevel.feature.conversationalsearch.network.ConversationalSearchApi
import nz.co.fenrevel.feature.conversationalsearch.network.conversationalSearchCapabilities

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Provides conversational search's server, its REST API over the shared OkHttp client, the Json
 * its payloads are read with, and its remote sub-config.
 */
@Module
abstract class ConversationalSearchInternalModule {

    companion object {
        internal const val ANVIL_URL = "https://anvil.api.shop.example/"

        @Provides
        fun provideAnvilEnvironment(): AnvilEnvironment = object : AnvilEnvironment {
            override val url: String = ANVIL_URL
        }

        @Provides
        @JvmName("provideCapabilities\$conversational_search_release")
        internal fun provideCapabilities(): String = conversationalSearchCapabilities

        /**
         * Unknown keys are skipped, so fields the server adds later do not fail a response; values
         * left at their defaults (a request's JSON-RPC version and method) are still sent.
         */
        @Provides
        @JvmName("provideJson\$conversational_search_release")
        internal fun provideJson(): Json = Json {
            ignoreUnknownKeys = true
            encodeDefaults = true
            explicitNulls = false
        }

        @Provides
        @JvmName("provideRetrofit\$conversational_search_release")
        internal fun provideRetrofit(
            anvilEnvironment: AnvilEnvironment,
            client: OkHttpClient,
            json: Json
        ): Retrofit = Retrofit.Builder()
            .baseUrl(anvilEnvironment.url)
            .client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()

        @Provides
        @JvmName("provideConversationalSearchApi\$conversational_search_release")
        internal fun provideConversationalSearchApi(retrofit: Retrofit): ConversationalSearchApi =
            retrofit.create(ConversationalSearchApi::class.java)

        @Provides
        fun provideConversationalSearchSubConfigFactory(): SubConfigFactory =
            SubConfigFactory(::ConversationalSearchSubConfig)

        /**
         * A missing sub-config throws IllegalArgumentException at provision time.
         */
        @Provides
        fun provideConversationalSearchSubConfig(remoteConfig: RemoteConfig): ConversationalSearchSubConfig =
            requireNotNull(remoteConfig.getSubConfig(ConversationalSearchSubConfig::class))
    }
}
