/*
 * Builds the overview tab as one vertically scrolling column: listing performance first, then
 * listing actions, then a feedback button at the bottom. Data flows down from a WithData screen
 * state, and clicks flow back up through the three callbacks. The tab holds no state of its own
 * apart from the scroll position.
 */
package nz.co.fenrevel.sellerhub.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.theme.tempcolors.backgroundColor

@Composable
internal fun OverviewTab(
	modifier: Modifier = Modifier,
	state: SellerHubScreenState.State.WithData,
	onActionClick: (SellerHubScreenState.State.ListingAction) -> Unit,
	onEngagementTileClick: (SellerHubScreenState.State.EngagementTileType) -> Unit,
	onFeedbackClick: () -> Unit
) {
	// Background comes before verticalScroll, so it fills the viewport. Padding comes after it, so
	// the 24dp top and bottom padding scrolls with the content. spacedBy puts 24dp between every
	// pair of children, the Spacer included, so the button sits at least 48dp below the actions.
	Column(
		modifier = modifier
			.background(backgroundColor())
			.verticalScroll(rememberScrollState())
			.padding(vertical = 24.dp),
		verticalArrangement = Arrangement.spacedBy(24.dp),
	) {
		ListingPerformance(
			modifier = Modifier.padding(horizontal = 16.dp),
			engagementTiles = state.engagementTiles,
			performanceStats = state.performanceStats,
			onEngagementTileClick = onEngagementTileClick,
		)
		// No modifier is passed here, so the actions do not get the 16dp horizontal inset the
		// other two children get.
		ListingActions(
			actions = state.listingActions,
			onClick = onActionClick,
		)
		// Pushes the feedback button to the bottom of the tab
		Spacer(Modifier.weight(1f))
		// The 16dp padding keeps the centred button clear of the screen edges when its label is
		// wide.
		FeedbackButton(
			modifier = Modifier
				.padding(horizontal = 16.dp)
				.align(Alignment.CenterHorizontally),
			onClick = onFeedbackClick
		)
	}
}
