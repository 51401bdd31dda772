package nz.co.fenrevel.fenrevel.feature.cleancars

import androidx.compose.runtime.Composable

import nz.co.fenrevel.theme.FenreVelTheme

/**
 * Wraps the screen content in FenreVelTheme so it draws with that theme's colours and typography.
 */
internal class CleanCarsThemeContent(
    private val body: String,
    private val fragment: CleanCarsInfoFragment,
    private val url: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FenreVelTheme {
            // A fresh content object is built on each recomposition and invoked directly inside
            // the theme scope.
            CleanCarsScreenContent(
                body = body,
                fragment = fragment,
                url = url
            ).invoke()
        }
    }
}
