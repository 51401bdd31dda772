/*
 * Renders a property listing card's image area and agent branding as Compose UI hosted inside a
 * classic Android View. Callers set the state-backed properties, and each change recomposes
 * Content. Content picks one of three image layouts from the scroll flag and listing tier, then
 * draws the branding block beneath it. Click and scroll callbacks are plain fields that are read
 * at composition and handed down to the child composables.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.property.branding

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
import nz.co.fenrevel.fenrevel.component.listingcards.property.data.PropertyListingTierType
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.component.listingcards.property.image.PlatinumOverlayUtil
import nz.co.fenrevel.fenrevel.component.listingcards.property.image.PropertyImagePager
import nz.co.fenrevel.fenrevel.component.listingcards.property.image.PlatinumImages
import nz.co.fenrevel.fenrevel.component.listingcards.property.image.PropertyImage

/**
 * A view for image and agent branding containing both image, agency and agent details.
 **/
class ImageAndAgentBrandingComposeView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : AbstractComposeView(context, attrs, defStyleAttr) {
        // When true, images appear in a swipeable pager instead of a static layout; because it is
        // Compose state, toggling it recomposes the card.
        var isImageScrollEnabled by mutableStateOf(false)

        // When null, neither images nor agent branding are drawn, leaving only the empty clickable
        // column.
        var brandingData: CardBrandingUIData? by mutableStateOf(null)

        // Chooses between the platinum layout and the single-image layout, and supplies the image
        // aspect ratio; defaults to Basic.
        var listingTier: PropertyListingTierType by mutableStateOf(PropertyListingTierType.Basic)

        var showVideoOverlay by mutableStateOf(false)

        var show3DOverlay by mutableStateOf(false)

        // Built once when the view is constructed, from the two overlay flags as they are at that
        // moment; it is a plain field, not Compose state.
        internal var platinumOverlays = PlatinumOverlayUtil(showVideoOverlay, show3DOverlay).platinumOverlays()

        // Passed only to the pager; neither static layout uses it.
        var onViewMoreClick: (() -> Unit)? = null

        var onAreaClick: (() -> Unit)? = null

        // Receives the pager's page change value, so it only fires in the scroll-enabled mode.
        var onImageScroll: ((Int) -> Unit)? = null

        @Composable
        override fun Content() {
            FenreVelTheme {
                // The clickable modifier covers the whole column, so a tap anywhere in the card
                // area calls onAreaClick when it is set; a null callback makes the tap do nothing.
                Column(
                    modifier =
                        Modifier.clickable {
                            onAreaClick?.invoke()
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    brandingData?.images?.let { images ->
                        if (isImageScrollEnabled) {
                            // Caps the pager at the first five images; for example, a listing with
                            // eight images shows pages for images one to five only.
                            PropertyImagePager(
                                images = images.take(5),
                                listingTier = listingTier,
                                showFirstOverlay = showVideoOverlay,
                                showSecondOverlay = show3DOverlay,
                                platinumOverlays = platinumOverlays,
                                onViewMoreClick = onViewMoreClick,
                                onPageChange = onImageScroll,
                            )
                        } else {
                            if (listingTier == PropertyListingTierType.Platinum) {
                                // Platinum receives the full image list, unlike the pager, which
                                // is capped at five.
                                PlatinumImages(
                                    images = images,
                                    platinumOverlays = platinumOverlays,
                                    modifier =
                                        Modifier
                                            .aspectRatio(listingTier.imageAspectRatio),
                                )
                            } else {
                                Box(contentAlignment = Alignment.TopStart) {
                                    // Shows only the first image; an empty list passes null as the
                                    // url.
                                    PropertyImage(
                                        url = images.firstOrNull(),
                                        modifier =
                                            Modifier
                                                .aspectRatio(listingTier.imageAspectRatio),
                                    )
                                    // Declared after the image inside the Box so it stacks on top,
                                    // pinned 8 dp in from the bottom-right corner.
                                    NonPlatinumMediaOverlay(
                                        showVideo = showVideoOverlay,
                                        show3D = show3DOverlay,
                                        modifier =
                                            Modifier
                                                .align(Alignment.BottomEnd)
                                                .padding(end = 8.dp, bottom = 8.dp),
                                    )
                                }
                            }
                        }
                    }

                    // Branding is drawn whenever data exists, even when its images list is null
                    // and no image layout was shown above.
                    brandingData?.let {
                        AgentBrandingContainer(
                            brandingData = it,
                            listingTier = listingTier,
                        )
                    }
                }
            }
        }
    }
