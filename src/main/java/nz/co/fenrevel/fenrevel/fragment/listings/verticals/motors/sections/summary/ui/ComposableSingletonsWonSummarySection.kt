/*
 * Keeps composable lambdas as top-level values for the won summary. They are icons that pair a
 * circle_tick or circle drawable with payment and delivery labels, profile and mail icons for
 * seller contact, and a preview rendering WonSummarySection inside TGSurface. Each label is read
 * through stringResource when the lambda runs in composition. The preview builds a WonState
 * positionally from resource strings, literal sample text, fixed flags, FeedbackUiData and a
 * trailing null, and passes it on with previewSummarySectionListener.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.WonState
import nz.co.fenrevel.member.data.FeedbackUiData
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.icons.TGIcon

/**
 * Pairs the circle_tick drawable with the payment label; wonPaymentMarkedAsCompleteIcon uses the
 * same tick with a different label.
 */
internal val wonPaymentIcon: @Composable () -> Unit = {
    TGIcon(
        R.drawable.circle_tick,
        stringResource(R.string.payment)
    )
}

/**
 * Circle drawable with the make_payment label. wonPaymentNotMarkedIcon passes identical arguments,
 * so the two render the same icon and text.
 */
internal val wonPaymentPendingIcon: @Composable () -> Unit = {
    TGIcon(
        R.drawable.circle,
        stringResource(R.string.make_payment)
    )
}

internal val wonPaymentMarkedAsCompleteIcon: @Composable () -> Unit = {
    TGIcon(
        R.drawable.circle_tick,
        stringResource(R.string.payment_marked_as_complete)
    )
}

internal val wonPaymentNotMarkedIcon: @Composable () -> Unit = {
    TGIcon(
        R.drawable.circle,
        stringResource(R.string.make_payment)
    )
}

/**
 * Uses the same circle drawable as the pending payment icons, told apart only by the
 * select_delivery_address label.
 */
internal val wonSelectDeliveryAddressIcon: @Composable () -> Unit = {
    TGIcon(
        R.drawable.circle,
        stringResource(R.string.select_delivery_address)
    )
}

internal val wonSellerDetailsIcon: @Composable () -> Unit = {
    TGIcon(
        R.drawable.profile,
        stringResource(R.string.seller_details)
    )
}

internal val wonEmailIcon: @Composable () -> Unit = {
    TGIcon(
        R.drawable.mail,
        stringResource(R.string.email)
    )
}

// Sample won summary shown in the preview.
private val wonSummaryPreviewContent: @Composable () -> Unit = {
    val state = WonState(
        stringResource(id = R.string.title_won_summary_congratulations),
        stringResource(id = R.string.won_summary_subtitle, "10Jan"),
        "Pay Now",
        true,
        true,
        true,
        stringResource(id = R.string.you_have_arranged_pickup),
        false,
        false,
        true,
        "Ada",
        "seller@mail.example",
        FeedbackUiData(45.0, false, true, 100, false),
        "Welcome to '12 Sample Street' Rarely does a property such as this present itself to market you can pay to the anz account in the Hornby branch outside the city",
        null
    )
    WonSummarySection(
        Modifier.padding(horizontal = 16.dp),
        state,
        previewSummarySectionListener
    )
}

/**
 * Hands the sample content to TGSurface, so WonSummarySection is composed as that surface's
 * content.
 */
private val wonSummaryPreview: @Composable () -> Unit = {
    TGSurface(
        content = wonSummaryPreviewContent
    )
}
