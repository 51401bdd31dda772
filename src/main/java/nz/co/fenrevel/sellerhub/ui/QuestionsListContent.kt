/*
 * Adds the rows of the seller hub questions list to a lazy list. The selected filter picks the
 * branch: a count label, then either one card per entry or an empty-state view, and finally an
 * add-comment button on both tabs. The answered list mixes answered questions and seller comments,
 * and each is drawn by its runtime type.
 */
package nz.co.fenrevel.sellerhub.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.sellerhub.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.theme.TangramTheme

/**
 * Must be called inside a lazy list's content lambda. Any filter other than Unanswered takes the
 * answered branch.
 */
fun LazyListScope.questionsListContent(
    selectedTab: QuestionsFilter,
    state: SellerHubScreenState.State.WithData,
    onAddCommentClicked: () -> Unit,
    onQuestionClicked: (questionId: Long) -> Unit
) {
    // Content based on selected tab
    if (selectedTab == QuestionsFilter.Unanswered) {
        item {
            QuestionsCountLabel(
                text = stringResource(
                    R.string.seller_hub_questions_unanswered_count,
                    state.unansweredQuestions.size
                )
            )
        }

        if (state.unansweredQuestions.isNotEmpty()) {
            // Rows are keyed by question id, so ids must be unique within the list. Compose
            // rejects duplicate keys.
            items(
                items = state.unansweredQuestions,
                key = { question -> question.id }
            ) { question ->
                UnansweredQuestionCard(
                    question = question,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    onClick = { onQuestionClicked(question.id) }
                )
            }
        } else {
            item {
                QuestionsEmptyView(
                    stringResource(R.string.seller_hub_questions_empty_unanswered),
                    R.drawable.questions_empty_state,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    } else {
        item {
            // Only AnsweredQuestion entries are counted. For example, 3 answered questions and 2
            // seller comments show a count of 3.
            QuestionsCountLabel(
                text = stringResource(
                    R.string.seller_hub_questions_answered_count,
                    state.answeredQuestions.filterIsInstance<SellerHubScreenState.State.QuestionType.AnsweredQuestion>().size
                )
            )
        }

        // The empty check covers the whole mixed list. A list holding only comments shows cards,
        // while the label above reads 0.
        if (state.answeredQuestions.isNotEmpty()) {
            // Answered questions and comments share one key space, so their ids must not collide.
            items(
                items = state.answeredQuestions,
                key = { item -> item.id }
            ) { item ->
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                // A QuestionType that is neither case still takes a keyed row but draws nothing.
                when (item) {
                    is SellerHubScreenState.State.QuestionType.AnsweredQuestion ->
                        AnsweredQuestionCard(
                            question = item,
                            modifier = modifier
                        )

                    is SellerHubScreenState.State.QuestionType.SellerComment ->
                        SellerCommentCard(
                            comment = item.commentText,
                            commentedDateTime = item.commentedDateTime,
                            modifier = modifier
                        )

                    else -> {}
                }
            }
        } else {
            item {
                QuestionsEmptyView(
                    stringResource(R.string.seller_hub_questions_empty_answered),
                    R.drawable.questions_empty_state,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }

    // Add Comment button
    item {
        // This row is added after either branch, so the button is always the last row, even when
        // the list is empty.
        AddCommentButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onAddCommentClicked
        )
    }
}

@Composable
private fun QuestionsCountLabel(
    text: String,
    modifier: Modifier = Modifier
) {
    // The full width and padding are chained after the caller's modifier, so they apply on top of
    // anything passed in.
    TGBody(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = TangramTheme.colors.TGtextPrimary
    )
}
