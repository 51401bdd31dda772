/*
 * Looks up localized strings for the make-offer flow from the held Context's resources: payment
 * option labels, success and general error messages, and remarks for good and bad offer prices.
 * Each getter does a fresh lookup, so results follow the Context's current configuration.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.data

import android.content.Context
import nz.co.fenrevel.feature.koru.purchase.R

class MakeOfferResourceProvider(private val context: Context) {

    fun getPaymentTypeInstantPayment(): String {
        return context.resources.getString(R.string.payment_option_instant_payment)
    }

    /**
     * Used as the subtitle of the instant payment option.
     */
    fun getPaymentTypeInstantPaymentInfo(): String {
        return context.resources.getString(R.string.payment_option_instant_payment_info)
    }

    fun getPaymentTypeInstallments(): String {
        return context.resources.getString(R.string.payment_option_installments)
    }

    fun getMaoSucceededMessage(): String {
        return context.resources.getString(R.string.mao_succeeded_message)
    }

    fun getMaoGeneralErrorMessage(): String {
        return context.resources.getString(R.string.mao_general_error_message)
    }

    fun getGoodOfferPriceRemark(): String {
        return context.resources.getString(R.string.mao_good_offer_price_remark)
    }

    fun getBadOfferPriceRemark(): String {
        return context.resources.getString(R.string.mao_bad_offer_price_remark)
    }

}
