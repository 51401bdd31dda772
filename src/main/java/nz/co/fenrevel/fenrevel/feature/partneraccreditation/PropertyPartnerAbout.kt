/*
 * Draws a fixed, centred introduction block that takes no parameters and holds no state. A single
 * Column stacks three children from the top: a header row with the property logo and a coloured
 * title, a centred subheading, and a body sentence with one phrase in bold. Each child sets its
 * own 8 dp start and end padding, so text stays clear of the side edges.
 */
package nz.co.fenrevel.fenrevel.feature.partneraccreditation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGAnnotatedString
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.feijoa700

@Composable
fun PropertyPartnerAbout() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.padding(start = 8.dp, top = 24.dp, end = 8.dp, bottom = 27.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // requiredHeight fixes the logo at exactly 43 dp even if the Row's constraints are
            // tighter, so the logo keeps its size.
            val imageHeightDp = 43.dp
            Image(
                painter = painterResource(id = R.drawable.ic_property_logo),
                contentDescription = "property logo",
                modifier = Modifier.requiredHeight(imageHeightDp)
            )
            TGHeader2(
                "Property Partner",
                textAlign = TextAlign.Center,
                color = feijoa700
            )
        }
        TGHeader3(
            "What's a Trade Me Property Partner?",
            modifier = Modifier.padding(start = 8.dp, end = 8.dp),
            textAlign = TextAlign.Center
        )
        // An annotated string lets one phrase carry its own style within a single centred
        // paragraph.
        TGAnnotatedString(
            TangramTheme.typography.bodyCompact,
            buildAnnotatedString {
                append("Advertising your property with a ")
                // Only the text appended inside this block is bold. The surrounding spaces are in
                // the plain appends, so the bold run covers just the name.
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append("Trade Me Property Partner")
                }
                append(" gives you access to additional benefits.")
            },
            modifier = Modifier.padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 30.dp),
            textAlign = TextAlign.Center
        )
    }
}
