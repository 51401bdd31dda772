/*
 * Renders a profile summary section: a bold heading row that calls editSummary when tapped, then
 * either the summary text or an empty-state prompt. When summary is null or blank, the edit icon
 * is hidden and JobProfileSummaryAdd shows an illustration, a description and a button instead.
 * Both the heading row and that button call the same editSummary callback, so every path leads to
 * one edit action.
 */
package nz.co.fenrevel.jobs.profile.feature.details.compose.summary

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
import nz.co.fenrevel.jobs.profile.R
import nz.norbenex.R as TangramR
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import unnamed.TGButtonDefault

/**
 * The whole heading row is clickable, not just the icon, so tapping the title starts an edit even
 * when no summary exists yet.
 */
@Composable
fun JobProfileSummaryCell(
    modifier: Modifier = Modifier,
    summary: String?,
    editSummary: () -> Unit,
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
            TGBodyBold(stringResource(R.string.profile_details_summary))
            // Blank counts as empty, so a summary of only spaces such as "  " behaves like null:
            // no icon, and the add prompt below.
            if (!summary.isNullOrBlank()) {
                TGIcon(
                    devicon = TangramR.drawable.edit,
                    contentDescription = "Add Summary",
                    colour = TangramTheme.colors.TGIcon,
                )
            }
        }
        // Uses the same test as the icon check, so the icon appears exactly when summary text is
        // shown.
        if (!summary.isNullOrBlank()) {
            // The gap is added only in this branch; the empty state gets its spacing from its own
            // 16dp vertical padding.
            Spacer(Modifier.height(8.dp))
            TGBody(
                text = summary,
                modifier = Modifier
                    .fillMaxWidth(),
            )
        } else {
            JobProfileSummaryAdd(editSummary = { editSummary() })
        }
    }
}

@Composable
private fun JobProfileSummaryAdd(
    modifier: Modifier = Modifier,
    editSummary: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image is decorative, so contentDescription is null and accessibility services skip
        // it.
        Image(
            painter = painterResource(R.drawable.vd_empty_state_summary),
            contentDescription = null,
        )

        TGBody(
            text = stringResource(R.string.profile_details_empty_state_summary_description),
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(Modifier.height(16.dp))

        // Clicking this button has the same effect as tapping the heading row.
        TGButtonDefault(
            text = stringResource(R.string.profile_details_add_summary),
            onClick = { editSummary() },
        )
    }
}
