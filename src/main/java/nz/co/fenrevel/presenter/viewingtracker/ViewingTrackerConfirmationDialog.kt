/*
 * Lays out a scrolling confirmation screen centred on the column: a small logo at the end edge, a
 * paper-plane image, an optional heading and caption, then a Done button. A null title or
 * description drops only that text, while the spacers around it stay. Button taps go to the
 * listener if one is given.
 */
package nz.co.fenrevel.presenter.viewingtracker

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.buttons.TGButtonPrimary

@Composable
fun ViewingTrackerConfirmationDialog(
    title: String?,
    description: String?,
    onDoneTapped: onDoneTapped?,
    modifier: Modifier = Modifier,
) {
    // Padding comes before verticalScroll, so the 32dp inset stays fixed outside the scrolling
    // area, and content taller than the screen can still be scrolled.
    Column(modifier = modifier
        .padding(32.dp)
        .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
        // align(End) overrides the column's centre alignment for this image only; the empty
        // contentDescription leaves it unlabelled for accessibility services.
        Image(painterResource(R.drawable.rentitrademeicon),
            contentDescription = "",
            contentScale = ContentScale.FillWidth,
            modifier = Modifier
                .align(Alignment.End)
                .width(100.dp))
        Spacer(modifier = Modifier.height(54.dp))
        // The title doubles as this image's accessibility label; when it is null the image has
        // none.
        Image(painterResource(R.drawable.paper_plane), contentDescription = title)
        Spacer(modifier = Modifier.height(32.dp))
        title?.let {
            TGHeader2(it, textAlign = TextAlign.Center)
        }
        // Spacers sit outside the let blocks, so the vertical gaps are the same whether or not the
        // texts are shown.
        Spacer(modifier = Modifier.height(16.dp))
        description?.let {
            TGCaption(it, textAlign = TextAlign.Center)
        }
        Spacer(modifier = Modifier.height(32.dp))
        TGButtonPrimary(
            modifier = Modifier.width(150.dp),
            text = stringResource(id = R.string.button_done),
            onClick = { onDoneTapped?.invoke() }
        )
    }
}
