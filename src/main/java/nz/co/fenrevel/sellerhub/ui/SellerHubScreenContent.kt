/*
 * Picks what the seller hub screen shows from its current state: a centred progress spinner while
 * loading, a centred error heading on failure, or the full layout once data is present. Only the
 * data case receives the caller's modifier, padding, tab settings and callbacks, while the loading
 * and error views fill the available space on their own.
 */
package nz.co.fenrevel.sellerhub.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.sellerhub.R
import nz.co.fenrevel.sellerhub.ui.SellerHubScreenState.State.EngagementTileType
import nz.co.fenrevel.sellerhub.ui.SellerHubScreenState.State.ListingAction
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun SellerHubScreenContent(
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(0.dp),
    state: SellerHubScreenState.State,
    showTabs: Boolean = false,
    selectedTab: SellerHubTab,
    onTabSelected: (SellerHubTab) -> Unit,
    onActionClick: (ListingAction) -> Unit,
    onEngagementTileClick: (EngagementTileType) -> Unit,
    onFeedbackClick: () -> Unit,
    onAddCommentClicked: () -> Unit,
    onQuestionClicked: (Long) -> Unit,
    onFilterSelected: (QuestionsFilter) -> Unit,
) {
    // The when covers the three state kinds handled here. showTabs is forwarded as showTabBar, so
    // the tab bar stays hidden unless the caller passes true.
    when (state) {
        is SellerHubScreenState.State.Loading -> Loading()
        is SellerHubScreenState.State.Error -> Error()
        is SellerHubScreenState.State.WithData -> SellerHubLayout(
            modifier = modifier,
            values = values,
            state = state,
            showTabBar = showTabs,
            selectedTab = selectedTab,
            onTabSelected = onTabSelected,
            onActionClick = onActionClick,
            onEngagementTileClick = onEngagementTileClick,
            onFeedbackClick = onFeedbackClick,
            onAddCommentClicked = onAddCommentClicked,
            onQuestionClicked = onQuestionClicked,
            onFilterSelected = onFilterSelected,
        )
    }
}

@Composable
private fun Loading(modifier: Modifier = Modifier) {
    // Fills the whole area and centres its child, so the spinner sits in the middle of the screen.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = TangramTheme.colors.TGtextDisabled)
    }
}

@Composable
private fun Error(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The message comes from a string resource, so it follows the device's locale.
        TGHeader1(stringResource(id = R.string.seller_hub_error_message))
    }
}
