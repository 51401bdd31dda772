/*
 * Draws one ratings block: a padded column holding the title, a rating row and the body caption,
 * with a divider after it. The caller supplies all three values, and nothing is loaded or kept
 * here.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.ratings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.ratings.TGRatingView

@Composable
fun LDPUnknownRatingsSection(title: String, body: String, rating: Int) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Column(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 8.dp,
                bottom = 16.dp,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TGBody(text = title)
            // The rating argument is passed as maxRating, with 16 dp stars placed 4 dp below the
            // title.
            TGRatingView(
                maxRating = rating,
                modifier = Modifier.padding(top = 4.dp),
                starSize = 16.dp,
            )
            TGCaption(text = body, modifier = Modifier.padding(top = 4.dp))
        }
        // The divider sits outside the padded inner column, so the 16/8 dp padding does not inset
        // it.
        TGDivider()
    }
}
