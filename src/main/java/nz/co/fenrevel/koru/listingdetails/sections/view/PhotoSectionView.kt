/*
 * Shows a listing's photos as a pager that sizes itself to the current layout. Render gets the
 * section delegate and the photos list from the ListingViewModel. It passes them on to
 * RenderPhotoSection only once the list is non-null. RenderPhotoSection reads the layout type from
 * LocalListingDetailsComposition to choose the pager's height and how images are scaled. The two
 * previews supply that composition local, one for the default layout and one for the tablet
 * layout.
 */
package nz.co.fenrevel.koru.listingdetails.sections.view

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.SectionRenderer
import nz.co.fenrevel.koru.listingdetails.sections.delegate.PhotoSectionDelegate
import nz.co.fenrevel.koru.listingdetails.sections.delegate.PhotoSectionState
import nz.co.fenrevel.koru.listingdetails.view.layout.ListingDetailsCompositionLocal
import nz.co.fenrevel.koru.listingdetails.view.layout.ListingLayoutType
import nz.co.fenrevel.koru.listingdetails.view.layout.LocalListingDetailsComposition
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel
import nz.co.fenrevel.media.data.Media
import nz.co.fenrevel.media.data.Photo
import nz.co.fenrevel.media.ui.MediaPager

@Instrumented
internal open class PhotoSectionView : SectionRenderer() {

    @Composable
    override fun Render(
        modifier: Modifier
    ) {
        val viewModel: ListingViewModel = viewModel()
        // The `as` cast throws ClassCastException if the delegate registered for
        // Section.PhotoSection is not a PhotoSectionDelegate.
        val sectionDelegate =
            viewModel.getSectionDelegate(Section.PhotoSection) as PhotoSectionDelegate
        // Only the photos property of the section state is read, and it is read through a
        // delegated State, so a change to it recomposes this function.
        val photos by viewModel.collectSectionAsStateWithLifecycle(
            Section.PhotoSection,
            PhotoSectionState::photos
        )
        // While photos is null nothing is emitted, but an empty list still reaches the pager.
        photos?.let {
            // Keying remember on the delegate keeps the same function reference across
            // recompositions, so MediaPager gets a stable callback that is rebuilt only when the
            // delegate instance changes.
            val onMediaClicked = remember(sectionDelegate) { sectionDelegate::onMediaClicked }
            RenderPhotoSection(
                modifier = modifier,
                photos = it,
                onMediaClicked = onMediaClicked,
            )
        }
    }

    @Composable
    protected open fun RenderPhotoSection(
        modifier: Modifier,
        photos: List<Photo>,
        onMediaClicked: (Int, Media) -> Unit,
    ) {
        // Requires LocalListingDetailsComposition to be provided above this call, which is why
        // each preview wraps it in a CompositionLocalProvider.
        val isTablet = LocalListingDetailsComposition.current.layoutType == ListingLayoutType.Tablet
        // Tablets fill the available height; other layouts use a fixed-height pager.
        val pagerModifier = modifier
            .fillMaxWidth()
            .run {
                // On a phone the pager spans the full width and is 320dp tall, while on a tablet
                // it takes all the height its parent allows.
                if (isTablet) fillMaxHeight() else height(320.dp)
            }
        // Fit shows each whole photo in the tablet's larger area, while Crop fills the fixed 320dp
        // box and trims the edges that overflow.
        MediaPager(
            modifier = pagerModifier,
            onMediaClick = onMediaClicked,
            scale = if (isTablet) ContentScale.Fit else ContentScale.Crop,
            mediaList = photos,
        )
    }

    @Preview
    @Composable
    internal fun PreviewSection() {
        CompositionLocalProvider(
            LocalListingDetailsComposition provides ListingDetailsCompositionLocal(
                layoutType = ListingLayoutType.Default,
            )
        ) {
            // A remembered no-op handler matches the (Int, Media) signature without doing anything
            // when a photo is tapped in the preview.
            val onMediaClicked = remember { { _: Int, _: Media -> Unit } }
            RenderPhotoSection(
                modifier = Modifier,
                photos = listOf<Photo>(
                    Photo("https://cataas.com/cat/cute?width=400&height=300"),
                ),
                onMediaClicked = onMediaClicked,
            )
        }
    }

    @Preview
    @Composable
    internal fun PreviewTabletSection() {
        CompositionLocalProvider(
            LocalListingDetailsComposition provides ListingDetailsCompositionLocal(
                layoutType = ListingLayoutType.Tablet,
            )
        ) {
            val onMediaClicked = remember { { _: Int, _: Media -> Unit } }
            // Six entries give the tablet preview several pages to move through.
            RenderPhotoSection(
                modifier = Modifier,
                photos = listOf<Photo>(
                    Photo(""),
                    Photo(""),
                    Photo(""),
                    Photo(""),
                    Photo(""),
                    Photo(""),
                ),
                onMediaClicked = onMediaClicked,
            )
        }
    }
}
