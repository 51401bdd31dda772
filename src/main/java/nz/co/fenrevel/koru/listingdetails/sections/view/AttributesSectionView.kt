/*
 * Shows a listing's attributes as a vertical list of label and value pairs. Render gets the shared
 * ListingViewModel and collects the AttributesSection state, narrowed to its attribute list. It
 * then hands that list to RenderAttributes, which draws each Attribute as a secondary-coloured key
 * above its value. The preview calls RenderAttributes directly with fixed sample data inside the
 * theme and a surface.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.SectionRenderer
import nz.co.fenrevel.koru.listingdetails.sections.delegate.AttributesSectionState
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
class AttributesSectionView : SectionRenderer() {

    @Composable
    override fun Render(modifier: Modifier) {
        // viewModel() returns the instance held by the current ViewModelStoreOwner, so other
        // sections under the same owner read the same view model.
        val vm: ListingViewModel = viewModel()
        // The AttributesSectionState::attributes projection narrows the section state to the list,
        // and reading .value makes Render recompose when it changes.
        val attributes = vm.collectSectionAsStateWithLifecycle(
            Section.AttributesSection,
            AttributesSectionState::attributes
        ).value
        // Nothing is drawn until the section has attributes
        attributes?.let {
            RenderAttributes(modifier, attributes)
        }
    }

    @Composable
    private fun RenderAttributes(modifier: Modifier, attributes: List<Attribute>) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            for (attribute in attributes) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The caller's modifier goes on every text line, not on the outer Column, so
                    // any size or padding it carries repeats on each line. The key has 8dp of
                    // bottom padding and the value has no top padding, so they sit 8dp apart, with
                    // 16 + 16 = 32dp before the next key.
                    TGBody(
                        attribute.key,
                        modifier = modifier
                            .padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = 16.dp,
                                bottom = 8.dp
                            )
                            .fillMaxWidth(),
                        color = TangramTheme.colors.TGtextSecondary
                    )
                    // No colour is given, so the value uses TGBody's default colour.
                    TGBody(
                        attribute.displayValue,
                        modifier = modifier
                            .padding(
                                start = 16.dp,
                                end = 16.dp,
                                bottom = 16.dp
                            )
                            .fillMaxWidth(),
                    )
                }
            }
        }
    }

    @Composable
    @Preview
    fun PreviewAttributesSection() {
        TangramTheme {
            TGSurface {
                // The bare Modifier adds nothing, so the preview shows only the built-in padding.
                RenderAttributes(
                    Modifier,
                    listOf(
                        Attribute("Condition", "Used"),
                        Attribute("Screen Size", "Less than 16 \"")
                    )
                )
            }
        }
    }

    /**
     * key becomes the upper label and displayValue the text below it.
     */
    data class Attribute(val key: String, val displayValue: String)
}
