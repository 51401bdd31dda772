/*
 * Renders the make-an-offer screen as a stateless composable: a Scaffold whose top bar holds a
 * back button, and whose body is one scrolling column of product summary, offer entry, notices,
 * shipping options, delivery address, payment options, buyer protection, price summary, payment
 * notices and the submit button. All data comes in as parameters and every user action goes back
 * out through a callback, so the caller owns the state and recomposes this view with new values.
 * While loading, the whole body is swapped for a loading view. Each section shows or hides from
 * whether its data is null, empty or flagged.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.koru.purchase.R
import nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.state.DeliveryAddressData
import nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.state.DeliveryOption
import nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.state.MakeOfferUiState
import nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.state.NewOfferData
import nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.state.ProductSummary
import nz.co.fenrevel.feature.koru.purchase.sharedUI.BuyerProtectionStyleNoticeView
import nz.co.fenrevel.feature.koru.purchase.sharedUI.DeliveryAddressView
import nz.co.fenrevel.feature.koru.purchase.sharedUI.ProductSummaryView
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PurchaseShippingOptionsView
import nz.co.fenrevel.koru.common.models.price.LearnMoreComponent
import nz.co.fenrevel.koru.common.ui.components.price.PriceSummaryView
import nz.co.fenrevel.koru.common.ui.views.BuyerProtectionDetailsView
import nz.norbenex.R as TangramR
import nz.norbenex.compose.R as ComposeR
import nz.norbenex.compose.AppBarIcon
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.infoBox.TGInfoBox
import nz.norbenex.compose.theme.TangramTheme

/**
 * Parameters are passed through to child views with little logic of their own. The selected
 * shipping and payment indices default to -1 and go unchanged to the option views. Text and option
 * choices are reported upward as Strings. offerAmount only picks the submit button's label.
 */
