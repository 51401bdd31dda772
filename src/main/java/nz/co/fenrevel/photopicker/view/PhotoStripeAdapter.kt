/*
 * Feeds a RecyclerView stripe of small photo tiles. The caller sets the three callbacks and the
 * model list, and each bind passes one model plus those callbacks to a PhotoHolder. Item ids come
 * from the models, so tiles keep their identity when the list changes.
 */
package nz.co.fenrevel.photopicker.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.photopicker.R
import nz.co.fenrevel.photopicker.model.PhotoViewState

@Instrumented
internal class PhotoStripeAdapter : RecyclerView.Adapter<PhotoHolder>() {

    init {
        setHasStableIds(true)
    }

    var stripePhotoModels: List<PhotoViewState> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // With no diff computed, every assignment rebinds the whole stripe.
            notifyDataSetChanged()
        }

    /**
     * All three callbacks must be assigned before the first bind, or onBindViewHolder throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onTapped: (Int) -> Unit
    lateinit var onAddClicked: () -> Unit
    lateinit var onMove: (Int, Int) -> Unit

    override fun getItemId(position: Int): Long {
        val photo = stripePhotoModels[position]
        return when {
            // The add tile always gets id -1. For example, a photo with position 3 at index 0 gets
            // id 3, and one without a position gets its index.
            photo.isAddVisible -> -1
            photo.position != null -> photo.position.toLong()
            else -> position.toLong()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.photo_picker_small_photo, parent, false)
        return PhotoHolder(view)
    }

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        holder.bind(stripePhotoModels[position], onTapped, onAddClicked, onMove)
    }

    override fun getItemCount() = stripePhotoModels.size
}
