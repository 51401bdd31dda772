/*
 * Draws the listing's description section in Compose. Render reads a description string from the
 * ListingViewModel's section state and, when one is present, passes it to RenderDescription, which
 * lays out a heading above a collapsible body. PreviewDescriptionSection calls RenderDescription
 * directly with fixed sample text inside the theme, so the layout can be shown without a view
 * model.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import nz.co.fenrevel.koru.listingdetails.R
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.SectionRenderer
import nz.co.fenrevel.koru.listingdetails.sections.delegate.DescriptionSectionState
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.text.TGExpandableBodyCompact
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * Keeps no state of its own, so everything it draws comes from the view model each time Render is
 * composed.
 */
internal class DescriptionSectionView : SectionRenderer() {

    @Composable
    override fun Render(modifier: Modifier) {
        // viewModel() returns the instance scoped to the current owner, so repeated calls under
        // that owner share one ListingViewModel rather than each creating a new one.
        val viewModel: ListingViewModel = viewModel()

        // Selects the DescriptionSection state and projects it through its description property;
        // when the value is null the let block is skipped and no heading or body is drawn.
        viewModel.collectSectionAsStateWithLifecycle(
            sectionType = Section.DescriptionSection,
            prop1 = DescriptionSectionState::description,
        ).value?.let {
            RenderDescription(modifier = modifier, it)
        }
    }

    @Composable
    private fun RenderDescription(
        modifier: Modifier,
        description: String,
    ) {
        Column(modifier.padding(horizontal = 16.dp, vertical = 16.dp), Arrangement.Top, Alignment.Start) {
            // The heading colour is read from the current LocalTangramColors, which the preview
            // supplies by wrapping its content in TangramTheme.
            Text("Description", modifier.padding(bottom = 8.dp), color = LocalTangramColors.current.TGtextSecondary)
            // The description goes into an expandable body whose toggle labels come from string
            // resources.
            TGExpandableBodyCompact(
                text = description,
                showMoreText = stringResource(R.string.read_more),
                showLessText = stringResource(R.string.see_less),
            )
        }
    }

    @Composable
    fun PreviewDescriptionSection() {
        // Theme and surface wrap the content so colours and background resolve in the preview.
        TangramTheme {
            TGSurface {
                RenderDescription(
                    modifier = Modifier,
                    description = "Doggo ipsum boof heckin doing me a frighten long doggo, the neighborhood pupper floofs. " +
                        "Doge big ol pupper shooberino big ol pupper many pats much ruin diet stop it fren floofs, " +
                        "heckin angery woofer pupperino much ruin diet heckin good boys and girls clouds. Adorable doggo " +
                        "borkf ruff waggy wags, floofs borkf. Very good spot thicc length boy dat tungg tho blop, " +
                        "the neighborhood pupper clouds blep fat boi maximum borkdrive, blep heckin good boys " +
                        "and girls you are doin me a concern. Smol borking doggo with a long snoot for pats pats " +
                        "doggorino bork, long doggo fluffer. He made many woofs blop you are doin me a concern " +
                        "boofers stop it fren, big ol pupper borkf.",
                )
            }
        }
    }
}
