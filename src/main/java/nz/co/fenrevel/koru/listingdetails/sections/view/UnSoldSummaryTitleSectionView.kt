/*
 * Shows the unsold-listing summary title on the listing details screen, using data held in the
 * shared ListingViewModel. The public Render reads this section's data through
 * collectSectionAsStateWithLifecycle and passes it, once present, to the private overload. That
 * overload wraps the UnSoldSummaryTitleSection component in a full-width Column. RenderPreview
 * calls the same overload with sample data inside the theme and surface.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import java.time.Instant

import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.delegate.UnSoldSummaryTitleSectionState
import nz.co.fenrevel.koru.listingdetails.sections.SectionRenderer
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel
import nz.co.fenrevel.summary.unsold.UnSoldSummaryTitleSection
import nz.co.fenrevel.summary.unsold.UnSoldSummaryTitleSectionUiData
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
class UnSoldSummaryTitleSectionView : SectionRenderer() {
    @Composable
    override fun Render(modifier: Modifier) {
        // viewModel() returns the ListingViewModel from the nearest owner, so this section reads
        // the same instance as the other sections hosted there.
        val viewModel: ListingViewModel = viewModel()
        val uiData by viewModel.collectSectionAsStateWithLifecycle(
            sectionType = Section.UnSoldSummaryTitleSection,
            prop1 = UnSoldSummaryTitleSectionState::data,
        )

        // While uiData is null nothing is emitted, so the section takes no space until its data
        // arrives.
        uiData?.let { data ->
            Render(modifier = modifier, data = data)
        }
    }

    @Composable
    private fun Render(modifier: Modifier, data: UnSoldSummaryTitleSectionUiData) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            UnSoldSummaryTitleSection(state = data)
        }
    }

    @Composable
    internal fun RenderPreview() {
        // The sample timestamp is taken when the preview composes, so its shown value changes
        // between renders.
        val fakeData = UnSoldSummaryTitleSectionUiData(Instant.now())

        TangramTheme {
            TGSurface {
                Render(data = fakeData, modifier = Modifier)
            }
        }
    }
}
