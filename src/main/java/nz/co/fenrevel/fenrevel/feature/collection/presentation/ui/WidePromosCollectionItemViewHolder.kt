/*
 * Binds a promo item into a wide card that also shows its collection's title, with the header
 * image, title and optional subtitle inside the included content layout. This holder extends
 * RecyclerView.ViewHolder directly instead of a props-based holder. It takes the title, item and
 * listener as separate bind arguments.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation.ui

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.WidePromosCollectionItemBinding
import nz.co.fenrevel.wrapper.model.response.collections.items.PromosCollectionItem

class WidePromosCollectionItemViewHolder(
    private val binding: WidePromosCollectionItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        collectionTitle: String,
        item: PromosCollectionItem,
        onClickListener: View.OnClickListener
    ) {
        with(binding) {
            collectionTitleTextView.text = collectionTitle

            with(contentInclude) {
                Glide.with(headerImageView.context)
                    .load(item.headerImage)
                    .error(R.drawable.monotone_kev_wide)
                    .centerCrop()
                    .into(headerImageView)

                titleTextView.text = item.title
                subtitleTextView.text = item.subtitle

                subtitleTextView.isVisible = !item.subtitle.isNullOrBlank()
            }

            // Set on the root, so a tap on the collection title also triggers the listener.
            root.setOnClickListener(onClickListener)
        }
    }
}
