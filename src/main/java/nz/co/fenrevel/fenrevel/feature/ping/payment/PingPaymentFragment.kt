/*
 * Hosts a payment screen: it shows the chosen funding method and a footer total, and turns taps on
 * the confirm button into a payment. Each view state that PingPaymentViewModel emits toggles the
 * subclass loader and re-renders the selected method. Each one-off event either shows an alert,
 * opens the method chooser or confirms a payment. A confirm tap may first show the authentication
 * dialog, whose password comes back through onActivityResult. The ViewModel then emits
 * ConfirmPayment, which goes to processPayment, directly or through an OK dialog. The flags
 * confirmationDialogVisible and passwordRequiredForSavedCard decide which of these steps run.
 */
package nz.co.fenrevel.fenrevel.feature.ping.payment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evernote.android.state.State
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.alertables.showAsDialog
import nz.co.fenrevel.common.extension.viewLifecycleLazy
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.account.api.FingerprintPreferences
import nz.co.fenrevel.feature.account.fingerprint.FingerprintDialogFragment
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper
import nz.co.fenrevel.scaffoldx.livedata.observeEvent
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.component.CustomListViewContentLayout
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.FragmentPayNowBinding
import nz.co.fenrevel.fenrevel.databinding.PingPaymentExpandableRadioButtonContentBinding
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.render
import nz.co.fenrevel.fenrevel.feature.ping.fundsource.PaymentMethodFragment
import nz.co.fenrevel.fenrevel.feature.ping.fundsource.domain.PaymentMethod
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.fragment.shipping.ShippingBookingConfirmationFragment
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.wrapper.model.request.PingTransactionDetails

/**
 * An abstract fragment that presents ping payment options
 * and handles the tapping of the confirm pay action
 */
@Instrumented
abstract class PingPaymentFragment : BaseFragment() {

    /**
     * Set in onCreateView and again in onViewCreated. Both calls use this fragment as the owner,
     * so the provider returns the same instance.
     */
    lateinit var viewModel: PingPaymentViewModel

    lateinit var viewModelFactory: ViewModelFactory<PingPaymentViewModel>

    lateinit var appPreferences: AppPreferences

    /**
     * Read after a successful purchase to decide whether the password is encrypted and stored for
     * fingerprint login.
     */
    lateinit var fingerprintPreferences: FingerprintPreferences

    /**
     * When null, the password is never stored after a successful purchase.
     */
    @JvmField
    var fingerprintHelper: FingerprintHelper? = null

    /**
     * True while the default confirmation dialog is up. handleMakePayment uses it to skip
     * authentication and go straight to setUpPayment.
     */
    @State
    @JvmField
    var confirmationDialogVisible: Boolean = false

    /**
     * Called when the loading state of the payment options changes
     */
    abstract fun pingPaymentLoaded(isLoading: Boolean)

    /** View binding lifecycle is managed by [viewLifecycleLazy] */
    private val binding: FragmentPayNowBinding? by viewLifecycleLazy {
        // No binding for the shipping booking confirmation screen
        if (this is ShippingBookingConfirmationFragment) {
            // Null here makes contentView, buttonConfirm and every footer update no-ops for that
            // subclass.
            null
        } else {
            // Binds to the view already inflated in onCreateView, so it is null before a view
            // exists.
            view?.let { FragmentPayNowBinding.bind(it) }
        }
    }

    /**
     * Chooses between the OK/Cancel dialog and calling processPayment directly when ConfirmPayment
     * arrives. Overwritten by addPaymentMethodView.
     */
    @State
    @JvmField
    var displayDefaultConfirmationDialog: Boolean = true

    /**
     * Can we pay with ping balance.
     */
    open val canPayWithPingBalance: Boolean = true

    val contentView: CustomListViewContentLayout?
        get() = binding?.fragmentCustomListView?.layoutListViewContent

    val buttonConfirm: Button?
        get() = binding?.footer?.buttonConfirm

    /**
     * Only addPaymentMethodView sets this. When true, a confirm tap opens the authentication
     * dialog instead of starting the payment.
     */
    private var passwordRequiredForSavedCard: Boolean = false

    /**
     * Binding of the payment method view, rendered with the selected fund source
     */
    private var paymentMethodViewBinding: PingPaymentExpandableRadioButtonContentBinding? = null

    /**
     * Filled from the authentication result and cleared after the purchase succeeds or fails.
     */
    @State
    @JvmField
    var password: String? = null

    var editTextToShowKeyboard: EditText? = null

