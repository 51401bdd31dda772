/*
 * Builds the title and subtitle for a listing's questions row and passes them, with the click
 * callback, to the shared questions-and-answers section. The title is a pluralised question count,
 * with an unanswered count appended when there is one. The subtitle is the "ask a question" text
 * unless the ask button is hidden.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.torvinex.questionsandanswers.QuestionsAndAnswersSection
import nz.co.fenrevel.fenrevel.R

@Composable
fun QuestionsSection(
    questionCount: Int,
    unansweredCount: Int,
    hideAskButton: Boolean,
    onClick: () -> Unit,
) {
    // questionCount is passed twice: once to pick the plural form, and once as the format argument
    // that fills in the number.
    val questionsText = pluralStringResource(
        id = R.plurals.questions,
        count = questionCount,
        questionCount,
    )
    // An unanswered count of zero or less leaves the title as the bare question count.
    val leadingText = if (unansweredCount > 0) {
        "$questionsText ${stringResource(R.string.unanswered_count, unansweredCount)}"
    } else {
        questionsText
    }
    QuestionsAndAnswersSection(
        modifier = Modifier.testTag("QuestionAndAnswersCell"),
        title = leadingText,
        subtitle =
            if (hideAskButton) {
                null
            } else {
                stringResource(R.string.ask_a_question)
            },
        onClick = onClick,
    )
}
