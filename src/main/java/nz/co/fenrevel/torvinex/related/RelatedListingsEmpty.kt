/*
 * Shows a centred placeholder for a related-listings section with no results: an image above a
 * message. The image's content description and the visible text come from the same string
 * resource, so spoken and displayed wording always match.
 */
package nz.co.fenrevel.torvinex.related

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.emptystate.R.drawable
import nz.torvinex.R.string
import nz.norbenex.compose.TGBody

@Composable
fun RelatedListingsEmpty(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so its constraints apply outside the
    // full-width fill and the fixed 16dp padding. Centre alignment then places both children in
    // the middle of that width.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        Image(
            painter = painterResource(id = drawable.empty_state_recommendations),
            contentDescription = stringResource(id = string.no_related_listings),
        )
        // A 6dp gap separates the image from the message text beneath it.
        Spacer(modifier = Modifier.height(6.dp))
        TGBody(
            text = stringResource(id = string.no_related_listings),
            textAlign = TextAlign.Center,
        )
    }
}
