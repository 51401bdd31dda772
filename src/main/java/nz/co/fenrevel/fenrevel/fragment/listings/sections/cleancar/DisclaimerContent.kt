/*
 * Shows the disclaimer using the fragment's text, with a callback that navigates the fragment
 * back.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.cleancar

import androidx.compose.runtime.Composable

@Composable
fun DisclaimerContent(fragment: DisclaimerFragment) {
    Disclaimer(
        fragment.disclaimerText(),
        { fragment.navigateBack() },
    )
}
