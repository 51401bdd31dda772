/*
 * Holds composable lambdas as fields of one object, so each function value is created once and
 * then shared. The header title lambda draws the conversation history heading, and
 * stickyHistoryHeader places it inside a Surface filled with the theme surface colour, which gives
 * the heading an opaque background. Three preview lambdas render ConversationListScreen in a
 * populated state, an empty state and a loading state.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.conversationalsearch.R
import nz.co.fenrevel.feature.conversationalsearch.ui.model.ConversationItem
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2HeadingSmall
import nz.co.fenrevel.shared.tangram.v2.ui.theme.spacing

@Instrumented
internal object ComposableSingletonsConversationListScreenKt {
    /**
     * Padding comes before fillMaxWidth in the chain, so the heading fills the width left inside
     * 32 horizontal and 12 vertical spacing units.
     */
    private val historyHeaderTitle: @Composable () -> Unit = {
        TG2HeadingSmall(
            stringResource(R.string.conversation_history_title),
            modifier = Modifier
                .padding(
                    horizontal = MaterialTheme.spacing.size32,
                    vertical = MaterialTheme.spacing.size12
                )
                .fillMaxWidth()
        )
    }
    /**
     * The sample data includes an item with an empty title, and deletedConversationId names the
     * third item's id.
     */
    private val populatedListPreview: @Composable () -> Unit = {
        ConversationListScreen(
            conversations = Async.Success(
                listOf(
                    ConversationItem("1", "3 bedrooms in Auckland"),
                    ConversationItem("2", ""),
                    ConversationItem("3", "Apartments under $$500,000")
                )
            ),
            onConversationClick = {},
            onNewConversationClick = {},
            onCloseClick = {},
            deletedConversationId = "3"
        )
    }
    private val emptyListPreview: @Composable () -> Unit = {
        ConversationListScreen(
            conversations = Async.Success(emptyList()),
            onConversationClick = {},
            onNewConversationClick = {},
            onCloseClick = {}
        )
    }
    /**
     * Loading with null carries no earlier data to show while loading.
     */
    private val loadingListPreview: @Composable () -> Unit = {
        ConversationListScreen(
            conversations = Async.Loading(null),
            onConversationClick = {},
            onNewConversationClick = {},
            onCloseClick = {}
        )
    }
    /**
     * The Int argument is not read. The Surface content is the shared historyHeaderTitle lambda,
     * so no new heading lambda is built per call.
     */
    internal val stickyHistoryHeader: @Composable LazyItemScope.(Int) -> Unit = {
        Surface(
            color = MaterialTheme.colorScheme.surface,
            content = ComposableSingletonsConversationListScreenKt.historyHeaderTitle
        )
    }
}
