/*
 * Holds the questions tab's header row, an empty slot lambda and a preview of QuestionsTab. The
 * preview shows a listed vehicle with two unanswered questions and no answered ones. Its callbacks
 * are no-ops, so refresh, question taps and filter changes do nothing.
 */
package nz.co.fenrevel.sellerhub.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.member.data.FeedbackUiData

object ComposableSingletonsQuestionsTab {

    /**
     * Only 16 dp of horizontal padding is applied; no vertical padding is added here.
     */
    internal val questionsHeader: @Composable LazyItemScope.() -> Unit = {
        QuestionsHeader(Modifier.padding(horizontal = 16.dp))
    }

    /**
     * Emits nothing, for composable slots that must be filled but should draw nothing.
     */
    internal val emptyContent: @Composable () -> Unit = {}

    /**
     * WithData takes positional arguments, so their order must match its constructor. If
     * parameters of the same type were reordered, such as the three strings after "Listed", values
     * would shift without a compile error.
     */
    private val questionsTabPreview: @Composable () -> Unit = {
        QuestionsTab(
            state = SellerHubScreenState.State.WithData(
                "Listed",
                "",
                "",
                "2015 Audi RS7 Tfsi V8 Quattro",
                "Asking price: \$69,999",
                listingPerformanceEngagementTilesSampleData,
                listingPerformanceStatsSampleData,
                listOf(
                    SellerHubScreenState.State.ListingAction.Edit,
                    SellerHubScreenState.State.ListingAction.Withdraw
                ),
                listOf(
                    SellerHubScreenState.State.QuestionType.UnansweredQuestion(
                        1L,
                        "Meercat32",
                        null,
                        123L,
                        FeedbackUiData.test,
                        "Where is the description ? I can not see any more info about this",
                        "Sep 2, 11:04 AM"
                    ),
                    SellerHubScreenState.State.QuestionType.UnansweredQuestion(
                        2L,
                        "NoMercy",
                        null,
                        456L,
                        FeedbackUiData.test,
                        "This looks like it has money owing, is that correct?",
                        "Sep 2, 11:04 AM"
                    )
                ),
                emptyList()
            ),
            onRefresh = {},
            onQuestionClick = { _: Long -> },
            onFilterSelected = { _: QuestionsFilter -> }
        )
    }
}
