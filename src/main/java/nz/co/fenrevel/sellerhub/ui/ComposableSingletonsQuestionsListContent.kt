/*
 * Supplies the two empty-state rows for the questions list, one for unanswered and one for
 * answered. Each draws QuestionsEmptyView at full width with the same image, and they differ only
 * in the string resource shown.
 */
package nz.co.fenrevel.sellerhub.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import nz.co.fenrevel.sellerhub.R.drawable
import nz.co.fenrevel.sellerhub.R.string

object ComposableSingletonsQuestionsListContent {

    /**
     * The lambda is typed as a LazyItemScope extension, so it can be passed directly as the
     * content of a lazy list item.
     */
    internal val unansweredEmptyState: @Composable LazyItemScope.() -> Unit = {
        QuestionsEmptyView(
            stringResource(string.seller_hub_questions_empty_unanswered),
            drawable.questions_empty_state,
            modifier = Modifier.fillMaxWidth()
        )
    }

    internal val answeredEmptyState: @Composable LazyItemScope.() -> Unit = {
        QuestionsEmptyView(
            stringResource(string.seller_hub_questions_empty_answered),
            drawable.questions_empty_state,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
