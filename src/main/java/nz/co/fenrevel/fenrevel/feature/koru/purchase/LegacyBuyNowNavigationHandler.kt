/*
 * Builds the intents a buy-now flow launches (address picker, payment-method picker, Afterpay web
 * page) and turns their ActivityResults back into domain values. It also forwards the
 * buyer-protection and Afterpay learn-more actions. A caller launches an intent from one of the
 * get...Intent methods, then passes the returned ActivityResult to the matching result method.
 * That method returns null when the result code is not the one it expects or the needed data is
 * missing. The two suspend overloads fetch fund sources on ioDispatcher before building the
 * intent, and the class holds no state beyond its injected collaborators.
 */
package nz.co.fenrevel.fenrevel.feature.koru.purchase

import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import nz.co.fenrevel.feature.koru.purchase.buynow.domain.BuyNowNavigationHandler
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.repository.paymentstatus.RemotePaymentStatusDataSource
import nz.co.fenrevel.fenrevel.feature.koru.listingdetails.BuyerProtectionNavigationHandler
import nz.co.fenrevel.fenrevel.feature.ping.fundsource.PaymentMethodFragment
import nz.co.fenrevel.fenrevel.feature.ping.fundsource.domain.PaymentMethod
import nz.co.fenrevel.fenrevel.fragment.AfterpayWebFragment
import nz.co.fenrevel.fenrevel.fragment.WebViewFragment
import nz.co.fenrevel.fenrevel.fragment.address.DeliverySelectFragment
import nz.co.fenrevel.webview.api.TMWebViewUtil
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.FundSource
import retrofit2.await

