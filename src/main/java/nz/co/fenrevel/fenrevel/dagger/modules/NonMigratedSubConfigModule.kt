/*
 * Gathers a set of SubConfigFactory values, each a lambda that hands its one argument to a single
 * sub-config constructor. Calling the function builds no sub-config itself; each object is made
 * only when something invokes its factory with that argument. Every call returns a new set of
 * eighteen factories, kept in the order listed, since setOf yields an insertion-ordered set.
 */
package nz.co.fenrevel.fenrevel.dagger.modules

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory
import nz.co.fenrevel.engagement.config.ReviewPromptSubConfig
import nz.co.fenrevel.koru.configuration.KoruSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.AnalyticsSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.AuthSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.DebugSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.DidYouKnowSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.DiscoverSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.FindabilityExperimentSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.JobsSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.MarketplaceSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.MiscSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.MotorsSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.NewRelicSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.NotificationsSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.PropertySubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.SellSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.ShippingTransparencySubConfig
import nz.co.fenrevel.watchlist.configuration.WatchlistSubConfig

/**
 * Holds no state, so the function can be called any number of times without side effects. A new
 * sub-config needs just one more factory entry; separate lambda instances are never equal, so the
 * set keeps every entry, even two that build the same type.
 */
object NonMigratedSubConfigModule {
    // Factories for every sub-config provided by this module, not only the review prompt one.
    fun provideReviewPromptSubConfig(): Set<SubConfigFactory> = setOf(
        SubConfigFactory { ReviewPromptSubConfig(it) },
        SubConfigFactory { AuthSubConfig(it) },
        SubConfigFactory { SellSubConfig(it) },
        SubConfigFactory { MarketplaceSubConfig(it) },
        SubConfigFactory { PropertySubConfig(it) },
        SubConfigFactory { JobsSubConfig(it) },
        SubConfigFactory { MotorsSubConfig(it) },
        SubConfigFactory { MiscSubConfig(it) },
        SubConfigFactory { DidYouKnowSubConfig(it) },
        SubConfigFactory { NewRelicSubConfig(it) },
        SubConfigFactory { FindabilityExperimentSubConfig(it) },
        SubConfigFactory { DebugSubConfig(it) },
        SubConfigFactory { AnalyticsSubConfig(it) },
        SubConfigFactory { ShippingTransparencySubConfig(it) },
        SubConfigFactory { KoruSubConfig(it) },
        SubConfigFactory { WatchlistSubConfig(it) },
        SubConfigFactory { DiscoverSubConfig(it) },
        SubConfigFactory { NotificationsSubConfig(it) }
    )
}
