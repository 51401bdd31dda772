/*
 * Draws the listing's questions-and-answers section in Compose. Render gets the shared
 * ListingViewModel, looks up this section's delegate and collects only the uiState of the
 * section's state. RenderQuestionsAndAnswers then draws that state between two dividers and sends
 * taps to the delegate.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.SectionRenderer
import nz.co.fenrevel.koru.listingdetails.sections.delegate.QuestionsAndAnswersDelegate
import nz.co.fenrevel.koru.listingdetails.sections.delegate.QuestionsAndAnswersSectionState
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel
import nz.co.fenrevel.torvinex.questionsandanswers.QuestionsAndAnswersSection
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

class QuestionsAndAnswersView : SectionRenderer() {

    @Composable
    override fun Render(modifier: Modifier) {
        val viewModel: ListingViewModel = viewModel()
        val section = Section.QuestionsAndAnswers
        // The cast throws ClassCastException if the view model holds any other delegate type for
        // this section.
        val delegate = viewModel.getSectionDelegate(section) as QuestionsAndAnswersDelegate

        // Collection follows the lifecycle, so each new uiState recomposes this block.
        val sectionData = viewModel.collectSectionAsStateWithLifecycle(
            section,
            QuestionsAndAnswersSectionState::uiState,
        )
        // While uiState is null, nothing is drawn, not even the dividers.
        sectionData.value?.let { uiState -> RenderQuestionsAndAnswers(uiState, delegate::onClick) }
    }

    @Composable
    fun RenderQuestionsAndAnswers(uiState: QuestionsAndAnswersSectionState.UiState, onClick: () -> Unit) {
        TGDivider()
        QuestionsAndAnswersSection(
            Modifier.testTag("QuestionsAndAnswers"),
            uiState.questions,
            uiState.callToAction,
            onClick,
        )
        TGDivider()
    }

    @Preview
    @Composable
    internal fun PreviewQuestionsAndAnswers() {
        TangramTheme {
            TGSurface {
                // The preview uses fixed strings and an empty click handler, so it needs no view
                // model.
                RenderQuestionsAndAnswers(
                    uiState = QuestionsAndAnswersSectionState.UiState(
                        questions = "0 questions",
                        callToAction = "Ask a question",
                    ),
                    onClick = {},
                )
            }
        }
    }
}
