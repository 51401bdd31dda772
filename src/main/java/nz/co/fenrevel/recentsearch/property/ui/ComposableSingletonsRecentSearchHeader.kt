/*
 * Keeps ready-made composable lambdas in one object. Two private lambdas each build a
 * RecentSearchHeader from a new UIData's values as a list, pairing CompactHeaderAction with the
 * COMPACT window type or ExpandedHeaderAction with EXPANDED. The public backgroundImage lambda
 * draws a full-size, cropped image for any nullable bitmap.
 */
package nz.co.fenrevel.recentsearch.property.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import nz.co.fenrevel.recentsearch.property.data.UIData
import nz.norbenex.compose.WindowSizeClass

internal object ComposableSingletonsRecentSearchHeader {
  /**
   * A new UIData is created each time the lambda runs, so the header shows the values it holds at
   * that moment.
   */
  private val compactHeader: @Composable () -> Unit = {
    RecentSearchHeader(
        data = UIData().values.toList(),
        action = CompactHeaderAction(),
        windowSize = WindowSizeClass.WindowType.COMPACT,
    )
  }

  private val expandedHeader: @Composable () -> Unit = {
    RecentSearchHeader(
        data = UIData().values.toList(),
        action = ExpandedHeaderAction(),
        windowSize = WindowSizeClass.WindowType.EXPANDED,
    )
  }

  // Fills the available space with the bitmap, or with the default background when there is none
  val backgroundImage: @Composable (ImageBitmap?) -> Unit = { bitmap ->
    if (bitmap != null) {
      Image(
          bitmap = bitmap,
          contentDescription = null,
          modifier = Modifier.fillMaxSize(),
          contentScale = ContentScale.Crop,
      )
    } else {
      // Uses the same size and Crop scaling as the bitmap branch, so the fallback fills the area
      // the same way, with no content description.
      Image(painterResource(R.drawable.default_background), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    }
  }
}
