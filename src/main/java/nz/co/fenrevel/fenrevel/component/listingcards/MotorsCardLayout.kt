/*
 * Adapts the wide motors card binding to MotorsLayout, so code written against that interface can
 * fill this card. Every view is taken directly from the binding's top level.
 */
package nz.co.fenrevel.fenrevel.component.listingcards

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardMotorsWideBinding

class MotorsCardLayout(binding: CellSearchcardMotorsWideBinding) : MotorsLayout {
    override val root: MaterialCardView = binding.root
    override val odometer: TextView = binding.odometerTextView
    override val instavid360Badge: ImageView = binding.instavid360badge
    override val modelDetail: TextView = binding.modelDetailTextView
    override val dealerText: TextView = binding.dealerBrandingTextView
    override val dealerBrandingLogo: ImageView = binding.dealerBrandingImageView
    override val savingAmount: TextView = binding.textViewSearchCardCellPercentageOff
    /**
     * This card has no highlight bars, so both are null and users of MotorsLayout must handle
     * their absence.
     */
    override val leftHighlightBar: View? = null
    override val rightHighlightBar: View? = null
    override val wasPrice: TextView = binding.textViewSearchCardCellWasPrice
    override val footer: TextView = binding.footerTextView
}
