/*
 * Shows a paginated list of pay-now ledger entries, fetching pages through the injected presenter
 * and drawing each row with a signed amount and a running balance. The fragment binds itself as
 * the presenter's view when its view is created and unbinds in onDestroy. The inner adapter's
 * getData forwards each page request to presenter.loadLedger, and a scroll listener asks the
 * adapter for further pages. Row taps pass the bound item to the presenter, which can call back
 * openListing. Load failures become a snackbar when rows are already shown, or a dialog that
 * finishes the activity when none are.
 */
package nz.co.fenrevel.fenrevel.fragment.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import nz.co.fenrevel.common.adapter.EndlessRecyclerParcelableAdapter
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.interfaces.listener.PaginatedRecyclerScrollListener
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.common.util.DateFormatter
import nz.co.fenrevel.presenter.account.PayNowLedgerPresenter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.PayNowLedger
import nz.co.fenrevel.fenrevel.component.EmptyStateUtil
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.CellPayNowLedgerBinding
import nz.co.fenrevel.fenrevel.databinding.FragmentPayNowLedgerBinding
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.fenrevel.manager.wrapper.DialogWrapperErrorAction
import nz.co.fenrevel.fenrevel.manager.wrapper.SnackbarWrapperErrorAction
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager
import nz.co.fenrevel.wrapper.model.CollectionContainer
import nz.co.fenrevel.wrapper.model.response.PayNowLedgerItem
import nz.co.fenrevel.wrapper.model.response.PayNowLedgerItemType
import retrofit2.Response

class PayNowLedgerFragment : BaseFragment(), PayNowLedgerPresenter.View {

    @Inject
    lateinit var errorManager: WrapperErrorManager

    @Inject
    lateinit var presenter: PayNowLedgerPresenter

    @Inject
    lateinit var analytics: Analytics

    /**
     * Created in onViewCreated, so it is uninitialised until a view exists; onSaveInstanceState
     * checks for that.
     */
    lateinit var adapter: PayNowLedgerAdapter

    private lateinit var binding: FragmentPayNowLedgerBinding

    /**
     * Fragment-manager tag for the first-page load error dialog.
     */
    private val DIALOG_TAG_LOAD_ERROR = "LOAD_ERROR"

    /**
     * Fills the three injected fields from the account component; they must not be read before
     * this runs.
     */
    override fun inject() =
        (DaggerInjectionUtil.getApplicationComponent(context).accountComponentBuilder.build().inject(this))

