/*
 * Lays out a vertically scrolling info sheet for a single attribute. It shows a small centred bar
 * at the top, then the pair's first string as a centred bold heading. The pair's second string
 * follows as body text, and empty space closes the sheet.
 */
package nz.co.fenrevel.propertylistingdetails.ui.section.allattributes

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun AttributesInfoSheet(
    modifier: Modifier = Modifier,
    dialogDetails: Pair<String, String>,
) {
    // verticalScroll lets text taller than the available height be scrolled. animateContentSize
    // animates the column's size whenever the text it holds changes length.
    Column(
        modifier = modifier
            .verticalScroll(state = rememberScrollState())
            .animateContentSize()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // clip comes before background, so the colour is drawn inside the 20 dp rounded shape.
        // Swapping the two would paint a square-cornered 50 by 4 dp bar.
        Box(
            modifier = Modifier
                .padding(top = SMALL_PADDING)
                .size(width = 50.dp, height = 4.dp)
                .align(Alignment.CenterHorizontally)
                .clip(shape = RoundedCornerShape(20.dp))
                .background(TangramTheme.colors.TGtextPrimary)
        )
        // The first string fills the width with 16 dp padding on every side. Centred text
        // alignment therefore places it in the middle of the sheet.
        TGBodyBold(text = dialogDetails.first, modifier = Modifier
            .fillMaxWidth()
            .padding(DEFAULT_PADDING), textAlign = TextAlign.Center)
        TGBody(
            text = dialogDetails.second,
            modifier = Modifier
                .padding(horizontal = DEFAULT_PADDING, vertical = 0.dp),
        )
        // padding(32.dp) on a Spacer with no content adds 32 dp on every side. This reserves 64 dp
        // of height below the body text.
        Spacer(modifier = Modifier.padding(LARGE_PADDING))
    }
}

private val DEFAULT_PADDING = 16.dp
private val SMALL_PADDING = 8.dp
private val LARGE_PADDING = 32.dp
