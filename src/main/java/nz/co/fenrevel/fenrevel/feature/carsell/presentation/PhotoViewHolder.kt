package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.matthewtamlin.sliding_intro_screen_library.indicators.DotIndicator
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.viewprops.ViewHolder

class PhotoViewHolder(override val containerView: View) : ViewHolder<PhotoViewProps> {
    override fun bind(data: PhotoViewProps) {
        val adapter = PhotosAdapter(data.photos)
        containerView.findViewById<ViewPager>(R.id.photosViewPager).adapter = adapter

        // Dots are shown for zero photos as well as for two or more; only a single photo hides
        // them.
        if (adapter.count != 1) {
            containerView.findViewById<DotIndicator>(R.id.dotIndicator).visibility = View.VISIBLE
            containerView.findViewById<DotIndicator>(R.id.dotIndicator).numberOfItems = adapter.count
            // Reset to the first dot without animation, matching the adapter that starts at page
            // 0.
            containerView.findViewById<DotIndicator>(R.id.dotIndicator).setSelectedItem(0, false)
            // Each bind adds another listener without removing earlier ones, so a rebound view
            // keeps moving the dots from every past bind.
            containerView.findViewById<ViewPager>(R.id.photosViewPager).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    containerView.findViewById<DotIndicator>(R.id.dotIndicator).setSelectedItem(position, true)
                }
            })
        } else {
            containerView.findViewById<DotIndicator>(R.id.dotIndicator).visibility = View.GONE
        }
    }
}
