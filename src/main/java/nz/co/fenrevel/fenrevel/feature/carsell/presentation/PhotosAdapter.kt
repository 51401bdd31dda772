/*
 * Supplies a ViewPager with one full-size, centre-cropped image page for each photo in the given
 * list, and Glide loads each image asynchronously. Each page's key object is its own ImageView, so
 * isViewFromObject can use identity and destroyItem can remove the page by casting the key back.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Photo
import nz.co.fenrevel.fenrevel.util.glide.GlideApp

/**
 * Pages through the car's photos, one image per page, loaded from each photo's image path.
 */
class PhotosAdapter(private val photos: List<Photo>) : PagerAdapter() {

    /**
     * An empty list gives a pager with no pages.
     */
    override fun getCount(): Int = photos.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(container.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        GlideApp.with(imageView).load(photos[position].imagePath).into(imageView)
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
