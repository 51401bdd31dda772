/*
 * Shows a medium-rectangle ad slot in Compose. A caption and a placeholder image are drawn first,
 * and when the request is a Success an AdManagerAdView is stacked over them in the same Box. The
 * view's size and unit path are set once, in the factory. The update block loads the ad, waiting
 * for the next layout pass if the view isn't laid out yet. onRelease destroys the view when it
 * leaves composition.
 */
package nz.co.fenrevel.torvinex.ads

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.doOnNextLayout
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import nz.co.fenrevel.chassis.Async
import nz.torvinex.R
import nz.norbenex.compose.theme.TangramTheme

@SuppressLint("VisibleForTests")
@Composable
fun AdvertisementSection(
    adRequest: Async<AdDetails>,
    modifier: Modifier = Modifier
) {
    // TopStart applies to children that don't set their own alignment; the ad view uses
    // align(TopCenter) to sit centred over the placeholder.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
    ) {
        // Title and placeholder image, always drawn beneath the ad view
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = stringResource(id = R.string.ads_mrec_title),
                style = TangramTheme.typography.caption,
                textAlign = TextAlign.Center
            )
            // fillMaxHeight makes this inner column as tall as the Box allows, which the caller's
            // modifier decides.
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Center,
                modifier = Modifier.fillMaxHeight()
            ) {
                // The height comes from a dimension resource, and ContentScale.Fit scales the
                // drawable to fit that area without cropping.
                Image(
                    painter = painterResource(R.drawable.placeholder_ad),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp)
                        .height(dimensionResource(R.dimen.mrec_placeholder_image_height)),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit
                )
            }
        }

        // Any other Async state adds nothing here, so only the caption and placeholder are shown.
        if (adRequest is Async.Success) {
            // The view's height is fixed to the MEDIUM_RECTANGLE height in dp, and the 20 dp top
            // padding pushes it below the caption.
            AndroidView(
                factory = { context ->
                    AdManagerAdView(context).apply {
                        // The factory runs once when the view is created, so a later change of
                        // unit path isn't applied to an existing view.
                        setAdSizes(AdSize.MEDIUM_RECTANGLE)
                        adUnitId = adRequest().adUnitPath
                    }
                },
                onRelease = { adView -> adView.destroy() },
                modifier = Modifier
                    .height(AdSize.MEDIUM_RECTANGLE.height.dp)
                    .align(Alignment.TopCenter)
                    .padding(top = 20.dp),
                update = { adView ->
                    // Load the ad only once the view has been laid out
                    if (adView.isLaidOut && !adView.isLayoutRequested) {
                        // update can run again on recomposition, and each run issues another
                        // loadAd with the current request.
                        adView.loadAd(adRequest().adRequest)
                    } else {
                        // doOnNextLayout runs its action once, at the next layout, and then
                        // removes its listener.
                        adView.doOnNextLayout {
                            adView.loadAd(adRequest().adRequest)
                        }
                    }
                }
            )
        }
    }
}
