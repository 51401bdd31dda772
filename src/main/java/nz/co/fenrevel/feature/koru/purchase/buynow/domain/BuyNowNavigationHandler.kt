package nz.co.fenrevel.feature.koru.purchase.buynow.domain

import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.FundSource

/**
 * Each get…Intent method builds an Intent for the caller to launch, and the matching get…Result(s)
 * method reads the ActivityResult that comes back, so the two must agree on how result data is
 * packed.
 */
@Instrumented
interface BuyNowNavigationHandler {
    /**
     * Gets the address picker intent
     *
     * @param activity FragmentActivity
     * @param currentAddressId Long?
     * @return Intent
     */
    fun getAddressPickerIntent(
        activity: FragmentActivity,
        currentAddressId: Long?
    ): Intent

    /**
     * Extracts the address. This wil be null if a user doesn't pick an address,
     * or the activity result is invalid.
     *
     * @param result ActivityResult
     * @return DeliveryAddress?
     */
    fun getAddressPickerResults(result: ActivityResult): DeliveryAddress?

    /**
     * Gets the Afterpay checkout intent
     *
     * @param activity FragmentActivity
     * @param uri String
     */
    fun getAfterpayIntent(activity: FragmentActivity, uri: String): Intent

    /**
     * Extracts the Afterpay results from activity result
     *
     * @param result ActivityResult
     * @return AfterpayResult?
     */
    fun getAfterpayResult(result: ActivityResult): AfterpayResult?

    /**
     * Gets the appropriate activity intent for listing that is eligible for instant payment
     *
     * @param activity FragmentActivity
     * @param listingId String
     * @param totalToPay Double
     * @param useBalance Boolean
     * @param selectedFundSourceId String?
     * @return Intent?
     */
    suspend fun getInstantPaymentMethodIntent(
        activity: FragmentActivity,
        listingId: String,
        totalToPay: Double,
        useBalance: Boolean,
        selectedFundSourceId: String?
    ): Intent?

    /**
     * Gets the appropriate activity intent for instant payment
     *
     * @param activity FragmentActivity
     * @param totalToPay Double
     * @param useBalance Boolean
     * @param selectedFundSourceId String?
     * @return Intent?
     */
    suspend fun getInstantPaymentMethodIntent(
        activity: FragmentActivity,
        totalToPay: Double,
        useBalance: Boolean,
        selectedFundSourceId: String?
    ): Intent?

    /**
     * Extracts instant payment details from the activity result, if there are any
     *
     * @param result ActivityResult
     * @return Pair<Boolean, FundSource>?
     */
    fun getInstantPaymentMethodResults(result: ActivityResult): Pair<Boolean, FundSource?>?

    fun navigateToAfterpayLearnMore(activity: FragmentActivity, uri: String)

    /**
     * This variant takes no URL, so the implementation picks the destination; the overload below
     * opens the given URL instead.
     */
    fun navigateToBuyerProtectionLearnMore(activity: FragmentActivity)

    /**
     * The url is opened as given, whereas the overload above chooses the destination itself.
     */
    fun navigateToBuyerProtectionLearnMoreWithLink(activity: FragmentActivity, url: String)

    /**
     * Both tokens come from the Afterpay checkout result; getAfterpayResult returns null instead
     * of a partly filled instance.
     */
    @Instrumented
    data class AfterpayResult(
        val orderToken: String,
        val checkoutId: String
    )
}