@Composable
internal fun MakeAnOfferScreenView(
    modifier: Modifier = Modifier,
    shippingOptions: List<DeliveryOption>,
    paymentOptions: List<PaymentViewData>,
    deliveryAddress: DeliveryAddressData?,
    showDeliveryAddress: Boolean,
    isMakeOfferEnabled: Boolean,
    navigateBack: () -> Unit,
    onMakeOfferButtonClicked: () -> Unit,
    onChangeAddressButtonClicked: (deliveryAddress: DeliveryAddressData?) -> Unit,
    openMakeAnOfferUrl: () -> Unit,
    offerText: String?,
    onOfferChanged: (String) -> Unit,
    onDeliveryOptionChanged: (String) -> Unit,
    onPaymentChanged: (String) -> Unit,
    onInstructionsEntered: (String) -> Unit,
    onPhoneNumberEntered: (String) -> Unit,
    isLoading: Boolean,
    isOverlayVisible: Boolean = false,
    selectedShippingIndex: Int = -1,
    selectedPaymentIndex: Int = -1,
    remark: MakeOfferUiState.EncourageBetterOfferRemark?,
    isOfferEnabled: Boolean,
    summary: ProductSummary?,
    newOffer: NewOfferData?,
    onServiceFeesClicked: (LearnMoreComponent) -> Unit,
    onUrlClicked: (String) -> Unit,
    offerAmount: Double = 0.0,
) {
    val scaffoldState = rememberScaffoldState()
    // safeDrawing minus statusBars keeps cutout, navigation bar and keyboard insets but drops the
    // top status bar inset. The top bar adds that inset back itself through statusBarsPadding, so
    // its surface fills the area behind the status bar while its title sits below it.
    val safeDrawableWidthTopOnly = WindowInsets.safeDrawing.exclude(WindowInsets.statusBars).asPaddingValues()

    // The outer padding keeps the whole scaffold clear of the non-status-bar insets computed
    // above.
    Scaffold(
        modifier = Modifier.padding(safeDrawableWidthTopOnly),
        scaffoldState = scaffoldState,
        topBar = {
            TangramTheme {
                // The top bar and the content slot are each wrapped in their own theme and
                // surface, because each slot lambda is composed separately by the Scaffold.
                TGSurface {
                    TGTopAppBar(
                        title = stringResource(R.string.mao_make_an_offer),
                        modifier = Modifier.statusBarsPadding(),
                        navigationIcon = {
                            AppBarIcon(iconId = TangramR.drawable.tg_arrow_back, onClick = { navigateBack() })
                        }
                    )
                }
            }
        },
        content = { padding ->
            TangramTheme {
                // The padding given to this lambda accounts for the top bar's height and is
                // applied to the Box below, so content starts under the bar.
                TGSurface {
                    // Loading replaces the whole scrolling body rather than overlaying it.
                    if (isLoading) {
                        MakeOfferLoading()
                    } else {
                        // The caller's modifier is applied to this Box and also to the Column and
                        // the product summary inside it.
                        Box(
                            modifier = modifier
                                .fillMaxSize()
                                .padding(padding),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The scroll state lives inside the non-loading branch, so when
                            // isLoading turns true and back the Box leaves composition and
                            // scrolling restarts at the top.
                            val scrollState = rememberScrollState()
                            AnimatedVisibility(visible = isOverlayVisible) {
                            }
                            Column(
                                modifier = modifier
                                    .verticalScroll(scrollState)
                                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                                    .fillMaxSize(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // The product summary and its 8dp gap appear only when a summary
                                // is supplied.
                                if (summary != null) {
                                    ProductSummaryView(
                                        modifier,
                                        summary.title,
                                        summary.thumbnailUrl,
                                        summary.buyNowPrice
                                    )
                                    // A Spacer with only bottom padding takes up that padding as
                                    // its height, giving an 8dp gap.
                                    Spacer(Modifier.padding(bottom = 8.dp))
                                }
                                TGHeader3(
                                    stringResource(R.string.mao_your_offer),
                                    modifier = Modifier.testTag("YourOfferHeader")
                                )
                                // The offer header and offer entry are always shown, whatever the
                                // other inputs.
                                Spacer(Modifier.padding(bottom = 8.dp))
                                AnimatedVisibility(visible = true) {
                                    // The remark's message and probability are read null-safely,
                                    // and showRemark is true exactly when a remark object exists.
                                    // The current offer text is passed in as the initial value,
                                    // and edits flow back through onOfferChanged.
                                    OfferView(
                                        modifier = Modifier,
                                        remark = remark?.statusMessage,
                                        probability = remark?.probability,
                                        showRemark = remark != null,
                                        onOfferPriceChanged = onOfferChanged,
                                        initialOffer = offerText,
                                        openMAOUrl = openMakeAnOfferUrl
                                    )
                                }
                                // Reading notices once into a local lets the spacer check and the
                                // visibility check below test the same value.
                                val notices = newOffer?.notices
                                // The spacer sits outside the animation, so it appears and
                                // disappears immediately while the notices fade. Null and empty
                                // lists both skip it.
                                if (!notices.isNullOrEmpty()) {
                                    Spacer(modifier = Modifier.height(16.dp))
                                }
                                // A null list maps to false here, matching isNullOrEmpty above.
                                AnimatedVisibility(visible = notices?.isNotEmpty() ?: false) {
                                    Column {
                                    // map is used only to emit one info box per notice. A null
                                    // message or link text is shown as an empty string.
                                    notices?.map { notice ->
                                        TGInfoBox(
                                            modifier = Modifier.padding(top = dimensionResource(id = ComposeR.dimen.tg_spacing_unit)),
                                            onClick = {
                                                notice.learnMoreComponent?.let {
                                                    // A tap is forwarded only when the notice carries a
                                                    // learn-more component. Otherwise the click does
                                                    // nothing.
                                                    onServiceFeesClicked(
                                                        it
                                                    )
                                                }
                                            },
                                            type = notice.style(),
                                            text = notice.message ?: "",
                                            actionText = notice.linkText ?: ""
                                        )
                                    }
                                    }
                                }
                                Spacer(modifier = Modifier.height(16.dp))
                                // The option views take each DeliveryOption's data field. The
                                // chosen option is reported as a String through
                                // onDeliveryOptionChanged.
                                AnimatedVisibility(visible = shippingOptions.isNotEmpty()) {
                                    PurchaseShippingOptionsView(
                                        shippingOptions.map { it.data },
                                        onDeliveryOptionChanged,
                                        selectedShippingIndex
                                    )
                                }
                                Spacer(modifier = Modifier.height(16.dp))

                                // Both the flag and a non-null address are required. The fields
                                // are still read null-safely because AnimatedVisibility keeps
                                // composing its content during the exit animation, when the
                                // address may already be null.
                                AnimatedVisibility(visible = showDeliveryAddress && deliveryAddress != null) {
                                    DeliveryAddressView(
                                        userName = deliveryAddress?.name,
                                        deliveryAddress = deliveryAddress?.address,
                                        onInstructionsEntered = onInstructionsEntered,
                                        onPhoneNumberEntered = onPhoneNumberEntered,
                                        onTaxUrlClicked = {},
                                        onChangeButtonClicked = { onChangeAddressButtonClicked(deliveryAddress) })
                                }
                                // The trailing 16dp spacer is inside this animated column, so the
                                // gap hides along with the payment options when the list is empty.
                                AnimatedVisibility(visible = paymentOptions.isNotEmpty()) {
                                    Column {
                                    // The selected index and onPaymentChanged pass straight
                                    // through. The payment view reports a String choice.
                                    MakeOfferPaymentView(
                                        Modifier.padding(vertical = 8.dp),
                                        paymentOptions,
                                        selectedPaymentIndex,
                                        onPaymentChanged
                                    )
                                    Spacer(modifier = Modifier.height(16.dp))
                                    }
                                }

                                // Buyer protection details are shown without animation, using a
                                // plain null check.
                                val buyerProtectionDetails = newOffer?.buyerProtectionDetails
                                if (buyerProtectionDetails != null) {
                                    Spacer(modifier = Modifier.height(8.dp))
                                    // Link taps with a null URL are dropped. Only non-null URLs
                                    // reach onUrlClicked.
                                    BuyerProtectionDetailsView(
                                        Modifier.padding(bottom = 16.dp),
                                        buyerProtectionDetails,
                                        { url -> url?.let(onUrlClicked) }
                                    )
                                }
                                // The price summary is checked twice on purpose. The visibility
                                // flag drives the animation, and the let below guards the content
                                // while it is still composed during the exit animation after the
                                // summary turns null.
                                AnimatedVisibility(visible = newOffer?.priceSummary != null) {
                                    newOffer?.priceSummary?.let {
                                        // Service-fee taps inside the summary reuse the same
                                        // callback as the info-box notices.
                                        PriceSummaryView(
                                            Modifier.padding(top = 16.dp),
                                            it,
                                            onServiceFeesClicked,
                                            stringResource(id = R.string.summary)
                                        )
                                    }
                                }
                                // Payment notices follow the same pattern as the notices above: an
                                // immediate spacer plus an animated column, both skipped for null
                                // or empty lists.
                                val paymentNotices = newOffer?.paymentNotices
                                if (!paymentNotices.isNullOrEmpty()) {
                                    Spacer(modifier = Modifier.height(16.dp))
                                }
                                AnimatedVisibility(visible = paymentNotices?.isNotEmpty() ?: false) {
                                    Column {
                                    // Each notice is test-tagged by its title, or an empty tag
                                    // when the title is null. Learn-more forwards the notice's
                                    // linkUrl only when it is non-null.
                                    paymentNotices?.forEach { notice ->
                                        BuyerProtectionStyleNoticeView(
                                            modifier = Modifier
                                                .padding(vertical = 8.dp)
                                                .testTag(notice.title ?: ""),
                                            boldText = notice.title,
                                            bodyText = notice.subTitle,
                                            footerText = notice.message,
                                            linkText = notice.linkText,
                                            onLearnMoreClicked = { notice.linkUrl?.let { url -> onUrlClicked(url) } },
                                            icon = notice.icon
                                        )
                                    }
                                    }
                                }
                                // The confirmation caption is always shown just above the button.
                                Spacer(modifier = Modifier.height(20.dp))
                                TGCaption(
                                    text = stringResource(id = R.string.mao_screen_confirm_purchase_text),
                                    color = TangramTheme.colors.TGtextSecondary
                                )
                                // The label depends only on offerAmount. For example, 25.0 shows
                                // the make-offer text, while the default 0.0 or any negative value
                                // shows the enter-your-offer text.
                                AnimatedVisibility(visible = true) {
                                    // Whether the button is enabled comes only from
                                    // isMakeOfferEnabled, not from offerAmount, so the label and
                                    // the enabled state can disagree if the caller's values do.
                                    TGButtonPrimary(
                                        text = if (offerAmount > 0) stringResource(id = R.string.mao_make_offer) else stringResource(
                                            id = R.string.mao_enter_your_offer
                                        ),
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .testTag("MakeOfferButton")
                                            .padding(top = 20.dp),
                                        enabled = isMakeOfferEnabled,
                                        onClick = { onMakeOfferButtonClicked() },
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    )
}
