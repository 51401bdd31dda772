package nz.co.fenrevel.fenrevel.util

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.feature.search.config.PropertySearchSubConfig

/**
 * Whether the premium listing add-on is on: the property search config's listing add-ons
 * ("property_listing_addons", a comma-separated list) name it by the listing extra a premium
 * listing carries ("premium_listing"). No sub-config or no list means off.
 */
fun isPremiumListingAddonEnabled(appConfig: RemoteConfig): Boolean =
    appConfig.getSubConfig(PropertySearchSubConfig::class)?.propertyListingAddons
        ?.split(',')
        ?.any { it.trim() == PREMIUM_LISTING_ADDON } == true

private const val PREMIUM_LISTING_ADDON = "premium_listing"
