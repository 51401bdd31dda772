/*
 * Hosts a Compose card section inside a classic Android view: a listing's images on top and the
 * agent branding block below. Callers set the Compose-state properties, and each change recomposes
 * Content. Content reads them to pick one of three image layouts: a swipeable pager when scrolling
 * is enabled, a multi-image Platinum layout, or a single image with a media overlay. An optional
 * info tag sits over the images. Click and scroll events go back out through the nullable callback
 * properties.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.property.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.extensions.listing.property.PropertyListingTierType
import nz.co.fenrevel.feature.search.ui.listingcards.property.view.branding.AgentBrandingContainer
import nz.co.fenrevel.feature.search.ui.listingcards.property.view.branding.CardBrandingUIData
import nz.co.fenrevel.feature.search.ui.listingcards.property.view.branding.NonPlatinumMediaOverlay
import nz.co.fenrevel.feature.search.ui.listingcards.property.view.image.PlatinumOverlayUtil
import nz.co.fenrevel.feature.search.ui.listingcards.property.view.image.PlatinumOverlays
import nz.co.fenrevel.feature.search.ui.listingcards.property.view.image.PlatinumImages
import nz.co.fenrevel.feature.search.ui.listingcards.property.view.image.PropertyImage
import nz.co.fenrevel.feature.search.ui.listingcards.property.view.image.PropertyImagePager
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.ui.listinginfo.ListingInfoTag
import nz.co.fenrevel.fenrevel.ui.listinginfo.ListingInfoTagType

@Instrumented
public class ImageAndAgentBrandingComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Only reaches the pager, so it never fires while image scrolling is disabled.
     */
    public var onImageScroll: ((imageIndex: Int) -> Unit)? = null
    /**
     * Attached to the whole Column, so it covers both the image area and the branding block; when
     * it is null, a click does nothing.
     */
    public var onAreaClick: (() -> Unit)? = null
    /**
     * Handed to the pager as its last-image scroll callback, so it is unused in the static
     * layouts.
     */
    public var onViewMoreClick: (() -> Unit)? = null
    /**
     * This is Compose state, so switching it with setImageScrollEnabled recomposes and swaps
     * between the pager and the static layouts.
     */
    private var isImageScrollEnabled: Boolean by mutableStateOf(false)
    /**
     * When this is null, neither the image area nor the branding block is composed. When only its
     * images are null, the branding block still shows.
     */
    public var brandingData: CardBrandingUIData? by mutableStateOf(null)
    /**
     * Defaults to Basic. Only Platinum selects PlatinumImages in the static path, and the tier's
     * imageAspectRatio sizes the static images.
     */
    public var listingTier by mutableStateOf<PropertyListingTierType>(PropertyListingTierType.Basic)
    /**
     * Read by the pager and by the non-Platinum overlay. The static Platinum layout sees media
     * flags only through platinumOverlays.
     */
    public var showVideoOverlay: Boolean by mutableStateOf(false)
    public var show3DOverlay: Boolean by mutableStateOf(false)

    /**
     * The initializer runs once at construction, while both flags still hold false. It is a plain
     * var, not Compose state, so later flag changes do not rebuild it, and assigning it does not
     * by itself schedule recomposition.
     */
    public var platinumOverlays: List<PlatinumOverlays> = PlatinumOverlayUtil(
        showVideoOverlay,
        show3DOverlay,
    ).platinumOverlays()

    /**
     * Drawn only inside the image Box, so it is hidden whenever brandingData or its images are
     * null.
     */
    public var infoTag: ListingInfoTagType? by mutableStateOf(null)

    // Only a setter is exposed; the flag is read internally when composing.
    public fun setImageScrollEnabled(enabled: Boolean) {
        isImageScrollEnabled = enabled
    }

    /**
     * AbstractComposeView calls this to build the UI. Every mutableStateOf property read here is
     * tracked, so setting one from the view side redraws the card.
     */
    @Composable
    override fun Content(): Unit = FenreVelTheme {
        Column(
            modifier = Modifier.clickable {
                onAreaClick?.invoke()
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null image list skips the whole image Box. An empty list still composes it, and
            // the single-image path then passes a null image from firstOrNull.
            brandingData?.images?.let { listingImages ->
                Box(
                    content = {
                        if (isImageScrollEnabled) {
                            // The pager shows at most the first eight images.
                            PropertyImagePager(
                                images = listingImages.take(8),
                                listingTier = listingTier,
                                showVideoOverlay = showVideoOverlay,
                                show3DOverlay = show3DOverlay,
                                onImageScroll = onImageScroll,
                                platinumOverlays = platinumOverlays,
                                onLastImageScroll = onViewMoreClick,
                            )
                        } else {
                            // This check is reached only when scrolling is disabled. A Platinum
                            // listing with scrolling enabled still uses the pager.
                            if (listingTier == PropertyListingTierType.Platinum) {
                                PlatinumImages(
                                    images = listingImages,
                                    platinumOverlays = platinumOverlays,
                                    modifier = Modifier
                                        .aspectRatio(listingTier.imageAspectRatio),
                                )
                            } else {
                                // The Box stacks the overlay on top of the image and pins it to
                                // the bottom-end corner, 8dp in from the right and bottom edges.
                                Box(
                                    content = {
                                        PropertyImage(
                                            image = listingImages.firstOrNull(),
                                            modifier = Modifier
                                                .aspectRatio(listingTier.imageAspectRatio),
                                        )
                                        NonPlatinumMediaOverlay(
                                            showVideo = showVideoOverlay,
                                            show3D = show3DOverlay,
                                            modifier = Modifier
                                                .align(Alignment.BottomEnd)
                                                .padding(
                                                    start = 0.dp,
                                                    top = 0.dp,
                                                    end = 8.dp,
                                                    bottom = 8.dp,
                                                ),
                                        )
                                    },
                                )
                            }
                        }
                        infoTag?.let {
                            // Placed as the Box's last child, so it draws over the image, inset
                            // 8dp from the top-start corner, and shows the tag type's default
                            // text.
                            ListingInfoTag(
                                it,
                                modifier = Modifier.padding(
                                    start = 8.dp,
                                    top = 8.dp,
                                    end = 0.dp,
                                    bottom = 0.dp,
                                ),
                                it.defaultText,
                            )
                        }
                    },
                )
            }
            brandingData?.let {
                // Composed below the image area whenever brandingData is present, and styled with
                // the same listingTier as the images.
                AgentBrandingContainer(
                    cardBrandingUIData = it,
                    listingTier = listingTier,
                )
            }
        }
    }
}
