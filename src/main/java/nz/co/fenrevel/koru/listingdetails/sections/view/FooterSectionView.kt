/*
 * Renders a listing's footer as one selectable row, with the listing id on the left and the view
 * count on the right. Render reads both values from the footer section of the shared
 * ListingViewModel and draws nothing until both are known. RenderFooter holds the layout, and the
 * preview calls it with fixed sample values inside the theme.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.listingdetails.R
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.SectionRenderer
import nz.co.fenrevel.koru.listingdetails.sections.delegate.FooterSectionState
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.TGTextSelectionContainer
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
internal class FooterSectionView : SectionRenderer() {

    @Composable
    override fun Render(modifier: Modifier) {
        val viewModel = viewModel<ListingViewModel>()
        // Both values come from the FooterSection state through separate property references, and
        // reading them through the delegates ties this composable to their updates.
        val listingId by viewModel.collectSectionAsStateWithLifecycle(
            sectionType = Section.FooterSection,
            prop1 = FooterSectionState::listingId,
        )
        val viewCount by viewModel.collectSectionAsStateWithLifecycle(
            sectionType = Section.FooterSection,
            prop1 = FooterSectionState::viewCount,
        )

        // Nothing is shown until both the listing id and the view count are known
        val listingIdStable = listingId ?: return
        val viewCountStable = viewCount ?: return

        // RenderFooter is reached only once both values are non-null, so it can take non-nullable
        // parameters.
        RenderFooter(modifier, listingIdStable, viewCountStable)
    }

    @Composable
    private fun RenderFooter(modifier: Modifier, listingId: String, viewCount: Int) {
        // The selection container lets the user select and copy the caption text, such as the
        // listing id.
        TGTextSelectionContainer {
            Row(
                modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Weight 1 gives the id caption all the width the view count caption leaves, which
                // pushes the count to the row's end.
                TGCaption(
                    modifier = Modifier.weight(1F),
                    text = stringResource(
                        id = R.string.footer_section_listing_id,
                        listingId,
                    ),
                )
                // The view count is passed as the format argument of its string resource, the same
                // way the id is passed above.
                TGCaption(
                    text = stringResource(
                        id = R.string.footer_section_view_count,
                        viewCount,
                    ),
                )
            }
        }
    }

    @Composable
    fun PreviewFooterSection() {
        TangramTheme {
            TGSurface {
                // RenderFooter takes plain arguments, so the preview can draw the same layout with
                // "543" and 42 and no view model.
                RenderFooter(
                    modifier = Modifier,
                    listingId = "543",
                    viewCount = 42,
                )
            }
        }
    }
}
