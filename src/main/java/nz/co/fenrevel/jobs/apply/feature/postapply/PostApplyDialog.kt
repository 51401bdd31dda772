/*
 * Shows a dialog after an application is sent, with a tinted image, a heading, a line of text and
 * a short list of similar-job cells. The caller's list is cut to `limit` entries, which feed a
 * lazy list with one cell per job. Closing the dialog and opening a listing are both handed back
 * to the caller through `onDismiss` and `openListing`.
 */
package nz.co.fenrevel.jobs.apply.feature.postapply

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.apply.R
import nz.co.fenrevel.jobs.apply.feature.model.SimilarJobsPostApplyUIO
import nz.norbenex.compose.R.drawable as TGDrawable
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBoxWithImage
import nz.norbenex.compose.theme.Feijoa500

/**
 * `limit` must not be negative, or `subList` throws. For example, five jobs with the default limit
 * of 3 show the first three, two jobs show both, and an empty list shows only the heading and
 * text.
 */
@Composable
internal fun PostApplyDialog(
    @DrawableRes imageRes: Int = TGDrawable.tg_circle_tick,
    @StringRes titleRes: Int = R.string.application_sent,
    similarJobs: List<SimilarJobsPostApplyUIO>,
    limit: Int = 3,
    onDismiss: () -> Unit,
    openListing: (String) -> Unit
) {
    // Show at most `limit` similar jobs
    val jobs = similarJobs.subList(0, minOf(limit, similarJobs.size))
    // The footer's back button and any dismiss request both call the same `onDismiss`, so the
    // caller sees one close event either way.
    TGDialogBoxWithImage(
        modifier = Modifier.padding(8.dp),
        heading = stringResource(id = titleRes),
        painter = painterResource(id = imageRes),
        imageModifier = Modifier.padding(top = 24.dp),
        footer = {
            TGDialogAction(onPositiveClick = onDismiss, positiveText = stringResource(id = R.string.back_to_listing), negativeText = null)
        },
        colorFilter = ColorFilter.tint(color = Feijoa500),
        onDismissRequest = onDismiss
    ) {
        Column(modifier = Modifier.padding(8.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            TGBody(text = stringResource(id = R.string.here_are_some_similar_jobs_you_might_also_want_to_check_out), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.height(8.dp))
            LazyColumn {
                jobs.forEachIndexed { index, job ->
                    item {
                        Column {
                            // `openListing` is passed to each cell unchanged; this dialog never
                            // calls it itself.
                            SimilarJobPostApplyCell(
                                similarJob = job,
                                openListing = openListing
                            )
                            // Dividers go only between cells: with three jobs they follow indexes
                            // 0 and 1. `lastIndex` is read from the trimmed list, so the last
                            // visible cell gets no divider even when more jobs were supplied.
                            if (index != jobs.lastIndex) TGDivider()
                        }
                    }
                }
            }
        }
    }
}
