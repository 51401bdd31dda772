/*
 * Adapts the compact motors card binding to MotorsLayout. Odometer, model detail, was price and
 * footer come from the nested detailsInclude binding, and the rest from the top level.
 */
package nz.co.fenrevel.fenrevel.component.listingcards

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import nz.co.fenrevel.fenrevel.databinding.CellSearchcardMotorsCompactBinding

class MotorsListLayout(binding: CellSearchcardMotorsCompactBinding) : MotorsLayout {
    override val root: MaterialCardView = binding.root
    override val odometer: TextView = binding.detailsInclude.odometerTextView
    override val instavid360Badge: ImageView = binding.instavid360badge
    override val modelDetail: TextView = binding.detailsInclude.modelDetailTextView
    override val dealerText: TextView = binding.dealerBrandingTextView
    /**
     * Declared as ShapeableImageView, which is narrower than the interface's ImageView, so code
     * using this class directly gets the shaped view type.
     */
    override val dealerBrandingLogo: ShapeableImageView = binding.dealerBrandingImageView
    override val savingAmount: TextView = binding.textViewSearchCardCellPercentageOff
    /**
     * Unlike the wide card, this layout always supplies both highlight bars as non-null views.
     */
    override val leftHighlightBar: View = binding.highlightBarLeft
    override val rightHighlightBar: View = binding.highlightBarRight
    override val wasPrice: TextView = binding.detailsInclude.textViewSearchCardCellWasPrice
    override val footer: TextView = binding.detailsInclude.textViewBottomCaption
}
