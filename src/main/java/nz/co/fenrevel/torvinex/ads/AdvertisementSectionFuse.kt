/*
 * Shows an ad slot in Compose that draws a caption and a placeholder image in every state. Once
 * the ad request has succeeded and a wrapper is supplied, it lays a native ad view from that
 * wrapper on top. The Box stacks the two layers, so the ad covers the placeholder rather than
 * sitting beside it.
 */
package nz.co.fenrevel.torvinex.ads

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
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
import nz.co.fenrevel.advertising.api.fuse.AdDetails
import nz.co.fenrevel.advertising.api.fuse.FuseAdViewWrapper
import nz.co.fenrevel.chassis.Async
import nz.torvinex.R
import nz.norbenex.compose.theme.TangramTheme

/**
 * AdvertisementSection composable
 *
 * @param adRequest async wrapper around the ad details
 * @param modifier the modifier to apply to this layout
 * @param wrapper an instance of fuse requesting wrapper
 */
@Composable
fun AdvertisementSectionFuse(
    adRequest: Async<AdDetails>,
    modifier: Modifier = Modifier,
    wrapper: FuseAdViewWrapper? = null
) {
    // Box stacks its children, so the ad view composed later is drawn over the caption and
    // placeholder.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The caption and placeholder are composed whatever the request state, so the slot shows
        // content while the ad is loading or after it has failed.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.ads_mrec_title),
                textAlign = TextAlign.Center,
                style = TangramTheme.typography.caption
            )

            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // ContentScale.Fit scales the drawable to fit the full width and the resource
                // height while keeping its aspect ratio.
                Image(
                    painter = painterResource(R.drawable.placeholder_ad),
                    contentDescription = null, // Decorative image. Do not need to describe the image.
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp)
                        .height(dimensionResource(R.dimen.mrec_placeholder_image_height)),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit
                )
            }
        }

        // Both checks are needed: without success there is no targeting to read, and without a
        // wrapper nothing can create the view. Otherwise only the placeholder shows.
        if (adRequest is Async.Success && wrapper != null) {
            // The factory runs when the view is first created and passes the targeting from the
            // loaded ad details. fillMaxSize makes the ad view cover the whole Box.
            AndroidView(
                factory = { context ->
                    wrapper.createFuseAdView(context = context, targetingInfo = adRequest().adTargeting)
                },
                modifier = Modifier.fillMaxSize(),
                update = {
                    // Nothing to update
                }
            )
        }
    }
}
