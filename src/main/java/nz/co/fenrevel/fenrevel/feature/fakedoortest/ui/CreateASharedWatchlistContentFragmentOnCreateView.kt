/*
 * Themes the shared-watchlist questionnaire and hands it the fragment's methods as callbacks: one
 * question's answer handler plus close.
 */
package nz.co.fenrevel.fenrevel.feature.fakedoortest.ui

import androidx.compose.runtime.Composable
import nz.co.fenrevel.theme.FenreVelTheme

@Composable
internal fun CreateASharedWatchlistContentFragmentOnCreateView(
    fragment: CreateASharedWatchlistContentFragment
) {
    FenreVelTheme {
        CreateASharedWatchlistContent(fragment::onQ1AnswerSelected, fragment::onCloseClicked)
    }
}
