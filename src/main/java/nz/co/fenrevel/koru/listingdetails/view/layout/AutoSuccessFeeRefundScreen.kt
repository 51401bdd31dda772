/*
 * Shows a confirmation dialog for an auto success fee refund and lays the refund request's
 * progress over it. AutoSuccessFeeRefundDialogContent wraps everything in TangramTheme and draws
 * AutoSuccessFeeRefundScreen first. Then, depending on isRefundSuccess, it stacks a spinner or an
 * error alert on top, or on success fires a toast followed by onSuccess. The screen only passes
 * Cancel and Confirm taps back to the caller. The result of a confirmed request comes back into
 * this code only through isRefundSuccess.
 */
package nz.co.fenrevel.koru.listingdetails.view.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import java.util.Date
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.common.R
import nz.co.fenrevel.emptystate.R.drawable
import nz.co.fenrevel.koru.listingdetails.R.string
import nz.co.fenrevel.koru.listingdetails.viewmodel.AutoSuccessFeeRefundUiData
import nz.co.fenrevel.shared.date.DateFormatter
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * Box draws its children in order, so the status content declared after the screen sits on top of
 * it. The screen stays visible and composed in every state.
 */
@Composable
fun AutoSuccessFeeRefundDialogContent(
    isRefundSuccess: Async<Boolean>,
    uiData: AutoSuccessFeeRefundUiData,
    onConfirm: () -> Unit,
    onSuccess: () -> Unit,
    onCancel: () -> Unit,
    onError: () -> Unit,
    showToast: (String) -> Unit
) {
    TangramTheme {
        Box(contentAlignment = Alignment.Center) {
            AutoSuccessFeeRefundScreen(
                state = uiData,
                onConfirm = onConfirm,
                onCancel = onCancel,
            )
            // Any Async state other than Success, Error or Loading adds nothing, so only the
            // screen shows.
            when (isRefundSuccess) {
                is Async.Success -> {
                    // The message is resolved during composition; showToast and onSuccess are both
                    // guarded by LaunchedEffect.
                    val refundSentMessage = stringResource(string.refund_request_sent)
                    // With Unit as the key, the effect runs once each time the Success branch
                    // enters composition and does not rerun on recomposition while it stays there.
                    // The toast is issued before onSuccess is called.
                    LaunchedEffect(Unit) {
                        showToast(refundSentMessage)
                        onSuccess()
                    }
                }
                is Async.Error -> UnrecoverableErrorAlert { onError() }
                is Async.Loading -> {
                    // matchParentSize sizes this overlay to the Box, whose size comes from the
                    // screen, without changing how the Box is measured. The spinner aligns itself
                    // to Center, so the TopStart alignment here has no visible effect.
                    Box(modifier = Modifier.matchParentSize(), contentAlignment = Alignment.TopStart) {
                        CircularProgressIndicator(
                            modifier = Modifier.align(
                                Alignment.Center
                            ),
                            color = LocalTangramColors.current.TGPrimary
                        )
                    }
                }
                else -> Unit
            }
        }
    }
}

@Composable
fun AutoSuccessFeeRefundScreen(
    state: AutoSuccessFeeRefundUiData,
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // The padding covers the safe drawing area, such as navigation bars, cutouts and the keyboard,
    // minus the status bars. Content is therefore inset everywhere except against the top status
    // bar.
    val paddingValues = WindowInsets.safeDrawing.exclude(WindowInsets.statusBars).asPaddingValues()
    Box(modifier = Modifier.padding(paddingValues), contentAlignment = Alignment.TopStart) {
        // verticalScroll comes before padding, so the 20dp padding scrolls along with the content.
        // spacedBy also adds 8dp around each Spacer, so each 10dp spacer leaves an 8 + 10 + 8 =
        // 26dp gap.
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            TGHeader2(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(string.auto_success_fee_refund_title),
                textAlign = TextAlign.Start
            )
            // Only these two 10dp spacers use the caller's modifier parameter, so a modifier
            // passed in changes them and never the root Box.
            Spacer(modifier = modifier.height(10.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The same no-photo drawable serves as both placeholder and error image. A slow,
                // null or failing imageUrl therefore falls back to it, and Crop fills the fixed
                // 100dp square.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(state.imageUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = "Product image",
                    modifier = Modifier
                        .size(100.dp)
                        .testTag("product_image")
                        .background(TangramTheme.colors.TGBackgroundColor)
                        .clip(RoundedCornerShape(4.dp)),
                    placeholder = painterResource(drawable.no_photo_marketplace_small),
                    error = painterResource(drawable.no_photo_marketplace_small),
                    contentScale = ContentScale.Crop,
                    alignment = Alignment.Center
                )
                Spacer(modifier = Modifier.width(8.dp))
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // Date.from takes an Instant, so endDate must be one. If endDate is null, the
                    // closed-time caption is left out entirely.
                    state.endDate?.let { TGCaption(text = stringResource(string.closed_time, DateFormatter.format(Date.from(it), "EEE d MMMM, h:mma")), color = TangramTheme.colors.TGtextSecondary) }
                    // maxLines = 1 keeps a long title to a single line so the details column does
                    // not grow taller.
                    TGBodyCompactBold(text = state.title, color = TangramTheme.colors.TGtextPrimary, maxLines = 1)
                    Spacer(modifier = Modifier.height(4.dp))
                    // If tradeId is null, the row is dropped, but the 4dp spacer above it stays.
                    state.tradeId?.let { TGBody(text = it) }
                }
            }
            Spacer(modifier = modifier.height(10.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons have weight 1f, so they split the row's width equally once the 16dp
                // spacer is taken out.
                TGButtonDefault(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.button_cancel),
                    onClick = onCancel
                )
                Spacer(modifier = Modifier.size(16.dp))
                TGButtonPrimary(modifier = Modifier.weight(1f), text = stringResource(R.string.button_confirm), onClick = onConfirm)
            }
        }
    }
}
