/*
 * Shows a listing's dealer finance estimate in a cell. newInstance inflates the layout and keeps
 * the estimate, the error response and a click listener. updateView builds a FinanceSectionModel
 * from the estimate and error, then binds this holder to a new FinanceSectionPresenter. The holder
 * is the presenter's View, so the presenter decides every text and visibility change by calling
 * back into the show and hide methods below.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.dealerfinance

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.fenrevel.databinding.CellListingFinanceSectionBinding
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder
import nz.co.fenrevel.wrapper.model.FinanceEstimate
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.GenericResponse

@Instrumented
class FinanceSection private constructor(
    private val binding: CellListingFinanceSectionBinding,
    private val estimate: FinanceEstimate?,
    private val error: GenericResponse?,
    private val sectionClickListener: View.OnClickListener
) : ListingDetailViewHolder<AdditionalInfo.EmptyAdditionalInfo>(binding.root), FinanceSectionPresenter.View
{
    // The payment value and its title always change visibility together.
    private fun getEstimateFields(): Array<TextView> =
        arrayOf(binding.financeCellWeeklyPayment, binding.financeCellWeeklyPaymentTitle)

    override fun showWeeklyPayment(weeklyPayment: Double) {
        binding.financeCellWeeklyPayment.text = CurrencyFormatter.formatWithoutCents(weeklyPayment)
    }

    // INVISIBLE, rather than GONE, keeps the space these fields take in the layout.
    override fun hideEstimateFields() {
        getEstimateFields().forEach { it.visibility = View.INVISIBLE}
    }

    override fun showEstimateFields() {
        getEstimateFields().forEach { it.visibility = View.VISIBLE }
    }

    override fun showErrorMessage(message: String) {
        binding.financeCellErrorView.visibility = View.VISIBLE
        binding.financeCellErrorView.text = message
    }

    override fun hideErrorMessage() {
        binding.financeCellErrorView.visibility = View.INVISIBLE
    }

    // Binds a new presenter for the finance estimate and wires up the section click
    override fun updateView(context: Context, listing: Listing, additionalInfo: AdditionalInfo.EmptyAdditionalInfo?) {
        // A new presenter is made on each call, and it reads only the estimate and error given to
        // newInstance, so the context, listing and additionalInfo arguments have no effect on what
        // is shown.
        val presenter = FinanceSectionPresenter(FinanceSectionModel(estimate, error))
        presenter.bindView(this)

        binding.financeSectionBackground.setOnClickListener(sectionClickListener)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            context: Context,
            parent: ViewGroup,
            estimate: FinanceEstimate?,
            error: GenericResponse?,
            sectionClickListener: View.OnClickListener
        ): FinanceSection {

            val binding = CellListingFinanceSectionBinding.inflate(LayoutInflater.from(context), parent, false)
            // The holder is marked non-recyclable, so the RecyclerView will not reuse it for
            // another position, and the values passed here stay tied to this cell.
            return FinanceSection(binding, estimate, error, sectionClickListener).also { it.setIsRecyclable(false) }
        }
    }
}
