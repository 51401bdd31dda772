package nz.co.fenrevel.fenrevel.component.listingcards

import android.graphics.Rect
import android.view.View
import android.widget.ImageButton

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView

import kotlinx.android.extensions.LayoutContainer

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.component.listingcards.itemdecorators.BaseItemDecorator

/**
 * Handles the binding logic for the local search banner in the search results.
 *
 * @param containerView The item view inflated for the local search banner.
 */
class LocalSearchBannerViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer, BaseItemDecorator {

    /**
     * Empty insets mean the banner gets no extra spacing in either list or grid layout.
     */
    override fun itemInset(): Rect = Rect()

    override fun gridItemInset(): Rect = Rect()

    /**
     * Handles the binding logic for this ViewHolder.
     *
     * @param onClick Called when the banner card is clicked.
     * @param onDismiss Called when the close button is clicked.
     */
    fun bind(onClick: View.OnClickListener, onDismiss: View.OnClickListener) {
        containerView.findViewById<MaterialCardView>(R.id.localSearchCardView).setOnClickListener(onClick)
        containerView.findViewById<ImageButton>(R.id.closeButton).setOnClickListener(onDismiss)
    }
}
