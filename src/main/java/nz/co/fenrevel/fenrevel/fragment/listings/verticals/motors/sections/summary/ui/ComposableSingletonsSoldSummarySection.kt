/*
 * Keeps composable lambdas as top-level values for the sold summary: a profile icon and a mail
 * icon, each labelled through stringResource when invoked in composition. It also holds a preview
 * that renders SoldSummarySection with a filled-in SoldState inside TGSurface. The preview state
 * mixes resource strings with literal sample text and nulls for optional fields, and ends with a
 * completed sale status and the full list of Sale.SaleStatus entries. Amounts are written as
 * "${'$'}4000.50", where the template yields a literal dollar sign, giving "$4000.50".
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.SoldState
import nz.co.fenrevel.member.data.FeedbackUiData
import nz.co.fenrevel.wrapper.model.Sale
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.icons.TGIcon

/**
 * Uses the same profile drawable and seller_details label as wonSellerDetailsIcon; the two are
 * separate values but render the same icon.
 */
internal val soldSellerDetailsIcon: @Composable () -> Unit = {
    TGIcon(
        R.drawable.profile,
        stringResource(R.string.seller_details)
    )
}

/**
 * Uses the same mail drawable and email label as wonEmailIcon.
 */
internal val soldEmailIcon: @Composable () -> Unit = {
    TGIcon(
        R.drawable.mail,
        stringResource(R.string.email)
    )
}

// Sample sold summary shown in the preview.
private val soldSummaryPreviewContent: @Composable () -> Unit = {
    val state = SoldState(
        stringResource(id = R.string.title_sold_summary),
        stringResource(id = R.string.sold_summary_subtitle, "10 Jan"),
        true,
        false,
        "Ada",
        "buyer@mail.example",
        FeedbackUiData(45.0, false, true, 100, false),
        "${'$'}4000.50",
        "Pickup from",
        null,
        "${'$'}4150.50",
        null,
        null,
        null,
        "Pay Now",
        "10 Jan 2004",
        "12345",
        true,
        Sale.SaleStatus.SALE_COMPLETED,
        Sale.SaleStatus.entries
    )
    SoldSummarySection(
        Modifier.padding(horizontal = 16.dp),
        state,
        previewSummarySectionListener
    )
}

/**
 * Hands the sample content to TGSurface, so SoldSummarySection is composed as that surface's
 * content.
 */
private val soldSummaryPreview: @Composable () -> Unit = {
    TGSurface(
        content = soldSummaryPreviewContent
    )
}
