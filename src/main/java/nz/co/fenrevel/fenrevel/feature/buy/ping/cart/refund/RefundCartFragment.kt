/*
 * Shows the sold items of one cart so the user can tick items, enter a refund amount for each and
 * submit the refunds, with the work done by RefundCartViewModel. The fragment watches the view
 * model's LiveData for rows, loading, totals, balance and progress, and sends edits back by
 * writing each item's refund and selected values, whose observers call onRefundUpdated. The cart
 * id comes from the host activity's "cart_id" extra, which startForResult sets, so the screen must
 * be opened through that launcher. When both processing counts match, it sets an activity result
 * and finishes.
 */
package nz.co.fenrevel.fenrevel.feature.buy.ping.cart.refund

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common.extension.observeNonNull
import nz.co.fenrevel.common.extension.viewBinding
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.component.CurrencyFilter
import nz.co.fenrevel.fenrevel.component.CurrencyTextWatcher
import nz.co.fenrevel.fenrevel.component.DecimalDigitsInputFilter
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.CellBuyLedgerCartRefundItemDetailBinding
import nz.co.fenrevel.fenrevel.databinding.FragmentBuyCartRefundBinding
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.manager.wrapper.SnackbarWrapperErrorAction
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager
import nz.co.fenrevel.wrapper.model.response.SoldItems
import retrofit2.Response

@Instrumented
class RefundCartFragment : BaseFragment() {
    /**
     * Built from requireView(), so it can only be read once the view exists.
     */
    private val binding by viewBinding { FragmentBuyCartRefundBinding.bind(requireView()) }

    @Inject
    lateinit var wrapperErrorManager: WrapperErrorManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<RefundCartViewModel>

    private lateinit var viewModel: RefundCartViewModel

