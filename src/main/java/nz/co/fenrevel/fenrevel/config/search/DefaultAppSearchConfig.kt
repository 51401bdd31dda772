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

/**
 * Reads every value from remote config on each access, so a changed flag takes effect without
 * rebuilding this object. When a sub-config is absent, each member falls back to the hard-coded
 * default after the elvis operator.
 */
@Instrumented
class DefaultAppSearchConfig(
    private val config: RemoteConfig,
    private val sessionManager: SessionManager,
) : AppSearchConfig, CoreSearchConfig {

    /**
     * A null memberId is passed through to the sub-config; only a missing sub-config forces false.
     */
    override fun isWatchlistAdEnabledForUser(memberId: Long?): Boolean =
        config.getSubConfig<AdsSubConfig>()?.isWatchlistAdEnabledForUser(memberId)
            ?: false

    override val searchParametersToDisplayAsCells: List<String>
        get() = config.getSubConfig<ShippingTransparencySubConfig>()?.searchParametersToDisplayAsCells
            ?: DEFAULT_SEARCH_PARAMETERS_TO_DISPLAY_AS_CELLS

    override val shippingDialogParameters: List<String>
        get() = config.getSubConfig<ShippingTransparencySubConfig>()?.shippingDialogParameters
            ?: DEFAULT_SHIPPING_DIALOG_PARAMETER

    /**
     * Unlike most flags here, shipping personalisation defaults to on when the sub-config is
     * missing.
     */
    override fun isShippingPersonalisationEnabled(memberId: Long?): Boolean {
        return config.getSubConfig<ShippingTransparencySubConfig>()
            ?.isShippingPersonalisationEnabled(memberId)
            ?: true
    }

    /**
     * Also defaults to on without a sub-config, so shipping transparency stays visible if remote
     * config fails to load.
     */
    override fun isShippingTransparencyEnabled(): Boolean {
        return config.getSubConfig<ShippingTransparencySubConfig>()
            ?.enableShippingTransparency
            ?: true
    }

    override val isShowSearchOnboardingCard: Boolean
        get() = config.getSubConfig<ShippingTransparencySubConfig>()?.showSearchOnboardingCard
            ?: false

    override val isEnabledShippingCopy: Boolean
        get() = config.getSubConfig<ShippingTransparencySubConfig>()?.enableShippingCopy
            ?: false

    /**
     * Falls back to 17 when the sub-config is absent.
     */
    override val shippingCopyCutoff: Int
        get() = config.getSubConfig<ShippingTransparencySubConfig>()?.shippingCopyCutoff ?: 17

    /**
     * Falls back to 7 days when the jobs sub-config is absent.
     */
    override fun getFomoFlagClosingSoonDays(): Int =
        config.getSubConfig<JobsSubConfig>()?.fomoFlagClosingSoonDays ?: 7

    /**
     * Falls back to 5 days when the jobs sub-config is absent.
     */
    override fun getFomoFlagEarlyApplicantDays(): Int =
        config.getSubConfig<JobsSubConfig>()?.fomoFlagEarlyApplicantDays ?: 5

    override fun enableNewSavedSearchCards(memberId: Long?): Boolean =
        config.getSubConfig<PropertyHomeSubConfig>()?.enableNewSavedSearchCards(memberId) ?: false

    override fun isBasicAccountEnabledForJobs(): Boolean =
        config.getSubConfig<RegistrationSubConfig>()?.isBasicAccountEnabledForJobs() ?: false

    override fun isPOISavedPlacesEnabled(memberId: Long?): Boolean =
        config.getSubConfig<POISubConfig>()?.isSavedPlacesEnabled(memberId) ?: false
}
