/*
 * Shows a centred empty-state block, with an illustration above a header-style title and a centred
 * subtitle, filling all the space it is given.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader2

@Composable
internal fun EmptyStateContent(
    image: Painter,
    title: String,
    subtitle: String,
) {
    // The column takes the full size it is offered and centres its children both ways. The 16dp
    // side padding keeps long subtitles off the screen edges.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Padding comes after size, so the 48dp bottom gap sits inside the 148dp square. The
        // picture is drawn in a 148 by 100dp area, and the gap still separates it from the title.
        Image(
            painter = image,
            contentDescription = "empty screen illustration",
            modifier = Modifier
                .size(148.dp)
                .padding(bottom = 48.dp),
        )
        TGHeader2(title)
        Spacer(modifier = Modifier.height(8.dp))
        // The column centres each child as a whole, but a subtitle that wraps needs
        // TextAlign.Center to keep each of its lines centred.
        TGBody(subtitle, textAlign = TextAlign.Center)
    }
}
