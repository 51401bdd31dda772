/*
 * Renders the place-bid form as a Compose screen that reads everything from one PlaceBidUiData
 * snapshot and reports every user change through PlaceBidScreenActions. The screen does not change
 * data itself. Its only local state is kept with rememberSaveable so it survives recreation: the
 * bid text field, a flag saying whether that field follows data.yourBid, and whether the confirm
 * dialog is open. Pressing the bid button opens ConfirmDialog. Confirming turns the field sync
 * back on, calls onPlaceBidClick and closes the dialog. ErrorDialog shows whenever
 * data.dialogMessage is non-null and hands dismissal back to the caller.
 */
package nz.co.fenrevel.feature.koru.purchase.placebid

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import java.util.Locale

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.feature.koru.purchase.R
import nz.co.fenrevel.feature.koru.purchase.sharedUI.ProductSummaryView
import nz.co.fenrevel.feature.koru.purchase.sharedUI.PurchaseShippingOptionsView
import nz.co.fenrevel.koru.common.ui.views.BuyerProtectionDetailsView
import nz.co.fenrevel.fenrevel.ui.helper.PriceVisualTransformation
import nz.norbenex.compose.R as TangramR
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.infoBox.TGInfoBoxImpl
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBox
import nz.norbenex.compose.switches.TGSwitch
import nz.norbenex.compose.textfields.TGInputCompact
import nz.norbenex.compose.textfields.TGInputState
import nz.norbenex.compose.theme.TangramTheme

/**
 * Toggles, bid text, shipping choice and checkbox changes all go out through actions. Switches and
 * checkboxes only move once the caller supplies new data with the updated flag.
 */
