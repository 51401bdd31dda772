/*
 * Holds composable lambdas as fixed values in one object, so each is built once and the same
 * instance is reused. The scrim ignores its animation scope and fills its whole area with the
 * theme scrim colour at 0.32 alpha. The menu icon is labelled for accessibility. The preview
 * lambda renders the conversational search scaffold with fixed sample data. None of the values
 * keep state, and the code needs no call order.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.conversationalsearch.R
import nz.co.fenrevel.feature.conversationalsearch.ui.model.ConversationItem
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.Screen

/**
 * Kotlin initialises these vals once, on first access of the object, so every caller shares the
 * same lambda instances.
 */
@Instrumented
internal object ComposableSingletons {

    /** Scrim that dims the content behind it */
    internal val scrimLambda: @Composable (visibilityScope: AnimatedVisibilityScope) -> Unit =
        { _ ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.32f)),
            )
        }

    /**
     * Takes no parameters, so it fits a bare composable slot such as an icon; the description
     * comes from a string resource, so it follows the current locale.
     */
    internal val `menuIconLambda`: @Composable () -> Unit =
        {
            Icon(
                imageVector = Icons.Filled.Menu,
                contentDescription = stringResource(R.string.content_description_conversations),
            )
        }

    /**
     * Sample state for the scaffold without a view model: Home as start, a prompt still
     * Uninitialized, three loaded conversations, the drawer requested open and no selected
     * conversation.
     */
    private val scaffoldPreviewLambda =
        @Composable {
            // Every callback is a no-op lambda, so interacting with this rendering changes
            // nothing.
            ConversationalSearchScaffold(
                startDestination = Screen.Home,
                promptState = Async.Uninitialized,
                items = Async.Success(
                    listOf(
                        ConversationItem("1", "title 1"),
                        ConversationItem("2", "title 2"),
                        ConversationItem("3", "title 3"),
                    ),
                ),
                shouldOpenDrawer = true,
                conversationId = null,
                title = "",
                onPromptChanged = {},
                onOpenDrawer = {},
                onCloseDrawer = {},
                restartConversation = {},
                onConversationClick = {},
                onDeleteConversations = {},
                onTrackSeenCards = {},
            )
        }
}
