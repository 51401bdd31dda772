/*
 * Renders the header appraisal call-to-action as a lazy-list item with 10dp top and 16dp side
 * padding, and calls the supplied callback on tap.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.appraisal.headerappraisal.ui.HeaderAppraisalCTA

internal class HeaderAppraisalCtaItem(
    private val onHeaderAppraisalCTATapped: () -> Unit
) {
    /**
     * The scope parameter matches the invoke shape shared by the other items here but is never
     * read.
     */
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: LazyItemScope) {
        val modifier = Modifier
            .padding(top = 10.dp)
            .padding(horizontal = 16.dp)

        // Keep the same click handler instance across recompositions while the callback is unchanged
        val onClick = remember(onHeaderAppraisalCTATapped) { { onHeaderAppraisalCTATapped() } }

        HeaderAppraisalCTA(modifier = modifier, onClick = onClick)
    }
}
