/*
 * Acts as a composable function object that draws CleanCarsInfoScreen with the given body text and
 * sends each button tap to the fragment with the stored url.
 */
package nz.co.fenrevel.fenrevel.feature.cleancars

import androidx.compose.runtime.Composable

internal class CleanCarsScreenContent(
    private val body: String,
    private val fragment: CleanCarsInfoFragment,
    private val url: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CleanCarsInfoScreen(
            bodyText = body,
            onButtonClick = { fragment.onRightcarWebsiteButtonClicked(url) }
        )
    }
}
