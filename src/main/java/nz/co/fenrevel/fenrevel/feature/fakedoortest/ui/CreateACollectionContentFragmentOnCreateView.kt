/*
 * Wraps the collection questionnaire in the app theme, and sends both answer callbacks and the
 * close action to the given fragment's methods.
 */
package nz.co.fenrevel.fenrevel.feature.fakedoortest.ui

import androidx.compose.runtime.Composable
import nz.co.fenrevel.theme.FenreVelTheme

@Composable
internal fun CreateACollectionContentFragmentOnCreateView(
    fragment: CreateACollectionContentFragment
) {
    FenreVelTheme {
        CreateACollectionContent(
            fragment::onQ1AnswerSelected,
            fragment::onQ2AnswerSelected,
            fragment::onCloseClicked
        )
    }
}