    override fun onStart() {
        super.onStart()
        analytics.track(PayNowLedger)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPayNowLedgerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setTitle(R.string.pay_now_account)

        // Bound before the adapter is built, so the first getData call below reaches a presenter
        // that already has its view.
        presenter.bindView(this)
        // The saved bundle is handed to the adapter; if it comes back with items, the first load
        // below is skipped.
        adapter = PayNowLedgerAdapter(context, savedInstanceState)

        val manager = LinearLayoutManager(context)
        binding.recyclerView.apply {
            layoutManager = manager
            addItemDecoration(DividerItemDecoration(this@PayNowLedgerFragment.context, DividerItemDecoration.VERTICAL))
            // Qualified with this@PayNowLedgerFragment because inside apply a bare adapter would
            // mean the RecyclerView's own adapter property.
            addOnScrollListener(
                PaginatedRecyclerScrollListener(
                    { this@PayNowLedgerFragment.adapter.nextPage() },
                    manager
                )
            )
            adapter = this@PayNowLedgerFragment.adapter
        }

        // Only an empty adapter requests the first page; otherwise no load runs to hide the
        // progress bar, so it is hidden here.
        if (adapter.itemCount == 0) {
            adapter.populateDataSet(EndlessRecyclerParcelableAdapter.Request(true))
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving state can happen before onViewCreated has ever run, when adapter is still unset.
        if (::adapter.isInitialized) {
            adapter.onSaveInstanceState(outState)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding happens in onDestroy, not onDestroyView, so the presenter keeps this view
        // across view re-creation.
        presenter.unbindView(this)
    }

    override fun hideLoadingIndicator() {
        binding.progressBar.visibility = View.GONE
    }

    override fun handlePageLoadError(response: Response<CollectionContainer<PayNowLedgerItem>>?, error: Throwable?) {
        val activity = requireActivity()
        // With no view attached, nothing is shown for the error.
        view?.let {
            if (adapter.itemCount > 0) {
                // If pagination error happens show a snackbar so as not to lose the data we already loaded
                errorManager.message(activity, response, error).show(SnackbarWrapperErrorAction(it))
            } else {
                // If the first page fails to load there's no data so show an error dialog and finish the activity
                errorManager.message(activity, response, error)
                    .show(
                        DialogWrapperErrorAction(
                            requireContext(),
                            requireFragmentManager(),
                            DIALOG_TAG_LOAD_ERROR
                        ).setListener { _, _ -> activity.finish() })
            }
        }
    }

    /**
     * The layout is made visible before EmptyStateUtil fills it with the transactions image and
     * texts.
     */
    override fun showEmptyState() {
        binding.layoutEmptyState.visibility = View.VISIBLE
        EmptyStateUtil.configureEmptyState(
            binding.layoutEmptyState,
            R.drawable.empty_state_transactions,
            R.string.no_pay_now_transactions_title,
            R.string.no_pay_now_transactions,
            0,
            null
        )
    }

    /**
     * A purchase id selects the four-argument start with the fixed value -105; otherwise only the
     * listing id is passed.
     */
    override fun openListing(listingId: String, purchaseId: String?) {
        if (purchaseId != null) {
            ListingFragment.start(
                requireActivity(),
                listingId,
                purchaseId,
                -105
            )
        } else {
            ListingFragment.start(
                requireActivity(),
                listingId
            )
        }
    }

    inner class LedgerViewHolder(private val payNowLedgerBinding: CellPayNowLedgerBinding) : RecyclerView.ViewHolder(payNowLedgerBinding.root) {

        fun bind(item: PayNowLedgerItem) {
            // Credit minus debit, with the fee added back for refunds and taken off for every
            // other type. Example: sale with credit 50, debit 0, fee 2 gives 48; refund with
            // credit 0, debit 30, fee 1 gives -29.
            val amount =
                item.credit - item.debit + if (item.type == PayNowLedgerItemType.REFUND) item.fee else -item.fee
            payNowLedgerBinding.apply {
                dateTextview.text = DateFormatter.format(item.date, "dd MMM")
                descriptionTextview.text = item.description
                // Both signs are formatted as an absolute value with cents and no currency symbol;
                // only positives get a "+" prefix, negatives show no sign, and zero leaves the
                // text empty.
                amountTextview.text = when {
                    amount < 0.0 -> {
                        CurrencyFormatter.format(
                            amount = amount,
                            absoluteValue = true,
                            displayCents = CurrencyFormatter.DisplayCents.ALWAYS,
                            showCurrencySymbol = false
                        )
                    }
                    amount == 0.0 -> null
                    else -> "+" + CurrencyFormatter.format(
                        amount = amount,
                        absoluteValue = true,
                        displayCents = CurrencyFormatter.DisplayCents.ALWAYS,
                        showCurrencySymbol = false
                    )
                }

                // Only a strictly positive amount uses the positive colour; zero and negatives are
                // black.
                amountTextview.setTextColor(ContextCompat.getColor(requireContext(),
                    if (amount > 0.0) R.color.ledger_positive_value else R.color.black_100pc
                ))

                // The balance is also shown as an absolute value, so its sign is not displayed.
                balanceTextview.text = CurrencyFormatter.format(
                    amount = item.balance,
                    absoluteValue = true,
                    displayCents = CurrencyFormatter.DisplayCents.ALWAYS,
                    showCurrencySymbol = false
                )

                this@LedgerViewHolder.itemView.apply {
                    // Only SALE and REFUND rows are clickable, and only they carry the item in the
                    // view tag for the click listener.
                    isClickable = item.type == PayNowLedgerItemType.SALE || item.type ==  PayNowLedgerItemType.REFUND
                    tag = if (!isClickable) null else item
                }
            }
        }
    }

    inner class PayNowLedgerAdapter(context: Context?, savedInstanceState: Bundle?) :
        EndlessRecyclerParcelableAdapter<PayNowLedgerItem, RecyclerView.ViewHolder>(context, savedInstanceState) {

        /**
         * One listener shared by every row; it reads the item from the tag set in
         * LedgerViewHolder.bind.
         */
        private val clickListener =
            View.OnClickListener { presenter.onItemClicked(it.tag as PayNowLedgerItem) }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = CellPayNowLedgerBinding.inflate(inflater, parent, false)
            // Attached once when the holder is created; recycled views keep it and only their tag
            // changes on each bind.
            binding.root.setOnClickListener(clickListener)
            return LedgerViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The base class handles the position first; only LedgerViewHolder instances are bound
            // to an item here.
            super.onBindViewHolder(holder, position)
            if (holder is LedgerViewHolder) {
                val item = getItem(position) as PayNowLedgerItem
                holder.bind(item)
            }
        }

        override fun getData(
            info: EndlessRecyclerParcelableAdapter.Request?,
            onCompletion: EndlessRecyclerParcelableAdapter.OnCompletion<MutableList<PayNowLedgerItem>>?
        ) {
            // A null request gives a null page number; onCompletion is handed on so the presenter
            // can report the loaded page back to the adapter.
            presenter.loadLedger(pageNumber = info?.pageNumber, onCompletion = onCompletion)
        }
    }

    companion object {
        /**
         * Opens the generic toolbar activity, naming this fragment class in the
         * "fragment_class_to_attach" extra.
         */
        fun start(context: Context) {
            Intent(context, SimpleToolbarFragmentActivity::class.java).apply {
                putExtra("fragment_class_to_attach", PayNowLedgerFragment::class.java)
            }.also {
                context.startActivity(it)
            }
        }
    }
}
