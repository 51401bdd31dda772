/*
 * Answers search-related feature questions by reading typed sub configs from RemoteConfig on every
 * property read or call, so nothing is cached here. Each member looks up one sub config, asks it
 * for one value, and falls back to a fixed default when either the sub config or its value is
 * null.
 */
package nz.co.fenrevel.fenrevel.config.search

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.registration.RegistrationSubConfig
import nz.co.fenrevel.feature.property.pointofinterest.config.POISubConfig
import nz.co.fenrevel.feature.search.config.AppSearchConfig
import nz.co.fenrevel.feature.search.config.CoreSearchConfig
import nz.co.fenrevel.fenrevel.config.subconfig.AdsSubConfig
import nz.co.fenrevel.propertyhome.config.PropertyHomeSubConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.config.subconfig.DEFAULT_SEARCH_PARAMETERS_TO_DISPLAY_AS_CELLS
import nz.co.fenrevel.fenrevel.config.subconfig.DEFAULT_SHIPPING_DIALOG_PARAMETER
import nz.co.fenrevel.fenrevel.config.subconfig.JobsSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.ShippingTransparencySubConfig

@Instrumented
class DefaultAppSearchConfig(
    private val config: RemoteConfig,
    private val sessionManager: SessionManager,
) : AppSearchConfig, CoreSearchConfig {

    /**
     * The member id is passed through unchanged, null included, and the ads sub config decides the
     * answer; a null sub config gives false.
     */
    override fun isWatchlistAdEnabledForUser(memberId: Long?): Boolean =
        config.getSubConfig(AdsSubConfig::class)?.isWatchlistAdEnabledForUser(memberId)
            ?: false

    /**
     * Falls back to the shared default list, not an empty one, when the shipping transparency sub
     * config or its list is null.
     */
    override val searchParametersToDisplayAsCells: List<String>
        get() = config.getSubConfig(ShippingTransparencySubConfig::class)?.searchParametersToDisplayAsCells
            ?: DEFAULT_SEARCH_PARAMETERS_TO_DISPLAY_AS_CELLS

    override val shippingDialogParameters: List<String>
        get() = config.getSubConfig(ShippingTransparencySubConfig::class)?.shippingDialogParameters
            ?: DEFAULT_SHIPPING_DIALOG_PARAMETER

    /**
     * Unlike most flags here, this one defaults to true, so a null sub config leaves
     * personalisation on for every member id.
     */
    override fun isShippingPersonalisationEnabled(memberId: Long?): Boolean {
        return config.getSubConfig(ShippingTransparencySubConfig::class)
            ?.isShippingPersonalisationEnabled(memberId)
            ?: true
    }

    /**
     * Also defaults to true: with a null sub config this reads true, while
     * isShowSearchOnboardingCard and isEnabledShippingCopy read false.
     */
    override val isShippingTransparencyEnabled: Boolean get() {
        return config.getSubConfig(ShippingTransparencySubConfig::class)
            ?.enableShippingTransparency
            ?: true
    }

    override val isShowSearchOnboardingCard: Boolean
        get() = config.getSubConfig(ShippingTransparencySubConfig::class)?.showSearchOnboardingCard
            ?: false

    override val isEnabledShippingCopy: Boolean
        get() = config.getSubConfig(ShippingTransparencySubConfig::class)?.enableShippingCopy
            ?: false

    /**
     * Falls back to 17 when the sub config or its cutoff is null.
     */
    override val shippingCopyCutoff: Int
        get() = config.getSubConfig(ShippingTransparencySubConfig::class)?.shippingCopyCutoff ?: 17

    /**
     * Both jobs values come from JobsSubConfig and fall back to 7 and 5 respectively when it is
     * null.
     */
    override val fomoFlagClosingSoonDays: Int get() =
        config.getSubConfig(JobsSubConfig::class)?.fomoFlagClosingSoonDays ?: 7

    override val fomoFlagEarlyApplicantDays: Int get() =
        config.getSubConfig(JobsSubConfig::class)?.fomoFlagEarlyApplicantDays ?: 5

    override fun enableNewSavedSearchCards(memberId: Long?): Boolean =
        config.getSubConfig(PropertyHomeSubConfig::class)?.enableNewSavedSearchCards(memberId) ?: false

    override val isBasicAccountEnabledForJobs: Boolean get() =
        config.getSubConfig(RegistrationSubConfig::class)?.isBasicAccountEnabledForJobs ?: false

    override fun isPOISavedPlacesEnabled(memberId: Long?): Boolean =
        config.getSubConfig(POISubConfig::class)?.isSavedPlacesEnabled(memberId) ?: false
}
