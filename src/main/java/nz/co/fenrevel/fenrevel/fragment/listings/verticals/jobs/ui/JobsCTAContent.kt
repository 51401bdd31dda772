/*
 * Decides whether and how the jobs apply bar is shown, inside the app theme and a surface. Once
 * the user has applied, nothing is drawn. Otherwise it derives the button text, icon,
 * early-applicant flag and closing-soon flag from the listing values and passes them to
 * JobsApplyCTA. It also maps the button tap to an ApplyVia value for the caller.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.jobs.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGSurface

@Composable
fun JobsCTAContent(
    modifier: Modifier = Modifier,
    isQuickApply: Boolean,
    applicantCount: Int,
    isApplied: Boolean,
    earlyApplicantLimit: Int,
    onApplyForJobClicked: (ApplyVia) -> Unit,
    closingSoonThreshold: Int?,
    daysUntilClosing: Int
) {
    FenreVelTheme {
        TGSurface {
            if (!isApplied) {
                // Closing soon requires a non-null threshold and a day count within 0 to threshold
                // inclusive. With a threshold of 7, a count of 3 gives true, while -1 or 8 gives
                // false. A null threshold never sets the flag.
                val isClosingSoon: Boolean = closingSoonThreshold != null && daysUntilClosing >= 0 && daysUntilClosing <= closingSoonThreshold
                val buttonText = if (isQuickApply) stringResource(id = R.string.quick_apply) else stringResource(
                    id = R.string.apply
                )
                // Quick apply passes -1 so JobsApplyCTA draws the plain primary button; other
                // listings get the icon-bar button with the expand-window icon.
                val iconRes =
                    if (isQuickApply) -1 else R.drawable.edit_expand_window
                // The comparison is inclusive: with a limit of 5, a count of 5 still shows the
                // early-applicant flag.
                val isFomo = applicantCount <= earlyApplicantLimit
                JobsApplyCTA(
                    onSectionClicked = {
                                       onApplyForJobClicked(if(isQuickApply)ApplyVia.APP else ApplyVia.ADVERTISER)
                    },
                    buttonText = buttonText,
                    isFomo = isFomo,
                    isClosingSoon = isClosingSoon,
                    daysUntilClosing = daysUntilClosing,
                    iconRes = iconRes
                )
            }
        }
    }
}