@Composable
internal fun PlaceBidScreen(
    modifier: Modifier = Modifier,
    data: PlaceBidUiData,
    actions: PlaceBidScreenActions
) {
    // While set, the bid field follows the bid from data; cleared once the user edits the field
    var resetBidFieldValue by rememberSaveable { mutableStateOf(true) }

    val bid = String.format(Locale.ROOT, "%.2f", data.yourBid)
    // TextFieldValue.Saver keeps both text and cursor selection across recreation. The initial
    // value is used only on first composition; later bids reach the field through the SideEffect
    // below.
    var yourBidFieldValue by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(bid))
    }

    var showConfirmDialog by rememberSaveable { mutableStateOf(false) }

    // While the flag is set, each successful recomposition overwrites the field with the formatted
    // bid from data, so bids changed by the caller appear in the field. Once the user types, the
    // flag is false and their text is left alone. Writing an equal TextFieldValue does not trigger
    // another recomposition under the default structural equality policy.
    if (resetBidFieldValue) {
        SideEffect { yourBidFieldValue = TextFieldValue(bid) }
    }

    // Keeps the safe-drawing insets, such as the navigation bar, display cutouts and the keyboard,
    // but removes the status bar. No top padding is added for the status bar, while the form is
    // still lifted above the keyboard.
    val padding = WindowInsets
        .safeDrawing
        .exclude(WindowInsets.statusBars)
        .asPaddingValues()

    TangramTheme {
        Scaffold(
            modifier = Modifier.padding(padding),
            scaffoldState = rememberScaffoldState(),
            backgroundColor = TangramTheme.colors.TGSurface
        ) { scaffoldPadding ->
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .padding(scaffoldPadding),
                contentAlignment = Alignment.TopStart
            ) {
                // Vertical scrolling keeps the whole form reachable when the keyboard inset
                // shrinks the available height.
                Column(
                    modifier = modifier
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 16.dp)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null productSummary still draws the summary, with an empty title and a
                    // null image URL.
                    ProductSummaryView(
                        title = data.productSummary?.title.orEmpty(),
                        imageUrl = data.productSummary?.thumbnailUrl
                    )
                    TGDivider(
                        modifier = Modifier.fillMaxWidth()
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    // The row is omitted when currentBid is null. When present, the label says
                    // starting bid or current bid depending on isStartingAuction.
                    data.currentBid?.let {
                        Row(
                            modifier = modifier.padding(top = 8.dp, bottom = 8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            TGBody(
                                text = stringResource(
                                    if (data.isStartingAuction) R.string.starting_bid else R.string.current_bid
                                ),
                                modifier = Modifier.weight(1f)
                            )
                            // The weighted Box gives the amount the right half of the row, and
                            // CenterEnd alignment right-aligns it there.
                            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                                TGBody(
                                    text = CurrencyFormatter.format(data.currentBid),
                                    modifier = Modifier.align(Alignment.CenterEnd)
                                )
                            }
                        }
                    }

                    Row(
                        modifier = modifier.padding(top = 8.dp, bottom = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        TGBody(
                            text = stringResource(R.string.auto_bid),
                            modifier = Modifier.weight(1f)
                        )

                        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                            // The checked state comes only from data.isAutoBidEnabled. The same
                            // flag also switches the input label to max bid, the button text, and
                            // the confirm dialog heading.
                            TGSwitch(
                                modifier = Modifier
                                    .testTag("auto-bid-toggle")
                                    .align(Alignment.CenterEnd),
                                onCheckedChange = { actions.onAutoBidChanged(it) },
                                checked = data.isAutoBidEnabled
                            )
                        }
                    }

                    TGCaption(
                        text = stringResource(R.string.auto_bid_description)
                    )

                    // The URL is resolved here because stringResource is composable and cannot be
                    // called inside the non-composable click lambda.
                    val learnMoreUrl = stringResource(R.string.auto_bid_learn_more)

                    LearnMoreText {
                        actions.onLearnMoreClick(learnMoreUrl)
                    }

                    // onValueChange first clears the reset flag so the SideEffect stops
                    // overwriting the field. It then reports the parsed amount and stores the raw
                    // value. Unparseable text such as "" or "1,5" is reported as null but still
                    // kept in the field, along with the cursor position. Error state comes from
                    // data.isCurrentBidTextValid, and the error message quotes
                    // data.minimumNextBid.
                    TGInputCompact(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth(),
                        value = yourBidFieldValue,
                        onValueChange = {
                            resetBidFieldValue = false
                            actions.onBidValueChanged(it.text.toDoubleOrNull())
                            yourBidFieldValue = it
                        },
                        state = if (data.isCurrentBidTextValid) TGInputState.DEFAULT else TGInputState.ERROR,
                        labelText = if (data.isAutoBidEnabled) {
                            stringResource(R.string.max_bid)
                        } else {
                            stringResource(R.string.your_bid)
                        },
                        visualTransformation = PriceVisualTransformation(),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Decimal
                        ),
                        errorMessage = stringResource(
                            R.string.your_bid_must_be_higher_than_the_current_bid,
                            CurrencyFormatter.format(data.minimumNextBid)
                        )
                    )

                    // The existing auto-bid amount is shown only when data says the auto bid is
                    // valid, independent of whether the auto-bid switch is on.
                    if (data.hasValidAutoBid) {
                        TGCaption(
                            text = stringResource(
                                R.string.current_auto_bid,
                                CurrencyFormatter.format(data.autoBidPrice)
                            )
                        )
                    }

                    Row(
                        modifier = modifier.padding(top = 8.dp, bottom = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        TGBody(
                            text = stringResource(R.string.email_me_if_outbid),
                            modifier = Modifier.weight(1f)
                        )
                        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                            TGSwitch(
                                modifier = Modifier
                                    .testTag("outbid-email-toggle")
                                    .align(Alignment.CenterEnd),
                                onCheckedChange = { actions.onOutbidEmailChanged(it) },
                                checked = data.isOutbidEmailEnabled
                            )
                        }
                    }

                    // The visibility animation runs only when the notice list changes between
                    // empty and non-empty. An empty list renders nothing.
                    AnimatedVisibility(visible = data.notices.isNotEmpty()) {
                        data.notices.map {
                            it.subTitle
                            // Each notice becomes one info box. A null message or link text is
                            // shown as an empty string, and a tap only calls an action when the
                            // notice carries a learnMoreComponent.
                            TGInfoBox(
                                modifier = Modifier.padding(top = dimensionResource(id = TangramR.dimen.tg_spacing_unit)),
                                type = it.style(),
                                text = it.message ?: "",
                                actionText = it.linkText ?: "",
                                onClick = {
                                    it.learnMoreComponent?.let {
                                        actions.showLearnMoreComponent(it)
                                    }
                                }
                            )
                        }
                    }

                    // The selected shipping option is not held here; it is reported through the
                    // action and comes back in data.shippingOptions.
                    PurchaseShippingOptionsView(
                        availableShippingOptions = data.shippingOptions,
                        onDeliveryOptionChanged = {
                            actions.onShippingOptionChanged(it)
                        }
                    )

                    Spacer(modifier = Modifier.height(16.dp))
                    // The payment section is always drawn, even when data.paymentOptions is empty.
                    PaymentOption(data)

                    // Buyer protection details are shown only when present. Learn-more clicks that
                    // supply a null URL are dropped before reaching onLearnMoreClick.
                    data.buyerProtectionDetails?.let {
                        Spacer(modifier = Modifier.height(16.dp))

                        BuyerProtectionDetailsView(
                            buyerProtectionDetails = it,
                            onLearnMoreClicked = { url -> url?.let(actions::onLearnMoreClick) }
                        )
                    }

                    // The primary action listener is a no-op, so the only interaction wired here
                    // is the confirmation checkbox. Its checked state comes from
                    // data.isBidAgainstMyselfEnabled.
                    AnimatedVisibility(visible = data.isBidAgainstMyselfVisible) {
                        TGInfoBoxImpl(
                            modifier = Modifier.padding(top = dimensionResource(id = TangramR.dimen.tg_spacing_base)),
                            infoBoxType = InfoBoxTypes.TYPE_ACTION,
                            heading = stringResource(R.string.bid_against_yourself_warning),
                            body = stringResource(R.string.bid_against_yourself_details),
                            checkboxText = stringResource(R.string.bid_against_yourself_confirmation),
                            primaryActionListener = {},
                            primaryCheckActionListener = { actions.onBidAgainstMyselfChanged(it) },
                            checked = data.isBidAgainstMyselfEnabled,
                        )
                    }

                    Spacer(modifier = Modifier.height(16.dp))
                    // The button never places a bid directly; it only opens the local confirm
                    // dialog. It is disabled per data.isBidButtonEnabled and shows loading while
                    // isPlaceBidSuccess is Async.Loading.
                    TGButtonPrimary(
                        modifier = Modifier.fillMaxWidth()
                            .testTag("place-bid-button"),
                        text = stringResource(
                            if (data.isAutoBidEnabled) {
                                R.string.button_text_set_auto_bid
                            } else {
                                R.string.button_text_place_bid
                            }
                        ),
                        onClick = { showConfirmDialog = true },
                        enabled = data.isBidButtonEnabled,
                        isLoading = data.isPlaceBidSuccess is Async.Loading
                    )
                }
            }

            // The dialog stays up until the caller clears dialogMessage after
            // onDialogMessageDisplayed.
            data.dialogMessage?.let {
                ErrorDialog(
                    onDismiss = actions::onDialogMessageDisplayed,
                    message = it
                )
            }

            // This flag is held locally, so an open confirm dialog survives recreation
            // independently of data.
            if (showConfirmDialog) {
                // On confirm, the reset flag is set before the bid action, so the field switches
                // back to following data.yourBid. For example, if data.yourBid is 20.0 while the
                // user had typed "20", the field becomes "20.00".
                ConfirmDialog(
                    isAutoBid = data.isAutoBidEnabled,
                    data = data,
                    onConfirm = {
                        resetBidFieldValue = true
                        actions.onPlaceBidClick()
                        showConfirmDialog = false
                    },
                    onDismiss = { showConfirmDialog = false }
                )
            }
        }
    }
}

