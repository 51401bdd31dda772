/*
 * Shows the details of one ledger transaction that arrives in the host activity's intent.
 * onViewCreated passes the Transaction to LedgerCartDetailsViewModel, then observes its LiveData
 * fields to fill text, switch groups of views on or off and build two lists: cart items and the
 * fund sources used to pay. startForResult opens this screen inside SimpleToolbarFragmentActivity.
 * The refund row opens RefundCartFragment, and when that returns RESULT_OK for request code 257
 * the result is passed up and this screen closes. The view model is created in onCreate, so it
 * already exists when onViewCreated hands it the transaction.
 */
package nz.co.fenrevel.fenrevel.feature.buy.ping.cart

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlin.math.abs

import nz.co.fenrevel.common.extension.observeNonNull
import nz.co.fenrevel.common.extension.viewBinding
import nz.co.fenrevel.common.mvp.util.AndroidResourceResolver
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.component.SingleLayoutAdapter
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.CellBuyLedgerCartItemDetailBinding
import nz.co.fenrevel.fenrevel.databinding.CellBuyLedgerCartPaymentDetailBinding
import nz.co.fenrevel.fenrevel.databinding.FragmentBuyLedgerCartBinding
import nz.co.fenrevel.fenrevel.feature.buy.ping.cart.refund.RefundCartFragment
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.wrapper.model.FundSource
import nz.co.fenrevel.wrapper.model.Transaction
import nz.co.fenrevel.wrapper.model.TransactionPart

class LedgerCartDetailsFragment : BaseFragment() {

    /**
     * Binds to requireView(), so it can only be read while the fragment has a view; the setters
     * below that run from observers return early when view is null.
     */
    val binding by viewBinding {
        FragmentBuyLedgerCartBinding.bind(requireView())
    }

    /**
     * Resolved lazily on first use, because a context is needed; a fund-source amount of zero or
     * more uses this colour.
     */
    private val colorPositiveTransaction by lazy {
        ContextCompat.getColor(requireContext(), R.color.text_primary_dark)
    }

