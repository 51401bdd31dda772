/*
 * Answers the account screen's feature questions from three sources: constant true flags for most
 * entries, values from the marketplace and misc remote sub-configs, and app resource IDs. Both
 * sub-configs are fetched once when the object is built and kept in fields. The POI saved-places
 * check instead queries remote config and the session on every call. A missing sub-config makes
 * its flags false, its texts null and the avatar URL empty.
 */
package nz.co.fenrevel.fenrevel.feature.account

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.feature.account.api.AccountConfig
import nz.co.fenrevel.feature.property.pointofinterest.config.POISubConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.config.subconfig.MarketplaceSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.MiscSubConfig

class FenreVelAccountConfig(
    private val config: RemoteConfig,
    private val sessionManager: SessionManager
) : AccountConfig {

    /**
     * The safe cast turns an absent or differently typed sub-config into null, which each getter
     * below maps to its default.
     */
    private val marketplaceSubConfig = config.getSubConfig(MarketplaceSubConfig::class) as? MarketplaceSubConfig?
    private val miscSubConfig = config.getSubConfig(MiscSubConfig::class) as? MiscSubConfig?

    override val isViewProfileEnabled: Boolean
        get() = true

    override val isFeedbackEnabled: Boolean
        get() = true

    override val isBackButtonEnabled: Boolean
        get() = true

    override val isFenreVelCreditEnabled: Boolean
        get() = true

    override val isPingBalanceEnabled: Boolean
        get() = true

    override val isChoiceEnabled: Boolean
        get() = true

    override val isMyDetailsEnabled: Boolean
        get() = true

    override val isMyHomesEnabled: Boolean
        get() = true

    override val isSettingsEnabled: Boolean
        get() = true

    override val isSellingOptionsEnabled: Boolean
        get() = true

    override val isJobsProfileEnabled: Boolean
        get() = true

    override val isCloseYourAccountEnabled: Boolean
        get() = true

    override val isLogOutEnabled: Boolean
        get() = true

    override val isAboutFenreVelEnabled: Boolean
        get() = true

    override val isEditAddressEnabled: Boolean
        get() = true

    override val canChangeAvatar: Boolean
        get() = true

    override val isAddressSectionsVisible: Boolean
        get() = true

    /**
     * Stays off unless the marketplace config turns it on; the title, description and URL stay
     * null when that config is absent.
     */
    override val isBookACourierInAccountEnabled: Boolean
        get() = marketplaceSubConfig?.enableBookACourierInAccount ?: false

    override val bookACourierInAccountTitle: String?
        get() = marketplaceSubConfig?.bookACourierInAccountTitle

    override val bookACourierInAccountDescription: String?
        get() = marketplaceSubConfig?.bookACourierInAccountDescription

    /**
     * Unlike the cached fields, this re-reads the POI config on each call and passes the current
     * member ID. The ID is null when there is no session summary, and a missing config gives
     * false.
     */
    override fun isPOISavedPlacesEnabled(): Boolean {
        val memberId = sessionManager.summary?.memberId
        return (config.getSubConfig(POISubConfig::class) as? POISubConfig?)?.isSavedPlacesEnabled(memberId) ?: false
    }

    override val bookACourierInAccountUrl: String?
        get() = marketplaceSubConfig?.bookACourierInAccountUrl

    override val isShowDedicatedContactUs: Boolean
        get() = miscSubConfig?.showDedicatedContactUs ?: false

    override val isSeasonalAvatarEnabled: Boolean
        get() = miscSubConfig?.seasonalAvatarEnabled ?: false

    /**
     * Empty rather than null when the misc config or its URL is missing, because the property is
     * non-nullable.
     */
    override val defaultAvatarUrl: String
        get() = miscSubConfig?.defaultAvatarUrl ?: ""

    override val aboutAppTextResource: Int
        get() = R.string.account_about

    override val addressSectionTitle: Int
        get() = R.string.account_my_details_location_heading

    override val appIconDrawable: Int
        get() = R.mipmap.ic_launcher
}
