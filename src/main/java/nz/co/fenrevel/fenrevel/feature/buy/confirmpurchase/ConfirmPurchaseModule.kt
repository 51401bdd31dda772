/*
 * Supplies dependencies for the confirm-purchase feature from static companion functions. Two APIs
 * are taken straight from an existing FenreVelWrapper, and the Afterpay callback URLs are read
 * from string resources.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase

import android.content.Context
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.buy.deferrredpayments.AfterpayCallbackUrls
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.api.BiddingBuyingApi
import nz.co.fenrevel.wrapper.api.FenreVelPrivateApi

abstract class ConfirmPurchaseModule {
    companion object {

        internal fun provideFenreVelPrivateMethods(fenreVelWrapper: FenreVelWrapper): FenreVelPrivateApi =
            fenreVelWrapper.fenreVelPrivateMethods.api

        internal fun provideBuyingBiddingApi(fenreVelWrapper: FenreVelWrapper): BiddingBuyingApi =
            fenreVelWrapper.biddingBuyingApi

        /**
         * Needs a Context that can resolve the app's string resources; the confirm URL is the
         * first constructor argument and the cancel URL the second.
         */
        internal fun provideAfterpayCallbackUrls(
            context: Context
        ): AfterpayCallbackUrls =
            AfterpayCallbackUrls(
                context.getString(R.string.afterpay_callback_url_confirm),
                context.getString(R.string.afterpay_callback_url_cancel)
            )
    }
}
