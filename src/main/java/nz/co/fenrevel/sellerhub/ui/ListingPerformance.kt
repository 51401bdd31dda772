/*
 * Builds the listing performance section: a bold heading above a grid of engagement tiles and a
 * card of performance stats, spaced 8 dp apart. The caller receives only the tile's type when a
 * tile is tapped. The sample lists below supply fixed values of each kind.
 */
package nz.co.fenrevel.sellerhub.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.TGBodyBold

@Composable
fun ListingPerformance(
    modifier: Modifier = Modifier,
    engagementTiles: List<SellerHubScreenState.State.EngagementTile>,
    performanceStats: List<SellerHubScreenState.State.PerformanceStat>,
    onEngagementTileClick: (SellerHubScreenState.State.EngagementTileType) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        TGBodyBold("Listing performance")

        // The grid receives the callback unchanged, so the tile's type is the only thing that
        // identifies which tile was tapped.
        EngagementTilesGrid(
            engagementTiles = engagementTiles,
            onEngagementTileClick = onEngagementTileClick,
        )

        PerformanceStatsCard(
            performanceStats = performanceStats,
        )
    }
}

/**
 * Fixed sample tiles, one for each of the two tile types used here, with their counts already
 * given as text.
 */
val listingPerformanceEngagementTilesSampleData = listOf(
    SellerHubScreenState.State.EngagementTile(
        type = SellerHubScreenState.State.EngagementTileType.Offers,
        value = "2",
        caption = "Offers",
    ),
    SellerHubScreenState.State.EngagementTile(
        type = SellerHubScreenState.State.EngagementTileType.Questions,
        value = "1",
        caption = "Questions",
    ),
)

/**
 * Fixed sample stats for the card. As with the tiles, each value is text rather than a number.
 */
val listingPerformanceStatsSampleData = listOf(
    SellerHubScreenState.State.PerformanceStat(
        caption = "Views",
        value = "12",
    ),
    SellerHubScreenState.State.PerformanceStat(
        caption = "Watchlisters",
        value = "5",
    ),
)
