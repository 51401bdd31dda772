/*
 * Shows a list of sections as one vertically scrolling lazy column, handing each section to the
 * renderer the factory picks for it. Scroll position is held in the caller's list state or a
 * remembered one.
 */
package nz.co.fenrevel.koru.listingdetails.view.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.SectionsViewRendererFactory

@Composable
internal fun RenderSectionColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    sections: List<Section>
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = state,
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each section is its own key, so the sections must differ by equality, because Compose
        // rejects duplicate keys. A null content type puts all items in one reuse pool.
        items(sections.size, key = { sections[it] }, contentType = { null }) {
            RenderSingleSection(sections[it])
        }
    }
}

@Composable
internal fun RenderSingleSection(section: Section) {
    // The renderer is looked up on each composition and gets a plain Modifier.
    SectionsViewRendererFactory.getSectionRenderer(section).RenderSection(Modifier, section)
}
