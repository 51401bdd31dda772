/*
 * Draws the listing title by emitting an 8 dp spacer and then TitleSection padded 16 dp on top and
 * on both sides. The two are sibling nodes with no wrapping layout, so the scope that calls
 * Content decides how they are arranged.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.title.property.data.TitleSectionUiData
import nz.co.fenrevel.title.property.ui.TitleSection

internal class TitleSectionItem(
    private val titleData: TitleSectionUiData,
) {
    @Composable
    fun LazyItemScope.Content() {
        Spacer(Modifier.height(8.dp))

        TitleSection(
            Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            titleData,
        )
    }
}
