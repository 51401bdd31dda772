/*
 * Holds reusable composable lambdas for the accept-offer form: a themed full-width linear progress
 * bar typed with an AnimatedVisibilityScope receiver, and a sample form drawn inside the theme.
 * Both are vals on an object, so each lambda is built once and the same instance is returned on
 * every read.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer.AcceptFixedPriceOfferViewModel.State
import nz.co.fenrevel.feature.koru.purchase.model.Notice
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PaymentOption
import nz.co.fenrevel.koru.common.ui.components.price.preview.PriceSummaryPreviewParameterProvider
import nz.norbenex.compose.theme.TangramTheme

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsAcceptFixedPriceOfferForm {
    /**
     * Because the receiver is AnimatedVisibilityScope, this lambda can serve as the content of an
     * AnimatedVisibility block. The bar takes the full width and uses the TGPrimary colour, the
     * same colour token the loading spinner uses.
     */
    internal val progressIndicator: @Composable AnimatedVisibilityScope.() -> Unit =
        {
            LinearProgressIndicator(
                modifier = Modifier.fillMaxWidth(),
                color = TangramTheme.colors.TGPrimary,
            )
        }

    // Sample form content wrapped in the theme, kept for previews
    private val formPreview: @Composable () -> Unit =
        {
            TangramTheme {
                // The sample state fills every section the form can show: a product with only a
                // title, no messages, a single instalment payment option, the first price summary
                // from the preview provider, two identical notices so the list shows more than one
                // entry, and a footnote. FormData leaves its five leading fields null and sets
                // readyToPublish to true. All callbacks are no-ops, so taps do nothing. Here the
                // instant-payment callback takes only the option and no total, unlike the
                // screen-level callback.
                AcceptFixedPriceOfferForm(
                    state =
                        State.WithContent(
                            product =
                                State.ProductSummary(
                                    title = "Title",
                                ),
                            messages = emptyList(),
                            paymentOptions =
                                listOf(
                                    PaymentOption.Afterpay("Four fortnightly payments of $30.33"),
                                ),
                            priceSummary =
                                PriceSummaryPreviewParameterProvider().values.first(),
                            form =
                                State.FormData(
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    readyToPublish = true,
                                ),
                            notices =
                                listOf(
                                    Notice(
                                        title = "Buyer Protection fee",
                                        subtitle = "keeps your purchases secure.",
                                        description = "Buyer Protection is included with this purchase, covering you up to $2,500 if your item doesn't arrive or isn't as described.",
                                        linkText = "Learn more about this",
                                        linkUrl = "https://help.shop.example/hc/en-us/articles/360007000712",
                                    ),
                                    Notice(
                                        title = "Buyer Protection fee",
                                        subtitle = "keeps your purchases secure.",
                                        description = "Buyer Protection is included with this purchase, covering you up to $2,500 if your item doesn't arrive or isn't as described.",
                                        linkText = "Learn more about this",
                                        linkUrl = "https://help.shop.example/hc/en-us/articles/360007000712",
                                    ),
                                ),
                            footNote =
                                State.FootNote(
                                    text = "* The Buyer Protection fee will be deducted from your Shopfront balance",
                                ),
                        ),
                    onDeliveryAddressChangeClicked = {},
                    onInstantPaymentChangeClicked = {},
                    onLearnMoreClickedWithUrl = { },
                    onAfterpayLearnMoreClicked = { },
                    updateForm = {},
                    submitForm = {},
                    onServiceFeesClicked = { },
                )
            }
        }
}
