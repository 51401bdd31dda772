/*
 * Keeps composable lambdas as top-level values for the lost summary: two info icons, plus a sample
 * lost summary drawn inside TGSurface for preview. Each icon label is read through stringResource,
 * which needs a running composition, so the text is resolved when the lambda is invoked rather
 * than when the value is created. The preview builds a LostState positionally from resource
 * strings and fixed flags, then passes it to LostSummarySection with
 * previewSummarySectionListener.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.summary.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel.LostState
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.icons.TGIcon

/**
 * Uses the same circle_info drawable as fpoRequestAlreadyMadeIcon; only the label string differs
 * between the two.
 */
internal val relistRequestAlreadyMadeIcon: @Composable () -> Unit = {
    TGIcon(
        R.drawable.circle_info,
        stringResource(R.string.summary_request_relist_already_made)
    )
}

internal val fpoRequestAlreadyMadeIcon: @Composable () -> Unit = {
    TGIcon(
        R.drawable.circle_info,
        stringResource(R.string.summary_request_fpo_already_made)
    )
}

// Sample lost summary shown in the preview.
private val lostSummaryPreviewContent: @Composable () -> Unit = {
    val state = LostState(
        stringResource(id = R.string.lost_summary),
        stringResource(
            id = R.string.closed_format,
            "Jan 10"
        ),
        stringResource(id = R.string.summary_lost_description),
        true,
        true,
        true,
        true,
        true,
        true,
        false
    )
    LostSummarySection(
        Modifier.padding(horizontal = 16.dp),
        state,
        previewSummarySectionListener
    )
}

/**
 * Passes the sample content as TGSurface's content argument, so the LostState and its strings are
 * built only when that lambda is invoked.
 */
private val lostSummaryPreview: @Composable () -> Unit = {
    TGSurface(
        content = lostSummaryPreviewContent
    )
}
