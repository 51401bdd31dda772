/*
 * Fills a ViewPager with the given photos and keeps a dot indicator in step with the selected
 * page. The dots are hidden when the adapter holds exactly one page. The holder stores the
 * listener it added, so a later bind on a reused view removes it before attaching a new one and
 * stale listeners never pile up.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.matthewtamlin.sliding_intro_screen_library.indicators.DotIndicator
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

class PhotoViewHolder(override val containerView: View) : ViewHolder<PhotoViewProps> {
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun bind(data: PhotoViewProps) {
        val adapter = PhotosAdapter(data.photos)
        containerView.findViewById<ViewPager>(R.id.photosViewPager).adapter = adapter
        pageChangeListener?.let { containerView.findViewById<ViewPager>(R.id.photosViewPager).removeOnPageChangeListener(it) }
        pageChangeListener = null

        // A count of zero also takes this branch, so the indicator is shown with zero items.
        if (adapter.count != 1) {
            containerView.findViewById<DotIndicator>(R.id.dotIndicator).visibility = View.VISIBLE
            containerView.findViewById<DotIndicator>(R.id.dotIndicator).numberOfItems = adapter.count
            // The dots restart at index 0 on every bind.
            containerView.findViewById<DotIndicator>(R.id.dotIndicator).setSelectedItem(0, false)
            // Each bind replaces the listener from the previous bind, so only the current one
            // moves the dots.
            val listener = object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    containerView.findViewById<DotIndicator>(R.id.dotIndicator).setSelectedItem(position, true)
                }
            }
            pageChangeListener = listener
            containerView.findViewById<ViewPager>(R.id.photosViewPager).addOnPageChangeListener(listener)
        } else {
            containerView.findViewById<DotIndicator>(R.id.dotIndicator).visibility = View.GONE
        }
    }
}
