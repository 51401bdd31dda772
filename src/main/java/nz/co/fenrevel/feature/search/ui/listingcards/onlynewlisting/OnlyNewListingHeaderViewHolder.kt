/*
 * Builds the header's layout directly in Compose inside a ComposeView that is created once per
 * holder and added to the root. On each bind, configure resolves the two strings and replaces the
 * content: a centred column holding a title and a subtitle. The whole column is clickable. The
 * composition is disposed when the view detaches or the pool releases the holder, or at once
 * through disposeComposition.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.onlynewlisting

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.fenrevel.databinding.CellNewListingHeaderBinding
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.TangramTheme

/**
 * Opens a new-listings-only result list: a title and a subtitle; tapping the header leaves the
 * restricted search. The composition lives in a ComposeView added to the cell's bare FrameLayout.
 */
class OnlyNewListingHeaderViewHolder(
    binding: CellNewListingHeaderBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The view is added to the root once, at construction, so rebinding reuses this single
     * ComposeView.
     */
    private val composeView = ComposeView(binding.root.context).also { binding.root.addView(it) }

    init {
        // While the holder is pooled, the composition survives. It is disposed on pool release, or
        // on detach when the view is not in a pool.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
    }

    fun configure(
        context: Context,
        @StringRes title: Int,
        @StringRes subTitle: Int,
        onClick: () -> Unit,
    ) {
        // Resolved before setContent, so the composable holds the text and not resource ids.
        val titleText = context.getString(title)
        val subTitleText = context.getString(subTitle)
        composeView.setContent {
            TangramTheme {
                // clickable comes before padding, so the 16dp padding is inside the tappable area
                // and the whole header answers a tap.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onClick() }
                        .padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The 4dp bottom padding separates the title from the subtitle, and both are
                    // centred to match the column's alignment.
                    TGHeader3(
                        text = titleText,
                        modifier = Modifier.padding(bottom = 4.dp),
                        textAlign = TextAlign.Center,
                    )
                    TGBodyCompact(
                        text = subTitleText,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }

    /**
     * Drops the composition at once. The next configure composes it again.
     */
    fun disposeComposition() {
        composeView.disposeComposition()
    }
}