    /**
     * Used for fund-source amounts below zero.
     */
    private val colorNegativeTransaction by lazy {
        ContextCompat.getColor(requireContext(), R.color.pohutukawa_600)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<LedgerCartDetailsViewModel>

    @Inject
    lateinit var webView: TMWebView

    private lateinit var viewModel: LedgerCartDetailsViewModel

    override fun inject() {
        DaggerInjectionUtil.getApplicationComponent(context).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to this fragment, and the resolver is held through a
        // WeakReference, so the view model keeps no strong reference to it.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LedgerCartDetailsViewModel::class.java)
        viewModel.resourceResolver = WeakReference(AndroidResourceResolver(requireContext()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_buy_ledger_cart, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // System-bar insets become left, right and bottom padding while the top padding stays as
        // it is; the insets are returned, not consumed, so they still reach child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.buyLedgerCart) { v, insets ->
            val systemWindowInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemWindowInsets.left,
                v.paddingTop,
                systemWindowInsets.right,
                systemWindowInsets.bottom
            )
            insets
        }

        // The !! throws if the extra is missing; startForResult is the path that puts it in.
        val transaction = requireActivity().intent.getParcelableExtra<Transaction>(EXTRA_TRANSACTION)!!
        viewModel.setTransaction(transaction)

        // Sets the host activity's title, and it uses the fragment itself rather than
        // viewLifecycleOwner as the lifecycle owner.
        viewModel.title.observeNonNull(this, requireActivity()::setTitle)

        viewModel.dateText.observe(viewLifecycleOwner, binding.dateTextView::setText)

        viewModel.totalAmount.observe(viewLifecycleOwner, binding.amountTextView::setText)

        viewModel.transactionId.observe(viewLifecycleOwner, binding.transactionIdTextView::setText)

        // This uses observe rather than observeNonNull, because setFundSources treats null as
        // "hide the section"; pingFee and pingBalance below follow the same pattern.
        viewModel.fundSources.observe(viewLifecycleOwner) {
            setFundSources(it)
        }

        viewModel.cartItems.observeNonNull(viewLifecycleOwner) {
            setCartItems(it)
        }

        viewModel.hasBuyerProtection.observeNonNull(viewLifecycleOwner) {
            setHasBuyerProtection(it)
        }

        viewModel.pingFee.observe(viewLifecycleOwner) {
            setPingFee(it)
        }

        viewModel.pingBalance.observe(viewLifecycleOwner) {
            setPingBalance(it)
        }

        viewModel.allowRefund.observeNonNull(viewLifecycleOwner) {
            onAllowRefundChanged(it)
        }

        viewModel.hasTax.observeNonNull(viewLifecycleOwner) {
            setHasTax(it)
        }

        // Picks the labels and icon for a purchase or a sale; whether the fee title is shown at
        // all is decided separately by setPingFee.
        viewModel.isPurchase.observeNonNull(viewLifecycleOwner) {
            if (it) {
                binding.amountTitleTextView.setText(R.string.ping_cart_amount_paid)
                binding.icon.setImageResource(R.drawable.ledger_cart_purchase)
                binding.feeTitleTextView.setText(R.string.service_fee)
            } else {
                binding.amountTitleTextView.setText(R.string.ping_cart_amount_received)
                binding.icon.setImageResource(R.drawable.ledger_cart_sale)
                binding.feeTitleTextView.setText(R.string.ping_fee)
            }
        }

        // Navigate to refund cart screen
        binding.refundLayout.setOnClickListener {
            // Passes the reference number without its first character, so "R123" is sent as "123".
            RefundCartFragment.startForResult(requireActivity(), transaction.referenceNumber.substring(1))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK for request code 257 is forwarded to the caller; any other result is
        // ignored and the screen stays open.
        if ((requestCode == 257
                        && resultCode == Activity.RESULT_OK)) {
            // Propagate the result to the activity that started this and close this activity.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    private fun onAllowRefundChanged(allowRefund: Boolean) {
        binding.refundLayout.visibility = if (allowRefund) View.VISIBLE else View.GONE
    }

    /**
     * An empty list hides the list view; otherwise a new adapter is set on each emission, and
     * amounts are shown as absolute values, so -12.50 is formatted as 12.50.
     */
    private fun setCartItems(cartItems: List<TransactionPart>) {
        if (cartItems.isEmpty()) {
            binding.cartContentRecyclerView.visibility = View.GONE
            return
        }

        binding.cartContentRecyclerView.visibility = View.VISIBLE
        binding.cartContentRecyclerView.adapter = SingleLayoutAdapter(R.layout.cell_buy_ledger_cart_item_detail,
                cartItems, bind = { view, item: TransactionPart, _ ->
            val itemBinding = CellBuyLedgerCartItemDetailBinding.bind(view)
            itemBinding.itemDetailsTextView.text = item.title
            itemBinding.itemAmountTextView.text = CurrencyFormatter.format(abs(item.amount))
        })
    }

    /**
     * Null or empty input hides every view in paidUsingViews, otherwise they are all shown; the
     * views are found by ID under the fragment's root view, so a missing view returns early.
     */
    private fun setFundSources(fundSources: List<FundSource>?) {
        val view = view ?: return

        if (fundSources != null && fundSources.isNotEmpty()) {
            // show views
            for (viewId in paidUsingViews) {
                view.findViewById<View>(viewId).visibility = View.VISIBLE
            }

            binding.paidUsingRecyclerView.adapter = SingleLayoutAdapter(R.layout.cell_buy_ledger_cart_payment_detail,
                    fundSources, bind = { view, item: FundSource, _: Boolean ->
                val itemBinding = CellBuyLedgerCartPaymentDetailBinding.bind(view)

                if ("ping_logo" == item.logo) {
                    Glide.with(itemBinding.fundSourceImageView)
                            .load(R.drawable.ping_balance)
                            .into(itemBinding.fundSourceImageView)
                } else {
                    Glide.with(itemBinding.fundSourceImageView).load(item.logo).into(itemBinding.fundSourceImageView)
                }
                itemBinding.fundSourceLabelTextView.text = item.label

                if (item.maskedAccountNumber != null) {
                    itemBinding.fundSourceSubtitleTextView.visibility = View.VISIBLE
                    itemBinding.fundSourceSubtitleTextView.text = item.maskedAccountNumber
                } else {
                    itemBinding.fundSourceSubtitleTextView.visibility = View.GONE
                }
                val textColor = if (item.amount >= 0) {
                    colorPositiveTransaction
                } else {
                    colorNegativeTransaction
                }
                itemBinding.fundSourceAmountTextView.text = CurrencyFormatter.format(item.amount)
                itemBinding.fundSourceAmountTextView.setTextColor(textColor)
            })
        } else {
            // hide views
            for (viewId in paidUsingViews) {
                view.findViewById<View>(viewId).visibility = View.GONE
            }
        }

    }

    /**
     * A null or blank balance hides the whole balance group. That group includes taxInfoTextView,
     * which setHasTax also sets, so whichever observer runs last decides its visibility.
     */
    private fun setPingBalance(pingBalance: String?) {
        val view = view ?: return

        if (!pingBalance.isNullOrBlank()) {
            binding.balanceAmountTextView.text = pingBalance

            // show views
            for (viewId in pingBalanceViews) {
                view.findViewById<View>(viewId).visibility = View.VISIBLE
            }
        } else {
            // hide views
            for (viewId in pingBalanceViews) {
                view.findViewById<View>(viewId).visibility = View.GONE
            }
        }
    }

    private fun setPingFee(pingFee: String?) {
        // The result is unused; the early return only stops binding from being read when there is
        // no view.
        view ?: return

        if (!pingFee.isNullOrBlank()) {
            binding.feeTitleTextView.visibility = View.VISIBLE
            binding.feeTextView.visibility = View.VISIBLE
            binding.feeTextView.text = pingFee
        } else {
            binding.feeTitleTextView.visibility = View.GONE
            binding.feeTextView.visibility = View.GONE
        }
    }

    /**
     * The captured view provides the context for reading the URL string, and the click listener is
     * cleared when there is no buyer protection, so the hidden row carries no handler.
     */
    private fun setHasBuyerProtection(hasBuyerProtection: Boolean) {
        val view = view ?: return

        with(binding.buyerProtectionLayout) {
            if (hasBuyerProtection) {
                visibility = View.VISIBLE
                setOnClickListener {
                    webView.launchCustomTab(
                        requireActivity(),
                        view.context.getString(R.string.buyer_protection_learn_more_url),
                        true,
                        R.color.mdtp_accent_color
                    )
                }
            } else {
                visibility = View.GONE
                setOnClickListener(null)
            }
        }
    }

    private fun setHasTax(hasTax: Boolean) {
        // Without tax info, keep the keyline padding below "Amount paid"/"Amount received"
        binding.taxInfoTextView.visibility = if (hasTax) View.VISIBLE else View.GONE
        // With a keyline of 16px and no tax info, the title gets 16px padding on every side; with
        // tax info its bottom padding is 0, so the tax text sits right under it.
        val padding = resources.getDimension(R.dimen.first_keyline).toInt()
        val bottomPadding = if (hasTax) 0 else padding
        binding.amountTitleTextView.setPadding(padding, padding, padding, bottomPadding)
    }

    companion object {
        @JvmStatic
        fun startForResult(activity: Activity, transaction: Transaction, requestCode: Int) {
            // The host activity reads the fragment class and theme from these extras, and this
            // fragment reads the transaction back under EXTRA_TRANSACTION in onViewCreated.
            val intent = Intent(activity, SimpleToolbarFragmentActivity::class.java)
            intent.putExtra("fragment_class_to_attach", LedgerCartDetailsFragment::class.java)
            intent.putExtra("theme_resource_id", R.style.Theme_FenreVel_LightBackground)
            intent.putExtra(EXTRA_TRANSACTION, transaction)

            activity.startActivityForResult(intent, requestCode)
        }

        private const val EXTRA_TRANSACTION = "transaction"

        /**
         * IDs switched as one group by setPingBalance.
         */
        private val pingBalanceViews = arrayOf(R.id.balanceTextView, R.id.balanceImageView, R.id.balanceAmountTextView, R.id.balanceDivider, R.id.taxInfoTextView)
        /**
         * IDs switched as one group by setFundSources.
         */
        private val paidUsingViews = arrayOf(R.id.paidUsingTextView, R.id.paidUsingRecyclerView, R.id.paidUsingDivider)
    }
}
