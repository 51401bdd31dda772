/*
 * Holds ready-built composable lambdas for the post-purchase screen as fields of nested objects.
 * buyerProtectionLabel draws the buyer protection logo, a 4 dp gap and the fee text in one
 * vertically centred row. Two private lambdas render PostPurchaseScreen: one in the Loading state,
 * and one in WithContent filled with fixed sample product, price, payment and delivery data. Every
 * callback passed to the screen is an empty lambda, so taps and selections there change nothing.
 * Each lambda is a val, created once when its object is initialised and reused on every call.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.koru.purchase.R
import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseViewModel
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentOption
import nz.co.fenrevel.feature.koru.purchase.sharedUI.ShippingOptionData
import nz.co.fenrevel.fenrevel.ui.R.drawable
import nz.norbenex.compose.TGBody

/**
 * Outer holder object. It is internal, so its lambdas are visible only within this module, and it
 * has no state beyond the fields of the nested object.
 */
internal object ComposableSingletons {
    /**
     * Nested object grouping the post-purchase screen lambdas. As a Kotlin object, its fields are
     * initialised on first access to the object and then kept for the life of the process.
     */
    object PostPurchaseScreenKt {
        /**
         * Reusable label typed as a no-argument composable lambda, so callers invoke it inside
         * their own composition. The Row gets a bare Modifier, so the label sizes to its content,
         * and callers cannot pass padding or size through this lambda.
         */
        internal val buyerProtectionLabel: @Composable () -> Unit = {
            Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
                // The logo comes from the shared UI module's drawable resources, while the text
                // below uses this feature's R. The content description is a fixed English string
                // rather than a localised resource.
                Image(
                    painter = painterResource(drawable.buyer_protection_logo),
                    contentDescription = "Buyer protection logo"
                )
                // Fixed 4 dp horizontal gap between logo and text. The Row's vertical centring
                // lines the two up even when their heights differ.
                Spacer(modifier = Modifier.width(4.dp))
                // The fee text is resolved from this feature module's string resources at
                // composition time, so it follows the current configuration's locale. It is
                // rendered through TGBody.
                TGBody(text = stringResource(R.string.buyer_protection_fee))
            }
        }

        // Screen content in the loading state
        private val loadingScreenPreview: @Composable () -> Unit = {
            PostPurchaseScreen(
                state = PostPurchaseViewModel.State.Loading,
                onSelectedPaymentOptionChanged = { _: Double, _: PaymentOption.Ping -> },
                onContinueClickPinged = { },
                onContinueClick = { },
                onOrderClick = { },
                onAddNewClick = { },
                onDismissError = { },
                onClearShippingOption = { },
            )
        }

        // Screen content with sample data
        private val withContentScreenPreview: @Composable () -> Unit = {
            PostPurchaseScreen(
                state = PostPurchaseViewModel.State.WithContent(
                    productSummary = PostPurchaseViewModel.State.ProductSummary(
                        title = "Test",
                        imageUrl = "",
                    ),
                    priceComponents = PostPurchaseViewModel.State.PriceComponents(
                        total = 10.00,
                        kpLabel = "100",
                        purchasePrice = "",
                        postagePrice = "4.95",
                        insurancePrice = "",
                        shippingOptionName = "",
                        shippingOptionDeliveryOptions = "",
                    ),
                    paymentOptions = listOf(
                        PaymentOption.Afterpay(),
                        PaymentOption.Ping(
                            amountIncludingFee = 1234.0,
                            fundSources = listOf(
                                PaymentOption.FundSource(
                                    name = "idk",
                                    calloutText = "Balance?",
                                    calloutTextBackgroundColor = null,
                                    calloutTextColor = null,
                                    availableFundsText = "$1000.00",
                                    amountIncludingFee = 1200.0,
                                    type = PaymentOption.FundSourceType.Balance,
                                )
                            ),
                            backupFundSourceSelected = true,
                        )
                    ),
                    checkoutFormData = PostPurchaseViewModel.State.PostPurchaseFormData(
                        deliveryAddress = PostPurchaseViewModel.State.DeliveryAddress(
                            id = 1L,
                            storedAddressTitle = "My House",
                            storedAddress = "1 Example Street, Sampleville, 0000",
                        ),
                        selectedShipping = PostPurchaseViewModel.State.DeliveryOption.Shipment(
                            shippingOption = ShippingOptionData(
                                id = "idk",
                                displayPrice = "Courier Pigeon",
                            ),
                        ),
                        dropOff = "delivery instructions go here",
                        phone = "000 000 0000",
                        selectedPaymentOption = PaymentOption.Ping(
                            amountIncludingFee = 1234.0,
                            fundSources = listOf(
                                PaymentOption.FundSource(
                                    name = "idk",
                                    calloutText = "Balance?",
                                    calloutTextBackgroundColor = null,
                                    calloutTextColor = null,
                                    availableFundsText = "$1000.00",
                                    amountIncludingFee = 1200.0,
                                    type = PaymentOption.FundSourceType.Balance,
                                )
                            ),
                            backupFundSourceSelected = true,
                        ),
                        error = false,
                        updateRequired = false,
                    ),
                    viewId = "KP-1234",
                    simulationMode = false,
                ),
                onSelectedPaymentOptionChanged = { _: Double, _: PaymentOption.Ping -> },
                onContinueClickPinged = { },
                onContinueClick = { },
                onOrderClick = { },
                onAddNewClick = { },
                onDismissError = { },
                onClearShippingOption = { },
            )
        }
    }
}
