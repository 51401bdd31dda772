/*
 * Base for section composables: subclasses supply Render, and callers use RenderSection, which
 * adds the commerce box wrapper only when the section's flag asks for it.
 */
package nz.co.fenrevel.koru.listingdetails.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import nz.co.fenrevel.koru.listingdetails.sections.view.commercebox.CommerceBox

abstract class SectionRenderer {
    @Composable
    fun RenderSection(
        modifier: Modifier,
        section: Section,
    ) {
        // The modifier goes to Render in both branches and is never passed to CommerceBox.
        if (section.isInCommerceBox) {
            CommerceBox(section = section) {
                Render(modifier = modifier)
            }
        } else {
            Render(modifier = modifier)
        }
    }

    @Composable
    protected abstract fun Render(modifier: Modifier)
}
