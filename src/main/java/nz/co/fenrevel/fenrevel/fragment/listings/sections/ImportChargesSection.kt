/*
 * A full-width, wrap-height section that shows whether import charges may apply to a listing. It
 * inflates its binding into itself, and ImportChargesViewHolder renders the props that updateView
 * builds. importChargesUrl is set only by newInstance, so a section built through the constructor
 * alone fails on its first updateView call.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsImportChargesBinding
import nz.co.fenrevel.fenrevel.feature.buy.taxes.getAppliedTaxPrice
import nz.co.fenrevel.fenrevel.fragment.listings.sections.shipping.ImportChargesViewHolder
import nz.co.fenrevel.fenrevel.fragment.listings.sections.shipping.ImportChargesViewProps
import nz.co.fenrevel.fenrevel.fragment.listings.sections.util.SectionUpdateable
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class ImportChargesSection constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), SectionUpdateable {

    private val viewHolder: ImportChargesViewHolder
    /**
     * Read on every updateView call. Accessing it before newInstance sets it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var importChargesUrl: String

    init {
        viewHolder = ImportChargesViewHolder(
            binding = CellListingDetailsImportChargesBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
        )
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Missing member data leaves the location blank. importChargesMayApply is true only when the
     * member explicitly says so, and null counts as false. isStore needs both a store and its
     * storePath.
     */
    override fun updateView(listing: Listing, additionalInfo: AdditionalInfo?) {
        viewHolder.bind(
            ImportChargesViewProps(
                location = listing.member?.suburb.orEmpty(),
                url = importChargesUrl,
                isStore = listing.store != null && listing.store!!.storePath != null,
                appliedTax = listing.getAppliedTaxPrice(),
                importChargesMayApply = listing.member?.importChargesMayApply == true
            )
        )
    }

    @Instrumented
    companion object {
        @JvmStatic
        fun newInstance(context: Context, importChargesUrl: String): ImportChargesSection =
            ImportChargesSection(context).apply { this.importChargesUrl = importChargesUrl }
    }
}
