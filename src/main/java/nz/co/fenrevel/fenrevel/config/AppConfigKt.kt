/*
 * Extension functions on RemoteConfig that look up a registered sub-config by its class and return
 * it as non-null. Each one wraps getSubConfig with !!, so asking for a sub-config that was never
 * registered throws NullPointerException instead of returning null. The JvmName annotation fixes
 * the Java-visible class name of these top-level functions as AppConfigKt.
 */
@file:JvmName("AppConfigKt")

package nz.co.fenrevel.fenrevel.config

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.koru.configuration.KoruSubConfig
import nz.co.fenrevel.koru.mytrademe.config.MyFenreVelSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.AdsSubConfig
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig
import nz.co.fenrevel.propertylistingdetails.config.PropertyListingDetailsSubConfig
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
import nz.co.fenrevel.fenrevel.config.subconfig.PropertySubConfig
import nz.co.fenrevel.feature.search.config.SearchSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.SellSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.ShippingTransparencySubConfig
import nz.co.fenrevel.watchlist.configuration.WatchlistSubConfig
import nz.co.fenrevel.engagement.config.ReviewPromptSubConfig

/**
 * Like every function below, it keeps no reference of its own and runs the lookup again on each
 * call.
 */
fun RemoteConfig.adsSubConfig(): AdsSubConfig =
    getSubConfig(AdsSubConfig::class)!!

fun RemoteConfig.analyticsSubConfig(): AnalyticsSubConfig =
    getSubConfig(AnalyticsSubConfig::class)!!

/**
 * AppConfig.auth builds its own AuthSubConfig directly instead of going through this lookup; the
 * same is true of motors, marketplace, sell and misc.
 */
fun RemoteConfig.authSubConfig(): AuthSubConfig =
    getSubConfig(AuthSubConfig::class)!!

fun RemoteConfig.debugSubConfig(): DebugSubConfig =
    getSubConfig(DebugSubConfig::class)!!

fun RemoteConfig.didYouKnowSubConfig(): DidYouKnowSubConfig =
    getSubConfig(DidYouKnowSubConfig::class)!!

fun RemoteConfig.discoverSubConfig(): DiscoverSubConfig =
    getSubConfig(DiscoverSubConfig::class)!!

fun RemoteConfig.findabilityExperimentSubConfig(): FindabilityExperimentSubConfig =
    getSubConfig(FindabilityExperimentSubConfig::class)!!

fun RemoteConfig.jobsSubConfig(): JobsSubConfig =
    getSubConfig(JobsSubConfig::class)!!

fun RemoteConfig.koruSubConfig(): KoruSubConfig =
    getSubConfig(KoruSubConfig::class)!!

fun RemoteConfig.marketplaceSubConfig(): MarketplaceSubConfig =
    getSubConfig(MarketplaceSubConfig::class)!!

fun RemoteConfig.miscSubConfig(): MiscSubConfig =
    getSubConfig(MiscSubConfig::class)!!

fun RemoteConfig.motorsSubConfig(): MotorsSubConfig =
    getSubConfig(MotorsSubConfig::class)!!

fun RemoteConfig.myFenreVelSubConfig(): MyFenreVelSubConfig =
    getSubConfig(MyFenreVelSubConfig::class)!!

fun RemoteConfig.newRelicSubConfig(): NewRelicSubConfig =
    getSubConfig(NewRelicSubConfig::class)!!

/**
 * Unlike its neighbours, the name leaves out the SubConfig suffix, yet it returns
 * PropertyListingDetailsSubConfig.
 */
fun RemoteConfig.propertyListingDetails(): PropertyListingDetailsSubConfig =
    getSubConfig(PropertyListingDetailsSubConfig::class)!!

fun RemoteConfig.propertySubConfig(): PropertySubConfig =
    getSubConfig(PropertySubConfig::class)!!

fun RemoteConfig.reviewPromptSubConfig(): ReviewPromptSubConfig =
    getSubConfig(ReviewPromptSubConfig::class)!!

fun RemoteConfig.searchSubConfig(): SearchSubConfig =
    getSubConfig(SearchSubConfig::class)!!

fun RemoteConfig.sellSubConfig(): SellSubConfig =
    getSubConfig(SellSubConfig::class)!!

fun RemoteConfig.shippingTransparencySubConfig(): ShippingTransparencySubConfig =
    getSubConfig(ShippingTransparencySubConfig::class)!!

/**
 * The name starts with sold, but the function returns PropertySoldSearchSubConfig, which comes
 * from the property sold package.
 */
fun RemoteConfig.soldSearchSubConfig(): PropertySoldSearchSubConfig =
    getSubConfig(PropertySoldSearchSubConfig::class)!!

fun RemoteConfig.watchlistSubConfig(): WatchlistSubConfig =
    getSubConfig(WatchlistSubConfig::class)!!
