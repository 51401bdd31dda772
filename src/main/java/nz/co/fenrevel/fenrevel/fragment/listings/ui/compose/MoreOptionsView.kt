package nz.co.fenrevel.fenrevel.fragment.listings.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.fenrevel.fragment.listings.sections.MoreOptionsSection
import nz.co.fenrevel.wrapper.model.Listing

@Composable
fun MoreOptionsView(
    listing: Listing,
    moreOptionsListener: MoreOptionsSection.MoreOptionsListener,
    categoryManager: CategoryManager,
    modifier: Modifier = Modifier
) {
    // Hosts MoreOptionsSection (watchlist, share, report and category rows); each update rebinds
    // it to the listing, so its watchlist row follows the listing's current state.
    AndroidView(
        factory = { context ->
            MoreOptionsSection.newInstance(context, moreOptionsListener, categoryManager)
        },
        update = { section ->
            section.updateView(listing, null)
        },
        modifier = modifier.fillMaxWidth()
    )
}
