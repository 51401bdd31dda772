/*
 * Renders the sold property results for a search, choosing the view from the state of an async
 * result. SoldList switches on the Async state and passes successful results to SoldListSuccess.
 * SoldListSuccess shows either an empty state or a lazy column holding an optional suburb header,
 * the cards and a trailing spinner row that asks for more pages. LoadingBox is used both for the
 * whole-area loading state and for that paging row. The spinner row goes away only once the
 * caller's list grows to totalCount after loadNextPage.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.cards.SoldPropertyCard
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.search.SuburbInfo
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * lazyListState defaults to a remembered state, so a caller passes its own to keep or control the
 * scroll position across recompositions.
 */
@Composable
internal fun SoldList(
    modifier: Modifier = Modifier,
    asyncResults: Async<List<SoldPropertyCard>>,
    suburbInfo: SuburbInfo? = null,
    totalCount: Int?,
    onSoldCardClicked: (card: SoldPropertyCard) -> Unit,
    onTrackClicked: (propertyId: String, tracked: Boolean) -> Unit,
    onEmptyStateClicked: () -> Unit,
    onErrorStateClicked: () -> Unit,
    lazyListState: LazyListState = rememberLazyListState(),
    loadNextPage: () -> Unit
) {
    Box(modifier) {
        when (asyncResults) {
            is Async.Success -> {
                SoldListSuccess(
                    list = asyncResults(),
                    suburbInfo = suburbInfo,
                    totalCount = totalCount,
                    onSoldCardClicked = onSoldCardClicked,
                    onTrackClicked = onTrackClicked,
                    onEmptyStateClicked = onEmptyStateClicked,
                    lazyListState = lazyListState,
                    loadNextPage = loadNextPage
                )
            }

            is Async.Loading -> LoadingBox()
            is Async.Error -> SoldListErrorState(onErrorStateClicked = onErrorStateClicked)
            // Uninitialized renders nothing, so the Box stays empty until a request begins.
            Async.Uninitialized -> Unit
        }
    }
}

@Composable
private fun SoldListSuccess(
    modifier: Modifier = Modifier,
    list: List<SoldPropertyCard>,
    suburbInfo: SuburbInfo?,
    totalCount: Int?,
    onSoldCardClicked: (card: SoldPropertyCard) -> Unit,
    onTrackClicked: (propertyId: String, tracked: Boolean) -> Unit,
    onEmptyStateClicked: () -> Unit,
    lazyListState: LazyListState = rememberLazyListState(),
    loadNextPage: () -> Unit
) {

    // Both conditions must hold: an empty list with a null or positive totalCount falls through to
    // the column, where the spinner row shows instead of the empty state.
    val isEmptyState = list.isEmpty() && totalCount == 0

    if (isEmptyState) {
        SoldListEmptyState(
            modifier = modifier,
            onEmptyStateClicked = onEmptyStateClicked
        )
    } else {
        LazyColumn(
            modifier = modifier,
            state = lazyListState,
            contentPadding = PaddingValues(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The header takes the first slot only when suburbInfo is non-null.
            if (suburbInfo != null) {
                item {
                    SuburbInfoLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 4.dp, end = 16.dp),
                        suburbInfo = suburbInfo
                    )
                }
            }
            // index counts only cards, so cardIndex is the position in list even when the suburb
            // header sits above it.
            itemsIndexed(list) { index, soldPropertyCard ->
                SoldPropertyCard(
                    soldCard = soldPropertyCard,
                    cardIndex = index,
                    onSoldCardClicked = { onSoldCardClicked(soldPropertyCard) },
                    onSoldCardDismissed = {},
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            // The row shows while the list is empty or shorter than totalCount, and null counts as
            // 0. For example, 20 of 45 cards shows the row, while 20 cards with a null total shows
            // none.
            if (list.isEmpty() || (list.size < (totalCount ?: 0))) {
                item {
                    LoadingBox()

                    // The loading row is visible, so request the next page
                    if (list.isNotEmpty()) {
                        // This runs whenever the row is composed, so the caller sees the request
                        // as the row scrolls into view. With an empty list the row is only a
                        // spinner and no page is requested.
                        loadNextPage()
                    }
                }
            }
        }
    }
}

@Composable
private fun LoadingBox() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(32.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // align(Center) places the indicator in the middle, overriding the Box's TopStart content
        // alignment.
        CircularProgressIndicator(
            modifier = Modifier
                .size(42.dp)
                .align(Alignment.Center),
            color = LocalTangramColors.current.TGPrimary
        )
    }
}
