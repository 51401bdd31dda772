/*
 * Shows a listing photo that Coil loads asynchronously, with an optional text banner and an
 * optional icon button drawn over it. The area of business selects the drawable shown while
 * loading and on failure, and also how the photo is scaled. The URL becomes a remembered
 * ImageRequest that feeds AsyncImage. Children of the Box are drawn in declaration order, so each
 * overlay sits above the image.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view.collectioncards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.data.domain.AreaOfBusiness
import nz.co.fenrevel.watchlist.data.domain.AreaOfBusiness.JOBS
import nz.co.fenrevel.watchlist.data.domain.AreaOfBusiness.MARKETPLACE
import nz.co.fenrevel.watchlist.data.domain.AreaOfBusiness.MOTORS
import nz.co.fenrevel.watchlist.data.domain.AreaOfBusiness.PROPERTY
import nz.co.fenrevel.watchlist.data.domain.AreaOfBusiness.SERVICE
import nz.co.fenrevel.watchlist.data.domain.AreaOfBusiness.UNKNOWN
import nz.co.fenrevel.watchlist.ui.collectiondetail.view.CircularOverlayIconButton
import nz.co.fenrevel.watchlist.ui.theme.WatchlistTheme
import nz.norbenex.compose.TGBodyCompactBold

/**
 * A util composable for showing listing images.
 * The placeholder image and content scale differ for different business.
 */
@Composable
fun CollectionListingImage(
  imageUrl: String?,
  areaOfBusiness: AreaOfBusiness,
  modifier: Modifier = Modifier,
  openHomeLabel: String? = null,
  onIconClick: (() -> Unit)? = null
) {
  // This `when` has no else branch, so a new AreaOfBusiness value will not compile until it is
  // given a drawable here.
  val placeholderFallbackImage = when (areaOfBusiness) {
    PROPERTY -> R.drawable.no_photo_property
    JOBS -> R.drawable.no_photo_jobs
    MOTORS -> R.drawable.no_photo_motors
    MARKETPLACE -> R.drawable.no_photo_marketplace
    SERVICE -> R.drawable.no_photo_services
    UNKNOWN -> R.drawable.no_photo_small
  }
  val context = LocalContext.current
  // Keyed on imageUrl, so the request is rebuilt only when the URL changes, not on every
  // recomposition.
  val request = remember(imageUrl) {
    ImageRequest.Builder(context)
      .data(imageUrl)
      .crossfade(true)
      .build()
  }
  Box(modifier, contentAlignment = Alignment.TopStart) {
    // Fit keeps the whole job image visible and can leave gaps, which the background colour fills;
    // Crop fills the frame by trimming edges.
    AsyncImage(
      model = request,
      contentDescription = null,
      modifier = Modifier
        .fillMaxSize()
        .background(WatchlistTheme.colors.imageBackground),
      placeholder = painterResource(placeholderFallbackImage),
      error = painterResource(placeholderFallbackImage),
      contentScale = if (areaOfBusiness == JOBS) ContentScale.Fit else ContentScale.Crop
    )
    // Only null hides the banner; an empty label still draws an empty 24dp strip along the bottom.
    if (openHomeLabel != null) {
      Box(
        modifier = Modifier
          .align(Alignment.BottomCenter)
          .fillMaxWidth()
          .height(24.dp)
          .background(WatchlistTheme.colors.openHomeBackground),
        contentAlignment = Alignment.Center
      ) {
        TGBodyCompactBold(text = openHomeLabel, color = WatchlistTheme.colors.openHomeText)
      }
    }
    // Declared last, so the button is drawn above the image and the banner.
    if (onIconClick != null) {
      CircularOverlayIconButton(onIconClick, Modifier.align(Alignment.TopEnd))
    }
  }
}
