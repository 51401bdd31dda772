/*
 * A FrameLayout section whose selected quantity is stored in the bundle that newInstance receives,
 * under SELECTED_ITEM_QUANTITY, with a default of 1. newInstance must set quantityRemaining, the
 * bundle and the callback before bind(), because the listeners and showQuantity read them and the
 * lateinit fields throw if unset. updateView refreshes quantityRemaining from the listing and
 * redraws.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellLdpQuantityBinding
import nz.co.fenrevel.fenrevel.fragment.listings.sections.util.SectionUpdateable
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.wrapper.model.Listing

/**
 * The quantity picker of a multi-quantity listing: the add and subtract buttons change the
 * quantity between 1 and the quantity remaining, kept in the screen's view state bundle, and a tap
 * on the quantity hands it to [onQuantitySelected].
 */
@Instrumented
class MQLSection(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), SectionUpdateable {

    /**
     * Inflated with attachToParent false and then added by hand, so the layout's root becomes this
     * FrameLayout's only child.
     */
    private val binding = CellLdpQuantityBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.cell_ldp_quantity, this, false).also { addView(it) }
    )
    private var quantityRemaining = 0
    private lateinit var viewStateBundle: Bundle
    private lateinit var onQuantitySelected: (Int) -> Unit

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Every read and write goes through the bundle, so any section given the same bundle sees the
     * same value.
     */
    private var selectedQuantity: Int
        get() = viewStateBundle.getInt(SELECTED_ITEM_QUANTITY, 1)
        set(value) = viewStateBundle.putInt(SELECTED_ITEM_QUANTITY, value)

    override fun updateView(listing: Listing, additionalInfo: AdditionalInfo?) {
        quantityRemaining = listing.quantityRemaining
        showQuantity()
    }

    private fun bind() {
        binding.quantityAddImageView.setOnClickListener {
            // With 5 remaining and 5 selected, add does nothing; with 3 selected it goes to 4 and
            // redraws.
            if (selectedQuantity < quantityRemaining) {
                selectedQuantity++
                showQuantity()
            }
        }
        binding.quantitySubtractImageView.setOnClickListener {
            // The lower bound is 1, so subtract at 1 is ignored.
            if (selectedQuantity > 1) {
                selectedQuantity--
                showQuantity()
            }
        }
        // The callback gets the current selection only when the number itself is tapped.
        binding.quantityTextView.setOnClickListener { onQuantitySelected(selectedQuantity) }
        showQuantity()
    }

    /**
     * Example: with 4 selected and 2 remaining after updateView, the selection becomes 2; with 0
     * remaining the selection is left as it is.
     */
    private fun showQuantity() {
        // Never above what is left
        if (selectedQuantity > quantityRemaining && quantityRemaining > 0) selectedQuantity = quantityRemaining
        // The plural form follows the count; for example, 1 picks the singular form of items.
        binding.quantityTitleTextView.text = resources.getQuantityString(R.plurals.items, selectedQuantity, selectedQuantity)
        binding.quantityTextView.text = selectedQuantity.toString()
        binding.layoutMqlMessage.text = resources.getQuantityString(R.plurals.items_available, quantityRemaining, quantityRemaining)
    }

    companion object {
        private const val SELECTED_ITEM_QUANTITY = "selected_item_quantity"

        @JvmStatic
        fun newInstance(context: Context, quantityRemaining: Int, viewStateBundle: Bundle, onQuantitySelected: (Int) -> Unit): MQLSection {
            return MQLSection(context).apply {
                // Set before bind(), whose showQuantity uses it to clamp and draw.
                this.quantityRemaining = quantityRemaining
                this.viewStateBundle = viewStateBundle
                this.onQuantitySelected = onQuantitySelected
                bind()
            }
        }
    }
}
