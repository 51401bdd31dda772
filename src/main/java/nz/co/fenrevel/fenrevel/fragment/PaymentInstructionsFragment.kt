/*
 * Shows a buyer how to pay for a purchase and lets them mark the payment as done. A
 * PaymentInstructionModel is read from the fragment arguments under
 * "EXTRA_PAYMENT_INSTRUCTION_MODEL", the same key the companion start methods use for the Intent
 * extra when they launch SimpleToolbarFragmentActivity for result. onViewCreated then fills the
 * layout with the reference, price breakdown, fees, payment options and either the seller's
 * instructions or an email-seller row. The completion switch stores its state through
 * ListingManager, keyed by purchaseId, and sets activity result 1419 whenever it is toggled.
 */
package nz.co.fenrevel.fenrevel.fragment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.common.util.IntentUtil
import nz.co.fenrevel.common.util.StringUtil
import nz.co.fenrevel.common.util.TintUtil
import nz.co.fenrevel.feature.buyer.fee.ui.BuyerProtectionComposeDialogFragment
import nz.co.fenrevel.common.util.LocaleUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.analytics.Screen.ScreenView.PaymentInstructions
import nz.co.fenrevel.fenrevel.component.GenericViewHolder
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.FragmentPaymentInstructionsBinding
import nz.co.fenrevel.fenrevel.manager.ListingManager
import nz.co.fenrevel.fenrevel.util.ListingDisplayUtil
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.common.analytics.Analytics

@Instrumented
class PaymentInstructionsFragment : BaseFragment() {
    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var webview: TMWebView