/**
 * Draws a heading followed by the options joined with commas, so ["A", "B"] shows "A, B". An empty
 * list leaves a blank body under the heading.
 */
@Composable
private fun PaymentOption(data: PlaceBidUiData) {
    TGHeader3(
        stringResource(R.string.payment_options),
        Modifier.padding(top = 16.dp)
    )
    TGBody(
        data.paymentOptions.joinToString(separator = ", "),
        modifier = Modifier.padding(top = 16.dp)
    )
}

/**
 * The whole text is the click target and is drawn in the theme's primary colour. The caller
 * decides what a click opens.
 */
@Composable
fun LearnMoreText(onClick: () -> Unit) {
    TGBody(
        modifier = Modifier.clickable {
            onClick.invoke()
        },
        text = stringResource(R.string.learn_more),
        color = TangramTheme.colors.TGPrimary
    )
}

/**
 * For an auto bid, the heading quotes the formatted data.yourBid; otherwise it uses a fixed title.
 * The dialog's own dismiss request is a no-op here, and onDismiss is wired to the Cancel action.
 */
@Composable
private fun ConfirmDialog(isAutoBid: Boolean, data: PlaceBidUiData, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    TGDialogBox(
        modifier = Modifier.testTag("confirm-dialog"),
        heading = if (isAutoBid) {
            stringResource(
                R.string.listing_confirm_auto_bid_dialog_title,
                CurrencyFormatter.format(data.yourBid)
            )
        } else {
            stringResource(R.string.listing_confirm_bid_dialog_title)
        },
        footer = {
            TGDialogAction(
                negativeText = stringResource(nz.co.fenrevel.common.R.string.button_cancel),
                onNegativeClick = onDismiss,
                positiveText = stringResource(nz.co.fenrevel.common.R.string.button_confirm),
                onPositiveClick = onConfirm
            )
            Spacer(modifier = Modifier.height(8.dp))
        },
        onDismissRequest = {}
    ) {}
}

/**
 * Both the OK action and the dialog's dismiss request call onDismiss, so either path lets the
 * caller clear the message.
 */
@Composable
private fun ErrorDialog(onDismiss: () -> Unit, message: String) {
    TGDialogBox(
        footer = {
            TGDialogAction(
                negativeText = null,
                onNegativeClick = {},
                positiveText = stringResource(nz.co.fenrevel.common.R.string.button_ok),
                onPositiveClick = { onDismiss() }
            )
        },
        onDismissRequest = { onDismiss() }
    ) {
        // The message is padded inside the dialog body and shown as plain body text.
        Box(
            modifier = Modifier.padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            TGBody(message)
        }
    }
}
