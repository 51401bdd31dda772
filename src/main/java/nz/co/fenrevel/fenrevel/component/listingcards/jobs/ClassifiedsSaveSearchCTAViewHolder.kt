/*
 * Holds the save-search card in a RecyclerView row backed by a ComposeView. The adapter calls
 * setContent on each bind to show the current category and callbacks inside TangramTheme.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.jobs

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import nz.norbenex.compose.theme.TangramTheme

class ClassifiedsSaveSearchCTAViewHolder(
    private val composeView: ComposeView,
) : RecyclerView.ViewHolder(composeView) {

    /**
     * The composition is kept while the view is detached and reattached during recycling. It is
     * disposed only when the view tree's lifecycle is destroyed.
     */
    init {
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
    }

    fun setContent(category: String, onCloseClicked: () -> Unit, onCardClicked: () -> Unit) {
        // Each call replaces the previous content, so a rebound holder shows only the latest
        // category and callbacks.
        composeView.setContent {
            TangramTheme {
                ClassifiedsSaveSearchCTA(
                    category = category,
                    onCloseClick = onCloseClicked,
                    onCardClicked = onCardClicked,
                )
            }
        }
    }
}