    /**
     * Assigned in onCreateView, so any access before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentInstructionsBinding: FragmentPaymentInstructionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onStart, which reads the lateinit analytics field.
        DaggerInjectionUtil.getApplicationComponent(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        requireActivity().setTitle(R.string.title_payment_instructions)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        paymentInstructionsBinding = FragmentPaymentInstructionsBinding.inflate(inflater, container, false)

        return paymentInstructionsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33+ uses the type-safe getParcelable overload and older versions the deprecated one.
        // A missing model throws IllegalStateException, so view creation fails rather than showing
        // an empty screen.
        val model: PaymentInstructionModel =
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    arguments?.getParcelable(
                        "EXTRA_PAYMENT_INSTRUCTION_MODEL",
                        PaymentInstructionModel::class.java,
                    ) ?: throw IllegalStateException()
                else ->
                    arguments?.getParcelable<PaymentInstructionModel>("EXTRA_PAYMENT_INSTRUCTION_MODEL")
                                    ?: throw IllegalStateException()
            }

        // payment instructions
        if (StringUtil.isEmpty(model.paymentInstruction)) {
            // The email row appears only when there are no written instructions. tertiary is
            // nullable, so the seller's address is shown only if the row layout has that view.
            GenericViewHolder(paymentInstructionsBinding.emailSellerButton.root).apply {
                icon.setImageResource(R.drawable.mail)
                TintUtil.tintImageViewAttr(icon, R.attr.tmcColorListingIconTint)
                title.setText(R.string.email_seller)
                subtitle.visibility = View.GONE
                tertiary?.apply {
                    text = model.sellerEmail
                    visibility = View.VISIBLE
                }
            }
            // The subject is formatted from the reference and listing title so the seller can
            // match the email to the sale.
            paymentInstructionsBinding.emailSellerButton.root.setOnClickListener {
                val intent =
                    IntentUtil.getEmailIntent(
                        model.sellerEmail,
                        getString(
                            R.string.email_subject_format,
                            model.reference,
                            model.listingTitle,
                        ),
                    )

                // If no app handles the email intent, the tap does nothing instead of throwing
                // ActivityNotFoundException.
                if (intent.resolveActivity(requireContext().packageManager) != null) {
                    requireContext().startActivity(intent)
                }
            }
            paymentInstructionsBinding.emailSellerLayout.visibility = View.VISIBLE
        } else {
            paymentInstructionsBinding.emailSellerLayout.visibility = View.GONE
        }

        paymentInstructionsBinding.markAsCompleteSwitch.apply {
            // The stored state is set before the listener is attached, so restoring it does not
            // trigger mark/undo or setResult.
            isChecked =
                ListingManager.isListingPaymentMarkedAsComplete(
                    model.purchaseId,
                    requireContext(),
                )

            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    ListingManager.markPaymentAsComplete(model.purchaseId, requireContext())
                } else {
                    ListingManager.undoMarkPaymentAsComplete(model.purchaseId, requireContext())
                }

                // Set on every toggle in either direction, with no data, so the caller only learns
                // that something changed.
                requireActivity().setResult(1419)
            }
        }

        // Uses the same emptiness check as the email row and the instructions block, so the
        // lead-in text always matches what is shown.
        if (StringUtil.isEmpty(model.paymentInstruction)) {
            paymentInstructionsBinding.summaryTextview.setText(
                R.string.payment_lead_in_without_payment_instructions,
            )
        } else {
            paymentInstructionsBinding.summaryTextview.setText(
                R.string.payment_lead_in_with_payment_instructions,
            )
        }

        paymentInstructionsBinding.referenceNumberTextview.text = model.reference
        paymentInstructionsBinding.priceTextview.text =
            CurrencyFormatter.formatWithCents(model.price)

        // The quantity row is shown only for multi-item purchases. For example, qty 3 shows "3"
        // using the locale from LocaleUtil.
        if (model.qty > 1) {
            paymentInstructionsBinding.quantityLayout.visibility = View.VISIBLE
            paymentInstructionsBinding.quantityTextview.text =
                String.format(LocaleUtil.getSafeDefault(), "%d", model.qty)

            // The subtotal is set only when subTotalPrice is non-null; otherwise the text view
            // keeps whatever the layout gave it.
            model.subTotalPrice?.toDouble()?.let { price ->
                paymentInstructionsBinding.subtotalTextview.text = CurrencyFormatter.formatWithCents(price)
            }
        } else {
            paymentInstructionsBinding.quantityLayout.visibility = View.GONE
        }

        paymentInstructionsBinding.shippingPriceTextview.text =
            CurrencyFormatter.formatWithCents(model.totalShippingPrice)

        // let returns Unit whenever buyerFeePrice is non-null, so the run branch that hides the
        // row runs only when the fee is null.
        model.buyerFeePrice?.let { price ->
            paymentInstructionsBinding.serviceFeeLayout.visibility = View.VISIBLE
            // Falls back to the generic service fee label when the model has no fee name.
            paymentInstructionsBinding.serviceFeeLabel.text = model.buyerFeeName ?: getString(R.string.service_fee)
            paymentInstructionsBinding.serviceFeePriceTextview.text = CurrencyFormatter.formatWithCents(price.toDouble())
            // The info icon is only ever made visible here; it depends on the layout's initial
            // visibility otherwise.
            if (model.buyerFeeLearnMore != null) {
                paymentInstructionsBinding.serviceFeeInfoIcon.visibility = View.VISIBLE
                paymentInstructionsBinding.serviceFeeInfoIcon.setOnClickListener {
                    // Launch a DialogFragment over the current Fragment.
                    BuyerProtectionComposeDialogFragment.newInstance(model.buyerFeeLearnMore)
                        .show(
                            parentFragmentManager,
                            "BuyerProtectionComposeDialogFragment",
                        )
                }
            }
        } ?: run {
            paymentInstructionsBinding.serviceFeeLayout.visibility = View.GONE
        }

        // The total comes straight from the model and is not summed from the price, shipping and
        // fee shown above.
        paymentInstructionsBinding.totalPriceTextview.text = CurrencyFormatter.formatWithCents(model.totalSalePrice)

        // The model's payment options are turned into text by ListingDisplayUtil and inserted into
        // the intro string.
        paymentInstructionsBinding.paymentOptionsTextview.text =
            getString(
                R.string.pay_by_other_means_intro,
                ListingDisplayUtil.formatPaymentOptions(
                    resources,
                    model.paymentOptions,
                ),
            )
        paymentInstructionsBinding.paymentInstructionsLayout.visibility =
            if (StringUtil.isEmpty(model.paymentInstruction)) View.GONE else View.VISIBLE
        paymentInstructionsBinding.paymentInstructionsTextview.text = model.paymentInstruction
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to this screen tracks the screen view again.
        analytics.track(PaymentInstructions)
    }

    companion object {
        /**
         * Lets Java callers write PaymentInstructionsFragment.start(...) without going through
         * Companion.
         */
        @JvmStatic
        fun start(
            activity: Activity,
            listing: Listing,
            purchaseId: String,
        ) {
            // The host activity gets the fragment to attach as a Class extra, which is
            // Serializable.
            val intent = Intent(activity, SimpleToolbarFragmentActivity::class.java)
            intent.putExtra(
                "fragment_class_to_attach",
                PaymentInstructionsFragment::class.java,
            )
            // The model is built from the listing and purchase id, so both launch paths deliver
            // the same extra type.
            intent.putExtra(
                "EXTRA_PAYMENT_INSTRUCTION_MODEL",
                PaymentInstructionModel.map(listing, purchaseId),
            )

            // The caller's onActivityResult sees request 253, with result code 1419 if the switch
            // was toggled.
            activity.startActivityForResult(intent, 253)
        }

        fun start(
            activity: Activity,
            paymentInstructionModel: PaymentInstructionModel,
        ) {
            val intent = Intent(activity, SimpleToolbarFragmentActivity::class.java)
            intent.putExtra(
                "fragment_class_to_attach",
                PaymentInstructionsFragment::class.java,
            )
            intent.putExtra("EXTRA_PAYMENT_INSTRUCTION_MODEL", paymentInstructionModel)

            activity.startActivityForResult(intent, 253)
        }
    }
}
