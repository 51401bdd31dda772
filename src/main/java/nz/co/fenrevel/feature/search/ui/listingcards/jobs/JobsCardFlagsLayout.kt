/*
 * Shows a wrapping row of status flags on a job listing card, chosen from the applicant count, the
 * days left, the application type and the candidate state. An applied job shows only the "applied"
 * flag. Otherwise any mix of the strong candidate, quick apply, early applicant and closing soon
 * flags appears, in that order, wrapping onto new lines when space runs out.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.jobs

import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.wrapper.model.OnlineApplicationType
import nz.norbenex.compose.infoBox.TGFlagBox
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.blurple400

@Composable
fun TGJobsCardFlagsLayout(
    applicantCount: Int,
    daysLeft: Int,
    applied: Boolean,
    earlyApplicantLimit: Int?,
    closingSoonDays: Int?,
    applicationType: OnlineApplicationType?,
    strongCandidate: Boolean
) {
    FlowRow {
        // One modifier is shared by every flag, giving each the same start and top gap inside the
        // FlowRow.
        val flagBoxModifier = Modifier.padding(start = 8.dp, top = 8.dp)

        if (applied) {
            TGFlagBox(
                modifier = flagBoxModifier,
                text = stringResource(R.string.applied),
                drawable = nz.norbenex.R.drawable.tg_tick,
                color = TangramTheme.colors.TGvalidationSuccess
            )
            // Returning early leaves the applied flag as the only one shown, even when other
            // conditions hold.
            return@FlowRow
        }
        if (strongCandidate) {
            TGFlagBox(
                modifier = flagBoxModifier,
                text = stringResource(R.string.strong_candidate),
                drawable = nz.norbenex.compose.R.drawable.ic_flag_16,
                backgroundColor = blurple400,
                shape = RoundedCornerShape(32.dp),
                color = TangramTheme.colors.TGPrimaryBottonText
            )
        }
        if (applicationType == OnlineApplicationType.VIA_TRADE_ME) {
            TGFlagBox(
                modifier = flagBoxModifier,
                text = stringResource(R.string.quick_apply),
                drawable = nz.norbenex.R.drawable.ic_send_16,
                color = TangramTheme.colors.TGFlagText
            )
        }
        // A null limit turns this flag off. The comparison is inclusive: with a limit of 10, a
        // count of 10 shows the flag and a count of 11 does not.
        if (earlyApplicantLimit != null && applicantCount <= earlyApplicantLimit) {
            TGFlagBox(
                modifier = flagBoxModifier,
                text = stringResource(R.string.be_early_applicant),
                drawable = nz.norbenex.compose.R.drawable.ic_flag_16,
                color = TangramTheme.colors.TGvalidationSuccess
            )
        }
        // The range starts at 0, so a negative daysLeft shows no flag. With closingSoonDays = 3,
        // daysLeft values from 0 to 3 show it and 4 does not. A null value turns the flag off.
        if (closingSoonDays != null && daysLeft in 0..closingSoonDays) {
            TGFlagBox(
                modifier = flagBoxModifier,
                text = stringResource(R.string.closing_soon),
                drawable = nz.norbenex.R.drawable.ic_clock_16,
                color = TangramTheme.colors.TGvalidationFail
            )
        }
    }
}
