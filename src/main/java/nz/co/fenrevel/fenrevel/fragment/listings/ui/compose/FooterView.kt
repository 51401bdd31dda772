/*
 * Hosts the view-based FooterSection in Compose. The factory builds it, and update feeds it the
 * current listing whenever Compose runs that block.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.ui.compose

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import nz.co.fenrevel.fenrevel.fragment.listings.sections.FooterSection
import nz.co.fenrevel.wrapper.model.Listing

@Composable
internal fun FooterView(
    listing: Listing,
    modifier: Modifier = Modifier,
) {
    // The negative offset draws the footer 16dp higher. The layout still reserves its full wrapped
    // size.
    AndroidView(
        factory = { context ->
            FooterSection.newInstance(context)
        },
        modifier = modifier
            .wrapContentSize()
            .offset(y = (-16).dp),
        update = { view ->
            view.updateView(listing, null)
        },
    )
}
