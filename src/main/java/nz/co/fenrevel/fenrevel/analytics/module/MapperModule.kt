/*
 * Dagger module that supplies the fixed set of type mappers passed to Analytics. Every mapper is
 * built with a no-argument constructor, so none needs an injected dependency.
 */
package nz.co.fenrevel.fenrevel.analytics.module

import dagger.Module
import dagger.Provides

import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.common.analytics.mapper.ListingEnquiryChannelMapper
import nz.co.fenrevel.common.analytics.mapper.SocialActionOriginMapper
import nz.co.fenrevel.common.analytics.mapper.WatchlistActionMapper
import nz.co.fenrevel.common.analytics.mapper.WatchlistOriginMapper
import nz.co.fenrevel.koru.listingdetails.analytics.KoruListingMapper
import nz.co.fenrevel.fenrevel.analytics.mapper.MotorWebReportMapper
import nz.co.fenrevel.fenrevel.analytics.mapper.SearchLayoutTypeMapper
import nz.co.fenrevel.fenrevel.analytics.mapper.StoreMapper
import nz.co.fenrevel.fenrevel.analytics.mapper.StripeContentMapper
import nz.co.fenrevel.watchlist.analytics.WatchlistCollectionActionMapper

@Module
abstract class MapperModule {
    companion object {
        @Provides
        @JvmStatic
        fun provideNonDependentTypeMappers(): Set<TypeMapper> = setOf(
            WatchlistActionMapper(),
            WatchlistOriginMapper(),
            ListingEnquiryChannelMapper(),
            SocialActionOriginMapper(),
            StoreMapper(),
            MotorWebReportMapper(),
            StripeContentMapper(),
            SearchLayoutTypeMapper(),
            WatchlistCollectionActionMapper(),
            KoruListingMapper(),
        )
    }
}