@Instrumented
class LegacyBuyNowNavigationHandler internal constructor(
    private val paymentStatusDataSource: RemotePaymentStatusDataSource,
    private val buyerProtectionNavigationHandler: BuyerProtectionNavigationHandler,
    private val wrapper: FenreVelWrapper,
    private val ioDispatcher: CoroutineDispatcher,
) : BuyNowNavigationHandler {
    override fun getAddressPickerIntent(
        activity: FragmentActivity,
        currentAddressId: Long?,
    ) = Intent(activity, SimpleToolbarFragmentActivity::class.java).apply {
        putExtra("fragment_class_to_attach", DeliverySelectFragment::class.java)
        // A null currentAddressId is passed as the text "null", because Kotlin's toString on a
        // nullable Long yields that string.
        putExtra("EXTRA_DELIVERY_ID", currentAddressId.toString())
        putExtra("EXTRA_RETURN_DELIVERY_ONLY", true)
    }

    /**
     * Only result code 182 is read as a picked address; any other code, or a result without data
     * or the extra, gives null.
     */
    override fun getAddressPickerResults(result: ActivityResult): DeliveryAddress? {
        return if (result.resultCode ==
            182
        ) {
            // API 33 and later use the typed getParcelableExtra overload, and older versions fall
            // back to the deprecated untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.data?.getParcelableExtra<DeliveryAddress>(
                    "EXTRA_DELIVERY_ADDRESS",
                    DeliveryAddress::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                result.data?.getParcelableExtra<DeliveryAddress>("EXTRA_DELIVERY_ADDRESS")
            }
        } else {
            null
        }
    }

    override suspend fun getInstantPaymentMethodIntent(
        activity: FragmentActivity,
        listingId: String,
        totalToPay: Double,
        useBalance: Boolean,
        selectedFundSourceId: String?,
    ): Intent {
        // The payment-status request runs on ioDispatcher and suspends until it completes; a
        // failed request reaches the caller as a thrown exception from await.
        val paymentStatus = withContext(ioDispatcher) {
            paymentStatusDataSource.retrieveForPingListing(
                listingId = listingId,
                purchaseId = null,
            ).await()
        }
        val fundSources = paymentStatus.fundSources.map {
            PaymentMethod.fromExistingFundSource(useBalance, it)
        }
        // Matching compares the fund source id as text, so an id of 42 matches "42". A null
        // selectedFundSourceId matches nothing, because a missing id becomes "null" rather than
        // null.
        val selectedFundSource = fundSources.find {
            it.fundSource?.fundSourceId.toString() == selectedFundSourceId
        }

        return PaymentMethodFragment.getIntentForPurchase(
            activity = activity,
            listingId = listingId,
            totalPrice = totalToPay,
            paymentStatus = paymentStatus,
            selectedPaymentMethod = selectedFundSource,
            paymentMethods = ArrayList(fundSources),
        )
    }

    /**
     * Unlike the listing overload, this one reads fund sources from the ping account and builds
     * the post-purchase variant of the picker.
     */
    override suspend fun getInstantPaymentMethodIntent(
        activity: FragmentActivity,
        totalToPay: Double,
        useBalance: Boolean,
        selectedFundSourceId: String?,
    ): Intent {
        val pingAccount = withContext(ioDispatcher) {
            wrapper.fenreVelPrivateApi.pingAccount().await()
        }
        // When the account has no fund-source block, the picker gets an empty list instead of
        // failing.
        val fundSources = (
            pingAccount.fundSources
                ?.fundSources
                ?.map { PaymentMethod.fromExistingFundSource(usePingBalance = useBalance, fundSource = it) }
                ?: emptyList()
            )

        val selectedFundSource = fundSources.find {
            it.fundSource?.fundSourceId.toString() == selectedFundSourceId
        }

        return PaymentMethodFragment.getIntentForPostPurchase(
            activity = activity,
            paymentMethods = fundSources,
            totalPrice = totalToPay,
            selectedPaymentMethod = selectedFundSource,
            pingBalance = pingAccount.fundSources?.availableBalance ?: 0.0,
        )
    }

    override fun getInstantPaymentMethodResults(result: ActivityResult): Pair<Boolean, FundSource?>? {
        // Only result code 1413 carries a payment choice; any other code returns null so the
        // caller can tell a cancel from a choice.
        if (result.resultCode == 1413) {
            val paymentMethod = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.data?.getParcelableExtra("payment_method", PaymentMethod::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.data?.getParcelableExtra<PaymentMethod>("payment_method")
            }
            // If the code matches but no PaymentMethod came back, this yields (true, null),
            // meaning use the balance with no fund source.
            return Pair(paymentMethod?.usePingBalance ?: true, paymentMethod?.fundSource)
        }
        return null
    }

    override fun getAfterpayIntent(activity: FragmentActivity, uri: String) =
        WebViewFragment.newIntent(
            activity,
            activity.getString(R.string.afterpay_webfragment_title),
            uri,
            false,
            AfterpayWebFragment::class.java,
            null,
        )

    override fun getAfterpayResult(result: ActivityResult): BuyNowNavigationHandler.AfterpayResult? {
        // A result counts only with code 1416 and a data URI holding both orderToken and
        // checkoutId. For example, ?orderToken=a&checkoutId=b gives AfterpayResult(a, b), and a
        // URI missing either parameter gives null.
        if (result.resultCode == 1416) {
            val uri = result.data?.data
            if (uri != null) {
                val orderToken = uri.getQueryParameter("orderToken")
                val checkoutId = uri.getQueryParameter("checkoutId")

                if (orderToken != null && checkoutId != null) {
                    return BuyNowNavigationHandler.AfterpayResult(
                        orderToken = orderToken,
                        checkoutId = checkoutId,
                    )
                }
            }
        }

        return null
    }

    override fun navigateToBuyerProtectionLearnMore(activity: FragmentActivity) {
        buyerProtectionNavigationHandler.handleNavigationEvent(activity)
    }

    override fun navigateToBuyerProtectionLearnMoreWithLink(activity: FragmentActivity, url: String) {
        buyerProtectionNavigationHandler.handleNavigationEventWithUrl(activity, url)
    }

    override fun navigateToAfterpayLearnMore(activity: FragmentActivity, uri: String) {
        // Opens the page in a custom tab tinted with the app's accent colour instead of the in-app
        // WebViewFragment used for checkout.
        TMWebViewUtil.launchCustomTab(activity, uri, true, R.color.mdtp_accent_color)
    }
}
