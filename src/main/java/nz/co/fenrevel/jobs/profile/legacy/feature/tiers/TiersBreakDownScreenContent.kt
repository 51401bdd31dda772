/*
 * Connects the tiers breakdown screen to its dialog fragment: back dismisses the dialog, and
 * opening the profile calls finishWithResult.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.tiers

import androidx.compose.runtime.Composable

@Composable
fun TiersBreakDownScreenContent(
    fragment: TiersBreakDownDialogFragment
) {
    TiersBreakDownScreen(
        onBackPress = { fragment.dismiss() },
        openProfile = { fragment.finishWithResult() }
    )
}