    private fun setUpView(
        savedInstanceState: Bundle?,
        viewInitializer: () -> Unit = {}
    ) {
        // The ViewModel emits old and new states as a pair. Null pairs are ignored.
        viewModel.viewStateStatefulLiveData.observe(viewLifecycleOwner, Observer { pair ->
            if (pair != null) {
                val (oldState, newState) = pair
                onViewStateChanged(oldState, newState)
            }
        })
        viewModel.viewEventLiveData.observeEvent(viewLifecycleOwner, ::onViewEvent)

        viewInitializer()

        // Observers are registered before the saved store state is restored, so any state the
        // store emits on restore reaches onViewStateChanged.
        if (savedInstanceState != null) {
            val storeState = savedInstanceState.getParcelable<PingPaymentState>("scaffold_store_state")
            if (storeState != null) {
                viewModel.store.restoreState(storeState)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        DaggerInjectionUtil.getApplicationComponent(requireActivity()).inject(this)
        // Injection must run first, because the provider needs viewModelFactory.
        viewModel = ViewModelProvider(this, viewModelFactory)[PingPaymentViewModel::class.java]
        val binding = FragmentPayNowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DaggerInjectionUtil.getApplicationComponent(requireActivity()).inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[PingPaymentViewModel::class.java]

        setUpView(savedInstanceState)
        // Runs after setUpView, so the footer and its click listener exist once the observers are
        // in place.
        setupFooter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The password is only kept for the authentication request raised by
        // showAuthenticationDialog.
        if (requestCode == REQUEST_CODE_AUTH) {
            password = data!!.getStringExtra("password")
        }

        // Respond to updated payment method
        if (data?.extras != null && requestCode == 232) {
            data.extras?.getParcelable<PaymentMethod>("payment_method")?.let {
                viewModel.updateSelectedPayment(it)
            }
        }
    }

    /**
     * Initialises payment method view and adds it to the given list view
     */
    fun addPaymentMethodView(container: CustomListViewContentLayout, useAuthentication: Boolean, displayConfirmationDialog: Boolean) {
        // Keeps the flag for handleMakePayment, so it must be called before the user taps confirm.
        passwordRequiredForSavedCard = useAuthentication
        val paymentMethodInflatedView =
            PingPaymentExpandableRadioButtonContentBinding.inflate(
                LayoutInflater.from(activity),
                container,
                false
            )
        // Added without a divider. The binding is kept so that later Loaded states can render into
        // it.
        container.addView(
            paymentMethodInflatedView.root,
            CustomListViewContentLayout.DividerType.NONE
        )
        paymentMethodViewBinding = paymentMethodInflatedView
        this.displayDefaultConfirmationDialog = displayConfirmationDialog
    }

    /**
     * Shows the footer with the total of the given string
     */
    fun showFooter(total: String?) {
        // Does nothing without a view or a total. For example, a total of "$10.00" fills the
        // total_payment string and makes the text visible.
        if (view != null && total != null) {
            binding?.footer?.textViewTotal?.text = getString(R.string.total_payment, total)
            binding?.footer?.textViewTotal?.visibility = View.VISIBLE
        }
    }

    fun onViewEvent(viewEvent: PingPaymentViewEvent) {
        when (viewEvent) {
            is ShowAlertable -> viewEvent.alertable.showAsDialog(
                    requireActivity(),
                    parentFragmentManager,
                    "",
                    null
            )
            is ConfirmPayment -> {
                // A subclass that passed false to addPaymentMethodView skips the dialog and pays
                // at once.
                if (displayDefaultConfirmationDialog) {
                    showDefaultConfirmationDialog(viewEvent.pingTransactionDetails, viewEvent.totalAmount)
                } else {
                    processPayment(viewEvent.pingTransactionDetails)
                }
            }
            is OpenFundSourceFragment -> PaymentMethodFragment.startChooser(
                    requireActivity(),
                    viewEvent.paymentMethods,
                    viewEvent.totalAmount,
                    viewEvent.selectedPaymentMethod,
                    viewEvent.pingBalance,
                    true,
                    hidePingBalancePaymentMethod = !canPayWithPingBalance
            )
        }
    }

    /**
     * Only newViewState is used. Each Loaded state re-renders the selected method into the binding
     * from addPaymentMethodView.
     */
    fun onViewStateChanged(oldViewState: PingPaymentViewState?, newViewState: PingPaymentViewState) {
        when (newViewState) {
            is Loading -> pingPaymentLoaded(true)
            is Loaded -> {
                // Disables the loader
                pingPaymentLoaded(false)
                // Init confirm button
                buttonConfirm?.isEnabled = newViewState.selectedPaymentMethod?.mainText != null
                // Update payment method layout
                newViewState.selectedPaymentMethod?.let {
                    paymentMethodViewBinding?.let { viewBinding ->
                        viewBinding.render(it)
                    }
                }
            }
        }
    }

    private fun setupFooter() {
        // The footer is shown even before a total is set. The total text stays hidden until
        // showFooter is called.
        binding?.footer?.footerLayout?.visibility = View.VISIBLE
        // Ignores further taps until DISABLE_DELAY milliseconds have passed
        buttonConfirm?.setOnClickListener(object : View.OnClickListener {
            // The state lives in this listener object, so each call to setupFooter starts a fresh
            // throttle.
            private var enabled = true
            private val DISABLE_DELAY = 500

            override fun onClick(view: View) {
                if (enabled) {
                    enabled = false
                    // Example: taps at 0 ms and 200 ms start only one payment, while a tap at 600
                    // ms starts another.
                    view.postDelayed({ enabled = true }, DISABLE_DELAY.toLong())
                    handleMakePayment(true)
                }
            }
        })
    }

    /**
     * Starts off making a payment. This will show a confirmation (if needed), and/or authenticate (if needed)
     */
    protected open fun handleMakePayment(showDefaultConfirmPaymentDialog: Boolean): Boolean {
        // First check if authentication needs to be shown
        if (passwordRequiredForSavedCard && !confirmationDialogVisible && showDefaultConfirmPaymentDialog) {
            // Show auth dialog
            // Password will then be set in onActivityResult
            showAuthenticationDialog()
        } else if (showDefaultConfirmPaymentDialog || confirmationDialogVisible) {
            // Reached when the flag is true without a password requirement, or when a confirmation
            // dialog is visible. With a false flag and no dialog visible, nothing happens. The
            // method returns true in every case.
            viewModel.setUpPayment()
        }
        return true
    }

    /**
     * Displays a confirmation dialog to the user asking if they wish to confirm a payment.
     */
    private fun showDefaultConfirmationDialog(
        transactionDetails: PingTransactionDetails?,
        totalAmount: Double
    ) {
        // Set before the activity check, and reset only by the dialog's dismiss listener.
        confirmationDialogVisible = true
        if (activity != null) {
            val dialog =
                MaterialAlertDialogBuilder(requireActivity())
                    .setPositiveButton(R.string.button_ok) { _, _ ->
                        processPayment(transactionDetails)
                    }
                    .setNegativeButton(R.string.button_cancel, null)
                    .setOnDismissListener { confirmationDialogVisible = false }
                    .setMessage(
                        getString(R.string.pay_now_confirm_text) + " " +
                                CurrencyFormatter.format(
                                    totalAmount,
                                    displayCents = CurrencyFormatter.DisplayCents.ALWAYS
                                )
                    )
                    .setTitle(getString(R.string.pay_now_confirm_title))
            // OK runs processPayment with these details, and Cancel only dismisses. The message
            // joins the confirm text with the total, always formatted with cents.
            dialog.show()
        }
    }

    /**
     * Sets up fingerprint authentication when a purchase is successful, if authentication was used for payment
     */
    fun setUpFingerprintAuthOnPurchaseSuccess() {
        // The local copy lets the null check smart-cast the mutable property.
        val password = password
        // The password is stored only when fingerprint login is enabled and no cipher text is
        // saved yet, so an existing cipher is never overwritten.
        if (password != null && fingerprintPreferences.isFingerprintEnabled && fingerprintPreferences.passwordCipherText == null) {
            fingerprintHelper?.encryptAndStorePassword(password)
        }
        // Cleared whether or not it was stored, so a password is never reused for a later payment.
        this.password = null
    }

    /**
     * Clear the password upon purchase failure
     */
    fun setUpFingerprintAuthOnPurchaseError() {
        // Dropping the password means a failed purchase never leads to it being stored for
        // fingerprint login.
        password = null
    }

    /**
     * Method called to process the payment
     */
    abstract fun processPayment(fundSource: PingTransactionDetails?)

    open fun showAuthenticationDialog() {
        val dialog = FingerprintDialogFragment
            .Builder(fingerprintPreferences)
            .build()
        // The target request code routes the dialog's result into onActivityResult, where the
        // password is read from the password extra.
        dialog.setTargetFragment(this@PingPaymentFragment, REQUEST_CODE_AUTH)
        dialog.show(parentFragmentManager, FingerprintDialogFragment.TAG)
    }

    /**
     * Forwards the total to the ViewModel, which passes it on in later ConfirmPayment and
     * OpenFundSourceFragment events.
     */
    fun setTotalAmount(totalAmount: Double) {
        viewModel.setTotalAmount(totalAmount)
    }

    companion object {

        ///////////////////////////////////////////////////////////////////////////
        // Constants
        ///////////////////////////////////////////////////////////////////////////

        private const val REQUEST_CODE_AUTH = 247
    }
}
