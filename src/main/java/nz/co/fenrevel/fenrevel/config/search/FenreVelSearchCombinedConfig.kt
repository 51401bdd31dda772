/*
 * Answers the search feature's combined config interface by reading a remote config sub-config for
 * each setting on every access, so values follow whatever the remote config currently holds. Each
 * member looks up its sub-config (ads, shipping transparency, jobs, property home, registration or
 * points of interest) and falls back to a hard-coded default when the lookup chain yields null.
 * Defaults are not uniform: shipping personalisation and shipping transparency fall back to true,
 * the other flags to false, and lists and numbers to their own constants. Member-dependent checks
 * pass the possibly-null member id straight through to the sub-config.
 */
package nz.co.fenrevel.fenrevel.config.search

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.common.registration.RegistrationSubConfig
import nz.co.fenrevel.feature.property.pointofinterest.config.POISubConfig
import nz.co.fenrevel.feature.search.config.SearchCombinedConfig
import nz.co.fenrevel.fenrevel.config.subconfig.AdsSubConfig
import nz.co.fenrevel.propertyhome.config.PropertyHomeSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.DEFAULT_SEARCH_PARAMETERS_TO_DISPLAY_AS_CELLS
import nz.co.fenrevel.fenrevel.config.subconfig.DEFAULT_SHIPPING_DIALOG_PARAMETER
import nz.co.fenrevel.fenrevel.config.subconfig.JobsSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.ShippingTransparencySubConfig

class FenreVelSearchCombinedConfig(
    private val config: RemoteConfig
) : SearchCombinedConfig {

    override fun isWatchlistAdEnabledForUser(memberId: Long?): Boolean {
        // Without an ads sub-config the watchlist ad stays off for every member, whatever the
        // member id.
        return config.getSubConfig(AdsSubConfig::class)?.isWatchlistAdEnabledForUser(memberId) ?: false
    }

    override val searchParametersToDisplayAsCells: List<String> get() {
        return config.getSubConfig(ShippingTransparencySubConfig::class)?.searchParametersToDisplayAsCells
            ?: DEFAULT_SEARCH_PARAMETERS_TO_DISPLAY_AS_CELLS
    }

    override fun isShippingPersonalisationEnabled(memberId: Long?): Boolean {
        // Unlike most flags here, a missing shipping sub-config turns personalisation on rather
        // than off.
        return config.getSubConfig(ShippingTransparencySubConfig::class)?.isShippingPersonalisationEnabled(memberId)
            ?: true
    }

    override val isShippingTransparencyEnabled: Boolean get() {
        return config.getSubConfig(ShippingTransparencySubConfig::class)?.enableShippingTransparency
            ?: true
    }

    override val shippingDialogParameters: List<String> get() {
        return config.getSubConfig(ShippingTransparencySubConfig::class)?.shippingDialogParameters
            ?: DEFAULT_SHIPPING_DIALOG_PARAMETER
    }

    override val isShowSearchOnboardingCard: Boolean get() {
        return config.getSubConfig(ShippingTransparencySubConfig::class)?.showSearchOnboardingCard
            ?: false
    }

    override val isEnabledShippingCopy: Boolean get() {
        return config.getSubConfig(ShippingTransparencySubConfig::class)
            ?.enableShippingCopy
            ?: false
    }

    override val shippingCopyCutoff: Int get() {
        // The fallback of 17 applies only when the sub-config or its value is null, so a
        // configured 0 is returned unchanged.
        return config.getSubConfig(ShippingTransparencySubConfig::class)
            ?.shippingCopyCutoff
            ?: 17
    }

    override val fomoFlagClosingSoonDays: Int get() {
        // Both jobs day counts fall back independently: 7 here and 5 below, each used only when
        // the jobs lookup yields null.
        return config.getSubConfig(JobsSubConfig::class)?.fomoFlagClosingSoonDays
            ?: 7
    }

    override val fomoFlagEarlyApplicantDays: Int get() {
        return config.getSubConfig(JobsSubConfig::class)?.fomoFlagEarlyApplicantDays
            ?: 5
    }

    override fun enableNewSavedSearchCards(memberId: Long?): Boolean {
        return config.getSubConfig(PropertyHomeSubConfig::class)?.enableNewSavedSearchCards(memberId)
            ?: false
    }

    override val isBasicAccountEnabledForJobs: Boolean get() {
        return config.getSubConfig(RegistrationSubConfig::class)
            ?.isBasicAccountEnabledForJobs
            ?: false
    }

    override fun isPOISavedPlacesEnabled(memberId: Long?): Boolean {
        // With no point-of-interest sub-config, saved places are disabled for every member.
        return config.getSubConfig(POISubConfig::class)
            ?.isSavedPlacesEnabled(memberId)
            ?: false
    }
}
