package nz.co.fenrevel.koru.listingdetails.view.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import nz.co.fenrevel.koru.listingdetails.sections.Section

/**
 * Provides the Tablet layout type to every section rendered below.
 */
@Composable
fun TabletListingLayout(
    modifier: Modifier = Modifier,
    sections: List<Section>,
    onScrollCompleted: () -> Unit,
    initialSection: Section?,
) {
    CompositionLocalProvider(
        LocalListingDetailsComposition provides ListingDetailsCompositionLocal(ListingLayoutType.Tablet)
    ) {
        // For tablets, if there is a photo section then we need to render it statically and have
        // the rest of the sections scroll in a column
        val hasPriorityPhotoSection = sections.contains(Section.PhotoSection)

        val listState: LazyListState = rememberLazyListState()
        // indexOf returns -1 when initialSection is null or not in the list, so no scroll is
        // launched in that case.
        val noticeSectionIndex = (if (hasPriorityPhotoSection) sections.filter { it != Section.PhotoSection } else sections)
            .indexOf(initialSection)

        if (noticeSectionIndex >= 0) {
            // Keyed on Unit, so the scroll runs once when this enters composition, not again when
            // sections or initialSection change.
            LaunchedEffect(Unit) {
                // target this index including the header offset
                listState.animateScrollToItem(noticeSectionIndex, -381)
                // Only reached after the scroll animation finishes; if the effect is cancelled
                // first, the callback is never called.
                onScrollCompleted()
            }
        }

        // The photo section is filtered out of the scrolling column, so indexes in listState cover
        // the other sections, and noticeSectionIndex is taken from that same filtered list.
        if (hasPriorityPhotoSection) {
            // Split screen
            SplitView(
                modifier = modifier,
                left = {},
                right = {
                    val otherSections = sections.filter { it != Section.PhotoSection }
                    RenderSectionColumn(sections = otherSections, state = listState)
                }
            )
        } else {
            RenderSectionColumn(sections = sections, modifier = modifier, state = listState)
        }
    }
}

@Composable
private fun SplitView(
    modifier: Modifier = Modifier,
    left: @Composable () -> Unit,
    right: @Composable () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxSize(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // fillMaxWidth(0.5F) gives the left pane half the row; the Column after it then fills the
        // remaining half.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.5F)
                .fillMaxHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            left()
        }

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            right()
        }
    }
}
