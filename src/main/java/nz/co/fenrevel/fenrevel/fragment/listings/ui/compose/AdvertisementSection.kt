/*
 * Shows an ad caption over a tinted placeholder image and, once the ad request has succeeded, lays
 * a Google Ad Manager medium-rectangle view over them in the same box. The view gets its size and
 * unit path when created, loads its request after layout and is destroyed on release.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.doOnLayout

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.AdDetails
import nz.norbenex.compose.theme.TangramTheme

/**
 * An advertisement container that includes a label and a loading placeholder
 * @param adRequest An async with [AdDetails]
 * @param modifier The modifier to be applied to the section
 */
@Composable
fun AdvertisementSection(
    adRequest: Async<AdDetails>,
    modifier: Modifier = Modifier
) {
    // Box draws later children on top, so the ad view below covers the caption and placeholder
    // once it renders.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.ads_mrec_title),
                style = TangramTheme.typography.caption,
                textAlign = TextAlign.Center
            )

            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The placeholder is faded to 56% opacity and tinted with the dark primary text
                // colour, and it stays visible wherever the ad view does not cover it.
                Image(
                    painter = painterResource(id = R.drawable.placeholder_ad),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.mrec_placeholder_image_height)),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit,
                    alpha = 0.56f,
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.text_primary_dark))
                )
            }
        }

        // Any state other than Success leaves only the caption and placeholder on screen.
        if (adRequest is Async.Success<AdDetails>) {
            AndroidView(
                factory = { context ->
                    AdManagerAdView(context).apply {
                        setAdSizes(AdSize.MEDIUM_RECTANGLE)
                        // The unit path is read only here, when the view is first created; later
                        // changes to adRequest do not reassign it.
                        adUnitId = adRequest()!!.adUnitPath
                    }
                },
                onRelease = { adView -> adView.destroy() },
                modifier = Modifier.fillMaxSize(),
                update = { adView ->
                    adView.doOnLayout {
                        // Loading waits until the view has been laid out and has a measured size;
                        // update can run again on recomposition, and each run schedules another
                        // load.
                        adView.loadAd(adRequest()!!.adRequest)
                    }
                }
            )
        }
    }
}
