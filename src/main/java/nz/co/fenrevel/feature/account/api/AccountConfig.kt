/*
 * Supplies the read-only switches and app values the account screens consult. AccountFragment
 * reads its flags when its view is created, so a changed value shows only on the next view, while
 * AccountViewModel reads the seasonal avatar pair at each photo check.
 */
package nz.co.fenrevel.feature.account.api

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Which parts of the account screens the app offers, and the app's own texts and images for them.
 */
@Instrumented
interface AccountConfig {

    val isViewProfileEnabled: Boolean

    val isFeedbackEnabled: Boolean

    val isBackButtonEnabled: Boolean

    val isFenreVelCreditEnabled: Boolean

    val isPingBalanceEnabled: Boolean

    val isChoiceEnabled: Boolean

    val isMyDetailsEnabled: Boolean

    val isMyHomesEnabled: Boolean

    val isSettingsEnabled: Boolean

    val isSellingOptionsEnabled: Boolean

    val isJobsProfileEnabled: Boolean

    val isCloseYourAccountEnabled: Boolean

    val isLogOutEnabled: Boolean

    val isAboutFenreVelEnabled: Boolean

    val isEditAddressEnabled: Boolean

    val canChangeAvatar: Boolean

    val isAddressSectionsVisible: Boolean

    val isBookACourierInAccountEnabled: Boolean

    /**
     * A null or empty title keeps the layout's text, and an empty description hides the link even
     * when a url is set.
     */
    val bookACourierInAccountTitle: String?

    val bookACourierInAccountDescription: String?

    val bookACourierInAccountUrl: String?

    val isShowDedicatedContactUs: Boolean

    val isSeasonalAvatarEnabled: Boolean

    /**
     * This is compared with the photo url by exact string equality.
     */
    val defaultAvatarUrl: String

    @get:StringRes
    val aboutAppTextResource: Int

    @get:StringRes
    val addressSectionTitle: Int

    @get:DrawableRes
    val appIconDrawable: Int

    fun isPOISavedPlacesEnabled(): Boolean
}
