/*
 * Builds the top header of the sold listing details screen. The public overload reads photos and
 * title-section data from the view model's state and passes them to the private stateless
 * overload. That overload shows a swipeable media pager when there are photos, or an empty-photo
 * placeholder when there are none. Both branches lay the sale-type tag over the bottom-left
 * corner, and each tapped media index goes back to the view model.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.media.ui.MediaPager
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.components.PropertySaleTypeTag
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.titlesection.TitleSectionUiData
import nz.co.fenrevel.propertycarousel.ui.SoldPropertyEmptyPhotoState

@Composable
internal fun ListingDetailsHeader(
    modifier: Modifier = Modifier,
    viewModel: SoldListingDetailsViewModel,
    height: Dp,
) {
    val photos by viewModel.collectAsStateWithLifecycle { it.photos }
    // The selected title-section value is invoked when passed on below, so the stateless overload
    // receives only its result, which may be null.
    val titleSectionState by viewModel.collectAsStateWithLifecycle { it.titleSectionUiData }
    ListingDetailsHeader(
        modifier = modifier,
        photos = photos,
        height = height,
        onMediaClicked = viewModel::onMediaClicked,
        titleSection = titleSectionState(),
    )
}

@Composable
private fun BoxScope.TypeTag(data: TitleSectionUiData? = null) {
    // Nothing is drawn when either the data or its listing type is null, so both header branches
    // may show no tag.
    data?.listingType?.let {
        PropertySaleTypeTag(
            modifier = Modifier
                .padding(16.dp)
                .align(Alignment.BottomStart),
            label = data.soldDate,
            listingType = it,
        )
    }
}

@Composable
private fun ListingDetailsHeader(
    modifier: Modifier = Modifier,
    photos: List<Media>,
    height: Dp,
    onMediaClicked: (index: Int) -> Unit = {},
    titleSection: TitleSectionUiData? = null,
) {
    if (photos.isNotEmpty()) {
        // Only the tapped index reaches the view model; the second click argument is dropped. The
        // page indicator sits at bottom end, which keeps it clear of the tag at bottom start.
        MediaPager(
            modifier = modifier
                .fillMaxWidth()
                .height(height),
            mediaList = photos,
            onMediaClick = { index, _ -> onMediaClicked(index) },
            indicatorAlignment = Alignment.BottomEnd,
            overlay = {
                TypeTag(titleSection)
            },
        )
    } else {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // The caller's modifier applies to the placeholder itself, while its content is padded
            // 96dp on each side and takes the header height.
            SoldPropertyEmptyPhotoState(
                modifier = modifier,
                contentModifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 96.dp)
                    .height(height),
            )

            // Declared after the placeholder so the Box draws it on top; BoxScope lets it align to
            // the bottom start.
            TypeTag(titleSection)
        }
    }
}
