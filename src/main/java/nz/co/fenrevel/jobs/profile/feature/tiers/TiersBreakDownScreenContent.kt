/*
 * Connects the breakdown screen's two callbacks: one dismisses the fragment, the other finishes it
 * with a result.
 */
package nz.co.fenrevel.jobs.profile.feature.tiers

import androidx.compose.runtime.Composable

@Composable
internal fun TiersBreakDownScreenContent(fragment: TiersBreakDownDialogFragment) {
    TiersBreakDownScreen(
        { fragment.dismiss() },
        { fragment.finishWithResult() }
    )
}
