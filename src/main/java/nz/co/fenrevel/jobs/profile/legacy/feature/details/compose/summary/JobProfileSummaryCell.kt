/*
 * Shows a profile summary section with a bold heading row, followed by either the summary text or
 * an empty-state prompt when the summary is null or blank. The heading row and the empty-state
 * button both call the same editSummary callback, so the caller decides what editing does. The
 * edit icon appears only when there is text to edit.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.summary

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.norbenex.R as TangramR
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun JobProfileSummaryCell(
    modifier: Modifier = Modifier,
    summary: String?,
    editSummary: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    editSummary()
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            TGBodyBold(
                stringResource(R.string.profile_details_summary)
            )
            // A summary of only whitespace, such as "   ", counts as blank, so it gets no icon and
            // falls through to the empty state below.
            if (!summary.isNullOrBlank()) {
                TGIcon(
                    TangramR.drawable.edit,
                    "Add Summary",
                    tint = TangramTheme.colors.TGIcon
                )
            }
        }
        // This uses the same check as the icon above, so the icon and the summary text always
        // appear together.
        if (!summary.isNullOrBlank()) {
            Spacer(
                modifier = Modifier
                    .height(8.dp)
            )
            // The isNullOrBlank contract lets summary smart-cast to a non-null String here.
            TGBody(
                text = summary,
                modifier = Modifier
                    .fillMaxWidth()
            )
        } else {
            JobProfileSummaryAdd(
                editSummary = { editSummary() }
            )
        }
    }
}

/**
 * Empty-state block shown in place of the text, centred horizontally with vertical padding.
 */
@Composable
private fun JobProfileSummaryAdd(
    modifier: Modifier = Modifier,
    editSummary: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(R.drawable.vd_empty_state_summary),
            contentDescription = null,
        )
        TGBody(
            text = stringResource(R.string.profile_details_empty_state_summary_description),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        Spacer(
            modifier = Modifier
                .height(16.dp)
        )
        // This button gives a second route, beside the heading row, to the same editSummary
        // callback.
        TGButtonDefault(
            text = stringResource(R.string.profile_details_add_summary),
            onClick = { editSummary() }
        )
    }
}
