/*
 * Renders a job card's status flags as flag boxes in a row that wraps onto new lines when it runs
 * out of width. An applied job shows a single applied flag. Otherwise up to three flags can
 * appear, always in this order: quick apply, early applicant, closing soon. The caller supplies
 * the limits for the last two flags.
 */
package nz.co.fenrevel.jobs.pca.ui.highestpaidjobs

import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.pca.R
import nz.co.fenrevel.wrapper.model.OnlineApplicationType
import nz.norbenex.R as TangramR
import nz.norbenex.compose.R as TangramComposeR
import nz.norbenex.compose.infoBox.TGFlagBox
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun JobsCardFlagsLayout(
    modifier: Modifier = Modifier,
    applicantCount: Int,
    daysUntilClose: Int,
    isApplied: Boolean,
    earlyApplicantThreshold: Int,
    closingSoonDays: Int,
    type: OnlineApplicationType?,
) {
    FlowRow(
        modifier = modifier,
    ) {
        // Each flag gets 8dp of padding at its start and top, which spaces flags apart and
        // separates wrapped lines.
        val flagModifier = Modifier.padding(start = 8.dp, top = 8.dp)

        // Once applied, only this flag shows, whatever the counts are.
        if (isApplied) {
            TGFlagBox(
                modifier = flagModifier,
                text = stringResource(R.string.applied),
                icon = TangramR.drawable.tg_tick,
                color = TangramTheme.colors.TGvalidationSuccess,
            )
        } else {
            // A null type never matches, so no quick-apply flag appears.
            if (type == OnlineApplicationType.VIA_TRADE_ME) {
                TGFlagBox(
                    modifier = flagModifier,
                    text = stringResource(R.string.quick_apply),
                    icon = TangramR.drawable.ic_send_16,
                    color = TangramTheme.colors.TGFlagText,
                )
            }

            // The check is inclusive: with a threshold of 5, a count of 5 still shows the flag but
            // 6 does not.
            if (applicantCount <= earlyApplicantThreshold) {
                TGFlagBox(
                    modifier = flagModifier,
                    text = stringResource(R.string.be_early_applicant),
                    icon = TangramComposeR.drawable.ic_flag_16,
                    color = TangramTheme.colors.TGvalidationSuccess,
                )
            }

            // Also inclusive: 3 days left with closingSoonDays 3 shows the flag, and zero or
            // negative days always do.
            if (daysUntilClose <= closingSoonDays) {
                TGFlagBox(
                    modifier = flagModifier,
                    text = stringResource(R.string.closing_soon),
                    icon = TangramR.drawable.ic_clock_16,
                    color = TangramTheme.colors.TGvalidationFail,
                )
            }
        }
    }
}
