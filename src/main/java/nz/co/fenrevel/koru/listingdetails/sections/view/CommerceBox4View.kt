/*
 * SectionRenderer whose Render composable shows only a fixed text label for the fourth commerce
 * box section.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.co.fenrevel.koru.listingdetails.sections.SectionRenderer

class CommerceBox4View : SectionRenderer() {
    @Composable
    override fun Render(modifier: Modifier) {
        Text("Commerce box section 4")
    }
}
