/*
 * Builds the seller hub screen from view model state. It reads three separate slices of the state
 * with lifecycle-aware collection and hands them, along with the view model's event handlers, to
 * SellerHubScreenContent inside a Scaffold. SellerHubTopBar is emitted after the content in the
 * same Scaffold body, so it is drawn over it.
 */
package nz.co.fenrevel.sellerhub.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.fenrevel.ui.applyInsetsPadding
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun SellerHubScreen(
    modifier: Modifier = Modifier,
    viewModel: SellerHubViewModel,
    onBackPressed: () -> Unit
) {
    // Each value is a delegated State read from its own property reference, so any change to
    // state, showTabs or selectedTab recomposes the body that reads it.
    val state by viewModel.collectAsStateWithLifecycle(SellerHubScreenState::state)
    val showTabs by viewModel.collectAsStateWithLifecycle(SellerHubScreenState::showTabs)
    val selectedTab by viewModel.collectAsStateWithLifecycle(SellerHubScreenState::selectedTab)

    // The Scaffold's padding is combined with an extra top inset rather than used as is.
    Scaffold(modifier = modifier, backgroundColor = TangramTheme.colors.TGSurface) { padding ->
        SellerHubScreenContent(
            // Content starts below the status bar and the top bar drawn over it
            values = padding.applyInsetsPadding(
                layoutDirection = LocalLayoutDirection.current,
                top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding() + 54.dp),
            state = state,
            showTabs = showTabs,
            selectedTab = selectedTab,
            onTabSelected = viewModel::onTabSelected,
            onActionClick = viewModel::performAction,
            onEngagementTileClick = viewModel::onEngagementTileClick,
            onFeedbackClick = viewModel::sendFeedback,
            onAddCommentClicked = viewModel::onAddCommentClicked,
            onQuestionClicked = viewModel::onQuestionClicked,
            onFilterSelected = viewModel::onFilterSelected
        )

        // Coming after the content, the bar sits on top of it, and statusBarsPadding keeps it
        // below the status bar, matching the content's offset.
        SellerHubTopBar(
            modifier = Modifier.statusBarsPadding(),
            onBackPressed = onBackPressed,
            onShareClick = viewModel::shareListing
        )
    }
}
