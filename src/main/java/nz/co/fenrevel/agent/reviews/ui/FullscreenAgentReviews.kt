/*
 * Shows agent reviews in a full-screen dialog as a lazy list that asks for the next page when the
 * user scrolls near its end. The list state is shared between the scrolling list and a launched
 * effect that watches the last visible row. Paging is gated by the isLoading flag and by data.size
 * against totalCount, so no request is made while a page is loading or once every review is held.
 */
package nz.co.fenrevel.agent.reviews.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.flow.distinctUntilChanged
import nz.co.fenrevel.agent.reviews.R
import nz.co.fenrevel.agent.reviews.model.AgentReviewUIData
import nz.norbenex.compose.AppBarIcon
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.util.modifyIf

@Composable
fun FullscreenAgentReviews(
    isLoading: Boolean = false,
    data: List<AgentReviewUIData>,
    totalCount: Int,
    showMetadata: Boolean = false,
    dismiss: () -> Unit,
    requestNextPage: () -> Unit,
    sendReviewAnalyticsToRMA: (String) -> Unit,
) {
    val listState = rememberLazyListState()

    // Keying on data.size, totalCount and isLoading restarts the effect after each page or loading
    // change, so the collector sees current values and distinctUntilChanged forgets the old true,
    // letting a still-visible end ask for another page.
    LaunchedEffect(listState, data.size, totalCount, isLoading) {
        snapshotFlow {
            // Row indices include the loading and spacer items, so this index can reach or pass
            // data.size.
            val lastVisibleItemIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
            // With 20 reviews the threshold is 17, so seeing row 17 counts as near the end; with
            // no reviews it is -3, so any visible row triggers a request.
            lastVisibleItemIndex != null && lastVisibleItemIndex >= data.size - 3
        }
            .distinctUntilChanged()
            .collect { isNearEnd ->
                // Ask for more reviews once the end of the list comes into view
                if (isNearEnd && !isLoading && data.size < totalCount) {
                    requestNextPage()
                }
            }
    }

    // Turning off the platform default width lets the surface below size itself.
    Dialog(
        onDismissRequest = dismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        BoxWithConstraints {
            // Above 600 dp the surface takes 70% of the width and 80% of the height; otherwise it
            // fills the screen, as the two modifyIf conditions are opposites.
            val isTabletOrBiggerScreen = maxWidth > 600.dp

            TGSurface(
                modifier = Modifier
                    .modifyIf(isTabletOrBiggerScreen) { width(maxWidth * 0.7f).height(maxHeight * 0.8f) }
                    .modifyIf(!isTabletOrBiggerScreen) { fillMaxSize() },
                shape = RoundedCornerShape(12.dp),
            ) {
                Column(
                    modifier = Modifier
                        .systemBarsPadding()
                        .displayCutoutPadding(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    TGTopAppBar(
                        title = stringResource(id = R.string.reviews_title),
                        actions = {
                            AppBarIcon(
                                iconId = nz.norbenex.R.drawable.tg_close,
                                onClick = dismiss,
                            )
                        },
                    )

                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize(),
                        state = listState,
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        items(data) { review ->
                            FullscreenAgentReviewsItem(review, showMetadata, sendReviewAnalyticsToRMA)
                        }
                        // The loading row is appended after the reviews, so it appears at the
                        // bottom while the next page loads.
                        if (isLoading) {
                            item { AgentReviewsLoading() }
                        }
                        // This spacer is added only on narrower screens.
                        if (!isTabletOrBiggerScreen) {
                            item { SpaceForNavBar() }
                        }
                    }
                }
            }
        }
    }
}
