/*
 * Top-level helpers, exposed to Java as DealershipUtilKt, that wire the enquiry buttons on a
 * listing screen and pick a dealer banner image size from a resource flag. configureEnquireSection
 * shows live chat only when a drive-chat URL is found and passes clicks back through the caller's
 * lambdas.
 */
@file:JvmName("DealershipUtilKt")

package nz.co.fenrevel.fenrevel.util

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.Button
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.motors.dealer.DealerBannerImages
import nz.co.fenrevel.wrapper.model.response.motorslisting.MotorsListingResponse

fun configureEnquireSection(
    resources: Resources,
    wrapper: FenreVelWrapper,
    listing: Listing?,
    appConfig: RemoteConfig,
    liveChatButton: Button,
    emailDealerButton: Button,
    motorsListing: MotorsListingResponse?,
    onLiveChatSelected: (String) -> Unit,
    onEmailDealerClick: () -> Unit
) {
    emailDealerButton.setText(R.string.email_the_dealer)
    // A null motorsListing yields a null URL, which leaves the live chat button untouched.
    val driveChatUrl = motorsListing?.getDriveChatUrl(appConfig, wrapper.environment.websiteUrl)

    if (driveChatUrl.isNullOrEmpty().not()) {
        liveChatButton.visibility = View.VISIBLE
        liveChatButton.visibility = View.VISIBLE
        liveChatButton.text = resources.getString(R.string.live_chat)
        // driveChatUrl is a local val checked just above, so it is non-null inside this listener.
        liveChatButton.setOnClickListener { onLiveChatSelected(driveChatUrl!!) }
    }
    emailDealerButton.setOnClickListener {
        // The let/elvis pair is only a null check, so clicks are ignored while listing is null.
        if (listing?.let { true } ?: false) {
            onEmailDealerClick.invoke()
        }
    }
}

fun DealerBannerImages.getAppropriateSizeImage(context: Context): String? {
    // The flag is read from resources, so its value can differ by device configuration.
    return if (context.resources.getBoolean(R.bool.useSmallDealerBannerImage)) {
        small
    } else {
        origin
    }
}
