/*
 * Adapter for the photo strip. It inflates one cell type from a single layout and binds each cell
 * from stripePhotoModels at its position, passing the shared callbacks.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation.PhotoViewState

class PhotoStripeAdapter :
    RecyclerView.Adapter<PhotoHolder>() {
    /**
     * All three callbacks must be assigned before the first bind, or reading them there throws.
     */
    lateinit var onTapped: (Int) -> Unit
    lateinit var onAddClicked: () -> Unit
    lateinit var onMove: (from: Int, to: Int) -> Unit

    var stripePhotoModels: List<PhotoViewState> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // Replacing the list redraws every cell with no per-item diff, so no add, remove or
            // move animations play.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
        return PhotoHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.marketplace_sell_start_small_photo, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        holder.bind(stripePhotoModels[position], onTapped, onAddClicked, onMove)
    }

    override fun getItemCount(): Int {
        return stripePhotoModels.size
    }
}