    override fun inject() {
        DaggerInjectionUtil.getApplicationComponent(context).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so it is ready before onViewCreated attaches observers, and scoped
        // to this fragment so it outlives configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RefundCartViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_buy_cart_refund, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setTitle(R.string.ping_refund_choose_listings)

        binding.validateButton.setOnClickListener {
            KeyboardUtil.hideKeyboard(activity)
            viewModel.processRefund()
        }

        // Every observer is attached before initialize runs, so the first values it publishes
        // reach the views.
        viewModel.refundItems.observeNonNull(this, ::onRefundItemsChanged)
        viewModel.isLoading.observeNonNull(this, ::onIsLoadingChanged)
        viewModel.enableRefund.observeNonNull(this, binding.validateButton::setEnabled)
        viewModel.pingBalanceAfterRefund.observeNonNull(this, ::onPingBalanceAfterRefundChanged)
        viewModel.processingRefundCount.observeNonNull(this, ::onProcessingRefundChanged)
        viewModel.refundCount.observeNonNull(this) { count ->
            binding.numberRefundsTextView.text =
                resources.getQuantityString(R.plurals.refund, count, count)
        }
        viewModel.totalRefundAmount.observeNonNull(this) { amount ->
            binding.totalRefundTextView.text =
                resources.getString(R.string.ping_total_refund, CurrencyFormatter.format(amount))
        }
        viewModel.loadCartErrorEvent.observe(
            viewLifecycleOwner, ::onLoadCartErrorEvent
        )
        // The `!!` throws if the activity was started without a "cart_id" extra;
        // savedInstanceState lets the view model restore what saveState wrote.
        viewModel.initialize(requireActivity().intent.getStringExtra("cart_id")!!, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState(outState)
    }

    /**
     * The first value of the pair is the failed response and the second is the thrown error, both
     * passed to the error manager; with no view there is nothing to show a snackbar on, and a null
     * event is ignored.
     */
    private fun onLoadCartErrorEvent(error: Pair<Response<SoldItems>?, Throwable?>?) {
        val rootView = view ?: return
        if (error != null) {
            wrapperErrorManager
                .message(requireActivity(), error.first, error.second)
                .show(SnackbarWrapperErrorAction(rootView))
        }
    }

    /**
     * Acts only when both counts are equal, so a pair such as (2, 3) keeps the screen open and (3,
     * 3) closes it with RESULT_OK if getRefundErrors is null or empty, or 1421 otherwise.
     */
    internal fun onProcessingRefundChanged(processingCount: Pair<Int, Int>) {
        processingCount.apply {
            if (second == first) {
                val activity = requireActivity()
                val result = if (viewModel.getRefundErrors().orEmpty().isEmpty()) {
                    Activity.RESULT_OK
                } else {
                    // Result code telling the caller that some refunds failed
                    1421
                }
                activity.setResult(result)
                KeyboardUtil.hideKeyboard(activity)
                activity.finish()
            }
        }
    }

    /**
     * For a negative balance the text is colored from where the formatted amount first appears to
     * the end of the string; a zero or positive balance is shown as plain text.
     */
    internal fun onPingBalanceAfterRefundChanged(pingBalanceAfterRefund: Double) {
        val balanceAfterRefundString = CurrencyFormatter.format(pingBalanceAfterRefund)
        val fullString = resources.getString(R.string.ping_balance_after_refund, balanceAfterRefundString)
        if (pingBalanceAfterRefund < 0) {
            binding.balanceAfterRefundTextView.text =
                SpannableString(fullString).apply {
                    val start = fullString.indexOf(balanceAfterRefundString)
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(requireContext(), R.color.pohutukawa_600)
                        ),
                        start,
                        fullString.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
        } else {
            binding.balanceAfterRefundTextView.text = fullString
        }
    }

    /**
     * Rebuilds every row whenever the list changes; removeAllViews first stops rows from piling
     * up.
     */
    internal fun onRefundItemsChanged(items: List<RefundItem>) {
        val refundItemsLayout = binding.refundItemsLayout

        refundItemsLayout.removeAllViews()

        items.forEach { item ->
            item.refund.observeNonNull(this) { viewModel.onRefundUpdated() }
            item.selected.observeNonNull(this) { viewModel.onRefundUpdated() }

            val refundItemBinding =
                CellBuyLedgerCartRefundItemDetailBinding.inflate(
                    LayoutInflater.from(
                        requireContext()
                    ), refundItemsLayout, false
                )

            refundItemBinding.refundEditText.apply {
                // The watcher sends the parsed amount to updateModel, which writes it into the
                // item, so typing updates the totals as it goes.
                addTextChangedListener(object : CurrencyTextWatcher(this) {
                    override fun updateModel(value: Double) {
                        item.refund.value = value
                    }
                })
            }

            // When the field loses focus the stored amount is written back in full currency form
            // with cents, so a partly typed value is shown in the standard form; item.refund must
            // not be null here.
            refundItemBinding.refundEditText.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    refundItemBinding.refundEditText.setText(
                        CurrencyFormatter.format(
                            item.refund.value!!,
                            false,
                            CurrencyFormatter.DisplayCents.ALWAYS,
                            false
                        )
                    )
                }
            }

            // Tapping the title toggles the checkbox, and its listener then updates selected.
            refundItemBinding.refundTextView.setOnClickListener {
                refundItemBinding.refundCheckBox.isChecked = !refundItemBinding.refundCheckBox.isChecked
            }

            refundItemBinding.refundTextView.text = item.title

            refundItemBinding.refundCheckBox.apply {
                setOnCheckedChangeListener { _, isChecked ->
                    item.selected.value = isChecked
                }
                // The listener is set first, so if this changes the checked state it writes the
                // same value back to selected.
                isChecked = item.selected.value == true
            }

            refundItemBinding.refundEditText.apply {
                // The initial text is set before the filters are attached, so the starting amount
                // is not checked by them; the watcher still sees this text and writes its parsed
                // value into item.refund.
                setText(
                    CurrencyFormatter.format(
                        item.refund.value!!,
                        false,
                        CurrencyFormatter.DisplayCents.ALWAYS,
                        false
                    )
                )
                // Typed input is kept between 0.0 and the item's maxRefund, with at most two
                // decimal places.
                filters = arrayOf<InputFilter>(CurrencyFilter(0.0, item.maxRefund), DecimalDigitsInputFilter(2))
            }

            refundItemsLayout.addView(refundItemBinding.root)
        }
    }

    internal fun onIsLoadingChanged(isLoading: Boolean) {
        // Shows the loading overlay while the view model is busy and removes it from the layout
        // otherwise.
        binding.loadingLayout.visibility = when (isLoading) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    @Instrumented
    companion object {

        /**
         * Opens the generic toolbar host activity, which attaches this fragment; the caller gets
         * RESULT_OK or 1421 back in onActivityResult.
         */
        fun startForResult(activity: Activity, cartId: String) {
            // Request code 257 identifies the refund cart screen result
            activity.startActivityForResult(Intent(activity, SimpleToolbarFragmentActivity::class.java).apply {
                putExtra("fragment_class_to_attach", RefundCartFragment::class.java)
                putExtra("cart_id", cartId)
            }, 257)
        }
    }
}
