/*
 * Draws the buyer actions section of a listing's details. It reads the buyer-action data from the
 * shared ListingViewModel as lifecycle-aware Compose state. When that data is present, it hands it
 * to a private overload that lays it out in a full-width column. While the data is null, nothing
 * is drawn. The preview calls the same private overload with test data, inside the theme and a
 * surface.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.buyeractions.BuyerActionsSection
import nz.co.fenrevel.buyeractions.BuyerActionsUiData
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.SectionRenderer
import nz.co.fenrevel.koru.listingdetails.sections.delegate.BuyerActionState
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
class BuyerActionsView : SectionRenderer() {

    @Composable
    override fun Render(
        modifier: Modifier,
    ) {
        // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so this
        // section shares state with other sections under that owner.
        val viewModel: ListingViewModel = viewModel()
        // Delegating with `by` makes each change to the state's data property recompose this
        // function.
        val data by viewModel.collectSectionAsStateWithLifecycle(
            sectionType = Section.BuyerActionsSection,
            prop1 = BuyerActionState::data
        )

        // A null value skips rendering entirely, so the section takes no space until data arrives.
        data?.let {
            // The named `data` argument selects the private overload rather than recursing into
            // this one.
            Render(modifier, data = it)
        }
    }

    @Composable
    private fun Render(
        modifier: Modifier,
        data: BuyerActionsUiData
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BuyerActionsSection(state = data)
        }
    }

    /**
     * The two annotations render the preview once in night mode and once in day mode.
     */
    @Preview("BuyerActionsView - Dark", uiMode = UI_MODE_NIGHT_YES)
    @Preview("BuyerActionsView - Light", uiMode = UI_MODE_NIGHT_NO)
    @Composable
    internal fun RenderPreview() {
        TangramTheme {
            TGSurface {
                Render(Modifier, BuyerActionsUiData.Test)
            }
        }
    }
}
