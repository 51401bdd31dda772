/*
 * Shows a tappable sponsor row in a listing. The row appears only after the async sponsor load has
 * succeeded, and it shows the sponsor's title, subtitle and an icon matched to screen density,
 * followed by a 16 dp gap. A sponsor that is still loading, has failed or is incomplete renders
 * nothing, so the gap is left out too.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.glide.GlideImage
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.SponsorAd
import nz.norbenex.compose.cells.TGCell

@Composable
internal fun SponsorSection(
    sponsorResponse: Async<SponsorAd>,
    onSponsorClick: (SponsorAd) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only a loaded sponsor with a title and a web page is shown
    val sponsor = (sponsorResponse as? Async.Success<SponsorAd>)?.invoke()?.takeIf {
        // isNullOrBlank rejects both null and whitespace-only values, so a title of "  " hides the
        // whole section.
        it.title.isNullOrBlank().not() && it.webPageUrl.isNullOrBlank().not()
    }
    sponsor?.let {
        // The click handler is chained onto the caller's modifier, so modifiers the caller
        // supplies still apply, and the whole sponsor object is passed to onSponsorClick.
        TGCell(
            title = it.title,
            captionText = it.subtitle,
            modifier = modifier.clickable { onSponsorClick(it) },
            startSection = {
                val context = LocalContext.current
                val imageUrl = it
                    .imageUrlByDisplayMetrics(
                        context.resources.displayMetrics.density
                    )
                imageUrl?.let {
                    // The icon is drawn only when an image URL exists for the screen's density;
                    // otherwise the cell has no start image.
                    GlideImage(
                        model = it,
                        modifier = Modifier
                            .height(24.dp)
                            .width(24.dp),
                        contentScale = ContentScale.Fit,
                    )
                }
            },
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}
