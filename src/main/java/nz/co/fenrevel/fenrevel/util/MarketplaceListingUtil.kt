package nz.co.fenrevel.fenrevel.util

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.fenrevel.config.sellSubConfig
import nz.co.fenrevel.wrapper.model.Listing

object MarketplaceListingUtil {

    /**
     * Whether the sell flow opens with the "payment options changed" warning box: only while the
     * remote warning box copy is valid, only for members not in trade, and for a new listing or for
     * a listing that is not yet safe-payments compliant.
     */
    @JvmStatic
    fun showPaymentsChangedWarningBox(
        config: RemoteConfig?,
        isAdd: Boolean = false,
        isInTrade: Boolean,
        isSafePaymentsCompliant: Boolean?
    ): Boolean {
        if (config?.sellSubConfig()?.paymentOptionsWarningBoxConfig == null || isInTrade) {
            return false
        }
        return isAdd || isSafePaymentsCompliant != true
    }

    fun showPaymentsChangedWarningBox(
        config: RemoteConfig?,
        isAdd: Boolean,
        isInTrade: Boolean,
        listing: Listing?
    ): Boolean = showPaymentsChangedWarningBox(config, isAdd, isInTrade, listing?.isSafePaymentsCompliant)
}
