/*
 * Shows a swipeable pager of listing photos with a title, a dot indicator for the current page and
 * two ways to start adding photos. On each bind the holder builds a new PhotosAdapter from the
 * model's list and picks one of three layouts from its count: an empty-state panel, a single page
 * with one dot, or several pages whose selected dot follows swipes. The holder remembers the one
 * page listener it registered, so the next bind with two or more photos can remove it before
 * adding its own.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.ui.epoxy

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.matthewtamlin.sliding_intro_screen_library.indicators.DotIndicator

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carsell.presentation.PhotosAdapter
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Photo
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class PhotoEpoxyModel : EpoxyModelWithHolder<PhotoEpoxyModel.Holder>() {

    lateinit var photos: List<Photo>
    lateinit var title: String
    lateinit var onClick: () -> Unit

    override fun bind(holder: PhotoEpoxyModel.Holder) {
        super.bind(holder)
        holder.bindData(
            photos,
            title,
            onClick
        )
    }

    class Holder : BaseEpoxyHolder() {
        /**
         * Set only in the branch for two or more photos; binds with zero or one photo neither read
         * it nor change it.
         */
        private var pageChangeListener: ViewPager.OnPageChangeListener? = null

        fun bindData(photos: List<Photo>, title: String, onClick: () -> Unit) {
            // A new adapter is built on every bind, so the pager shows the current model's photos
            // rather than those of an earlier model.
            val photosAdapter = PhotosAdapter(photos)
            itemView.findViewById<ViewPager>(R.id.photosViewPager).adapter = photosAdapter
            // The layout is chosen from the adapter's count. For example, three photos take the
            // else branch and get three dots with the first one selected.
            when (photosAdapter.count) {
                0 -> {
                    itemView.findViewById<LinearLayout>(R.id.noPhotosLayout).visibility = View.VISIBLE
                    itemView.findViewById<DotIndicator>(R.id.dotIndicator).visibility = View.GONE
                    // INVISIBLE rather than GONE keeps the pager's space in the layout while the
                    // empty-state panel is shown.
                    itemView.findViewById<ViewPager>(R.id.photosViewPager).visibility = View.INVISIBLE
                }
                // With one photo the dots are shown, with the count and selection set for one item.
                1 -> {
                    itemView.findViewById<LinearLayout>(R.id.noPhotosLayout).visibility = View.GONE
                    itemView.findViewById<DotIndicator>(R.id.dotIndicator).visibility = View.VISIBLE
                    itemView.findViewById<ViewPager>(R.id.photosViewPager).visibility = View.VISIBLE
                    itemView.findViewById<DotIndicator>(R.id.dotIndicator).numberOfItems = photosAdapter.count
                    itemView.findViewById<DotIndicator>(R.id.dotIndicator).setSelectedItem(0, false)
                }
                else -> {
                    itemView.findViewById<LinearLayout>(R.id.noPhotosLayout).visibility = View.GONE
                    itemView.findViewById<DotIndicator>(R.id.dotIndicator).visibility = View.VISIBLE
                    itemView.findViewById<ViewPager>(R.id.photosViewPager).visibility = View.VISIBLE
                    itemView.findViewById<DotIndicator>(R.id.dotIndicator).numberOfItems = photosAdapter.count
                    itemView.findViewById<DotIndicator>(R.id.dotIndicator).setSelectedItem(0, false)
                    // A new page listener is added on every bind with two or more photos, and the
                    // one added by the previous bind is removed first.
                    pageChangeListener?.let { itemView.findViewById<ViewPager>(R.id.photosViewPager).removeOnPageChangeListener(it) }
                    val listener = object :
                        ViewPager.SimpleOnPageChangeListener() {
                        // The position is the zero-based page index, so swiping to the third photo
                        // selects dot 2.
                        override fun onPageSelected(position: Int) {
                            itemView.findViewById<DotIndicator>(R.id.dotIndicator).setSelectedItem(position, true)
                        }
                    }
                    pageChangeListener = listener
                    itemView.findViewById<ViewPager>(R.id.photosViewPager).addOnPageChangeListener(listener)
                }
            }

            // Both click listeners are reassigned on every bind, so a reused view always calls the
            // onClick of the model bound last.
            itemView.findViewById<LinearLayout>(R.id.noPhotosLayout).setOnClickListener { onClick() }
            itemView.findViewById<FloatingActionButton>(R.id.addPhotosButton).setOnClickListener { onClick() }
            itemView.findViewById<TextView>(R.id.titleTextView).text = title
        }
    }
}
