/*
 * Fills a ViewPager with a new PhotosAdapter on every bind and keeps a dot indicator in step with
 * the selected page. The stored page listener lets the next bind remove the one the last bind
 * added, so a recycled view does not collect listeners.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.matthewtamlin.sliding_intro_screen_library.indicators.DotIndicator
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.PhotosAdapter
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

class PhotoViewHolder(override val containerView: View) : ViewHolder<PhotoViewProps> {

  private var pageChangeListener: ViewPager.OnPageChangeListener? = null

  override fun unbind() {
    super.unbind()
  }

  override fun bind(data: PhotoViewProps) {
    PhotosAdapter(data.photos).also { adapter ->
      containerView.findViewById<ViewPager>(R.id.photosViewPager).adapter = adapter
      // Exactly one photo hides the dots; any other count, zero included, shows them.
      if (adapter.count != 1) {
        containerView.findViewById<DotIndicator>(R.id.dotIndicator).visibility = View.VISIBLE
        containerView.findViewById<DotIndicator>(R.id.dotIndicator).numberOfItems = adapter.count
        // Resets to the first dot without animation, matching a new adapter that starts at page 0.
        containerView.findViewById<DotIndicator>(R.id.dotIndicator).setSelectedItem(0, false)
        // Each bind replaces the page listener added by the previous bind.
        pageChangeListener?.let { containerView.findViewById<ViewPager>(R.id.photosViewPager).removeOnPageChangeListener(it) }
        containerView.findViewById<ViewPager>(R.id.photosViewPager).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
          override fun onPageSelected(position: Int) {
            // Animates the dot to the page the user settled on.
            containerView.findViewById<DotIndicator>(R.id.dotIndicator).setSelectedItem(position, true)
          }
        }.also { pageChangeListener = it })
      } else {
        containerView.findViewById<DotIndicator>(R.id.dotIndicator).visibility = View.GONE
      }
    }
  }
}
