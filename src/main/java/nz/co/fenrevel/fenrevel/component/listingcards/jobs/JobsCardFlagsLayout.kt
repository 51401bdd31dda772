/*
 * Builds the wrapping row of status flags on a job listing card. An applied job shows only the
 * "applied" flag. Otherwise up to three flags are each added on their own test, in the order quick
 * apply, early applicant, closing soon, so anything from none to all three can appear. The day
 * thresholds come from the caller, and FlowRow wraps flags onto a new line when they run out of
 * width.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.jobs

import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.wrapper.model.OnlineApplicationType
import nz.norbenex.compose.infoBox.TGFlagBox
import nz.norbenex.compose.theme.TangramTheme

/**
 * Both day tests are inclusive. With earlyApplicantDaysRemoteConfig = 3, a listing 3 days old
 * still gets the early flag and a 4-day-old one does not.
 */
@Composable
fun TGJobsCardFlagsLayout(
    daysSinceListed: Int,
    daysToExpire: Int,
    hasAppliedForJob: Boolean,
    earlyApplicantDaysRemoteConfig: Int,
    closingSoonDaysRemoteConfig: Int,
    isQuickApply: OnlineApplicationType?
) {
    FlowRow {
        // One modifier is shared by every flag. Padding on start and top only spaces each flag
        // from the one before it and from the row above after a wrap.
        val mod = Modifier.padding(
            start = 8.dp,
            top = 8.dp,
        )
        // Having applied takes precedence, so the quick apply, early and closing flags are all
        // suppressed once the user has applied.
        if (hasAppliedForJob) {
            TGFlagBox(
                text = stringResource(id = R.string.applied),
                modifier = mod,
                icon = R.drawable.tg_tick,
                color = TangramTheme.colors.TGvalidationSuccess,
            )
        } else {
            // Only VIA_TRADE_ME counts, so a null or any other application type shows no
            // quick-apply flag.
            if (isQuickApply == OnlineApplicationType.VIA_TRADE_ME) {
                TGFlagBox(
                    text = stringResource(id = R.string.quick_apply),
                    modifier = mod,
                    icon = R.drawable.ic_send_16,
                    color = TangramTheme.colors.TGFlagText,
                )
            }

            if (daysSinceListed <= earlyApplicantDaysRemoteConfig) {
                TGFlagBox(
                    text = stringResource(id = R.string.be_early_applicant),
                    modifier = mod,
                    icon = R.drawable.ic_flag_16,
                    color = TangramTheme.colors.TGvalidationSuccess,
                )
            }

            // A daysToExpire of zero or below also passes this test, so the closing-soon flag
            // stays shown.
            if (daysToExpire <= closingSoonDaysRemoteConfig) {
                TGFlagBox(
                    text = stringResource(id = R.string.closing_soon),
                    modifier = mod,
                    icon = R.drawable.ic_clock_16,
                    color = TangramTheme.colors.TGvalidationFail,
                )
            }
        }
    }
}
