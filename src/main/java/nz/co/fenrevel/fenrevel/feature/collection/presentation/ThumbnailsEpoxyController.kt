/*
 * Turns a list of image URLs and one shared click listener into thumbnail models, rebuilt on each
 * setData call.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation

import android.view.View
import com.airbnb.epoxy.Typed2EpoxyController

class ThumbnailsEpoxyController : Typed2EpoxyController<List<String>, View.OnClickListener>() {

    override fun buildModels(data: List<String>, onClickListener: View.OnClickListener) {
        // Each URL is also its model's id, so repeated URLs give models sharing an id.
        data.forEach {
            add(
                ThumbnailEpoxyModel_()
                    .id(it)
                    .imageUrl(it)
                    .onClickListener(onClickListener)
            )
        }
    }
}
