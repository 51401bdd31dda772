/*
 * Hosts the scrolling row of map listing cards as a Compose view inside a classic view hierarchy.
 * Callers set rootActivity, listingData and the two click listeners. Content then passes them,
 * together with the window width class, into MapListingCardsScroll.
 */
package nz.co.fenrevel.fenrevel.fragment.mapsearch.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.compose.WindowSizeClass
import nz.norbenex.compose.rememberWindowSizeClass

class ListingCardsComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    var rootActivity: Activity? = null

    /**
     * Backed by Compose state, so assigning a new list recomposes the cards. The other properties
     * are plain fields that are read only when composition runs.
     */
    var listingData by mutableStateOf<List<ListingCardUiData>>(emptyList())
    var watchlistClickListener: ((ListingCardUiData) -> Unit)? = null
    var listingClickListener: ((ListingCardUiData) -> Unit)? = null

    @Composable
    override fun Content() {
        // Without rootActivity, the layout falls back to the COMPACT width class.
        val wsc = rootActivity?.let { it.rememberWindowSizeClass() }
        val windowType = wsc?.widthWindowSizeClass ?: WindowSizeClass.WindowType.COMPACT

        FenreVelTheme {
            MapListingCardsScroll(
                listingData,
                watchlistClickListener,
                listingClickListener,
                windowType
            )
        }
    }
}
