/*
 * Builds the locale and the repositories that the sold search code depends on, as plain functions
 * on the interface's companion object. Every repository is built from the same Retrofit instance
 * taken from the RetrofitService passed in. The track homes repository also reads two flags from
 * remote config.
 */
package nz.co.fenrevel.property.soldsearch.di

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import java.util.Locale
import nz.co.fenrevel.agent.reviews.data.AgentReviewsRepository
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository
import nz.co.fenrevel.platform.propertytrackhome.TrackSuggestionsCache
import nz.co.fenrevel.property.soldsearch.network.client.RetrofitService
import nz.co.fenrevel.propertytrends.data.TrendsRepository

public interface InternalSoldSearchModule {
    public companion object {
        /**
         * Reads the default locale on each call, so a later change to the default is picked up by
         * the next call.
         */
        public fun provideLocale(): Locale = Locale.getDefault()

        public fun provideTrendsRepository(retrofitService: RetrofitService): TrendsRepository =
            TrendsRepository(retrofitService.retrofit)

        public fun provideTrackHomesRepository(
            retrofitService: RetrofitService,
            trackSuggestionsCache: TrackSuggestionsCache,
            config: RemoteConfig,
        ): TrackHomesRepository {
            // Each flag falls back to false when getSubConfig yields null, so both suggestion
            // features stay off without that sub-config. The sub-config is looked up once per
            // flag.
            return TrackHomesRepository(
                retrofit = retrofitService.retrofit,
                enableTrackSuggestions = config.getSubConfig(PropertySoldSearchSubConfig::class)?.enableTrackSuggestions ?: false,
                mockTrackSuggestions = config.getSubConfig(PropertySoldSearchSubConfig::class)?.debugEnableMockedSuggestions ?: false,
                trackSuggestionsCache = trackSuggestionsCache,
                locale = Locale.getDefault(),
            )
        }

        /**
         * Takes only the shared Retrofit instance, with no config or locale.
         */
        public fun provideAgentReviewsRepository(retrofitService: RetrofitService): AgentReviewsRepository =
            AgentReviewsRepository(retrofit = retrofitService.retrofit)
    }
}
