/*
 * Lets the user choose how to pay for a listing purchase or a cart: a Ping balance toggle, a list
 * of card and bank-account fund sources, and rows to add new ones. Companion builders pack the
 * price, current selection, method list and flags into extras for SimpleToolbarFragmentActivity.
 * onViewCreated reads these once into a PaymentMethodPresenter, which receives this fragment as
 * its PaymentMethodElement in init. Cards and bank accounts added in other screens come back
 * through onActivityResult, are parked in newPaymentMethod and consumed by refresh. Payment-status
 * reloads go out by event tag and return through onEvent, after which updateView re-renders and
 * stores result 1413 with the selection, method list and status.
 */
package nz.co.fenrevel.fenrevel.feature.ping.fundsource

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.evernote.android.state.State
import javax.inject.Inject
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.alertables.showAsDialog
import nz.co.fenrevel.common.extension.viewLifecycleLazy
import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.common.util.SnackbarUtil
import nz.co.fenrevel.common.util.TintUtil
import nz.co.fenrevel.fenrevel.component.ErrorEvent
import nz.co.fenrevel.eventcallback.Event
import nz.co.fenrevel.navigation.BackButtonListener
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.FragmentBuyPaymentMethodPingBinding
import nz.co.fenrevel.fenrevel.feature.gringotts.GringottsFragment
import nz.co.fenrevel.fenrevel.feature.ping.fundsource.domain.PaymentMethod
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.fragment.buy.VerifyBankAccountFragment
import nz.co.fenrevel.fenrevel.fragment.buy.addbankaccount.AddBankAccountFragment
import nz.co.fenrevel.fenrevel.manager.BiddingAndBuyingManager
import nz.co.fenrevel.fenrevel.manager.ErrorManager
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.fenrevel.wrapper.Wrapper
import nz.co.fenrevel.view.buy.FundSourceView
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.BankAccountStatus
import nz.co.fenrevel.wrapper.model.FundSource
import nz.co.fenrevel.wrapper.model.response.CheckoutResponse
import nz.co.fenrevel.wrapper.model.response.PaymentStatusResponse

/**
 * As a BackButtonListener, both the system back press and the toolbar home item are handed to the
 * presenter instead of closing the screen directly.
 */
class PaymentMethodFragment : BaseFragment(), PaymentMethodElement, BackButtonListener {

    companion object {
        private val TAG = PaymentMethodFragment::class.java.name
        /**
         * Request codes for launching the card and bank-account screens; the post-purchase
         * variants are picked while Ping balance is in use. onActivityResult recognises returned
         * cards and bank accounts by their result codes.
         */
        private const val REQUEST_GRINGOTTS = 233
        private const val REQUEST_POST_PURCHASE_GRINGOTTS = 234
        private const val REQUEST_BANK_ACCOUNT = 235
        private const val REQUEST_POST_PURCHASE_BANK_ACCOUNT = 236
        private const val REQUEST_PAYMENT_METHOD = 232

        /**
         * Extra keys; ARGUMENT_PAYMENT_METHODS and ARGUMENT_PAYMENT_STATUS are also the keys under
         * which updateView and finish hand the list and status back to the caller.
         */
        internal const val ARGUMENT_LISTING_ID = "listing_id"
        internal const val ARGUMENT_PURCHASE_ID = "purchase_id"
        private const val ARGUMENT_PAYMENT_STATUS = "payment_status"
        private const val ARGUMENT_PURCHASE_PRICE = "purchase_price"
        internal const val ARGUMENT_CURRENT_PAYMENT_METHOD = "current_state"
        internal const val ARGUMENT_PING_BALANCE = "ping_balance"
        internal const val ARGUMENT_PAYMENT_METHODS = "payment_methods"
        internal const val ARGUMENT_HIDE_NEGATIVE_PING_BALANCE = "hide_negative_ping_balance"
        private const val ARGUMENT_HIDE_PING_BALANCE_PAYMENT_METHOD = "hide_ping_balance_payment_method"
        private const val ARGUMENT_SHOW_BUYER_PROTECTION = "show_buyer_protection"
        private const val ARGUMENT_REQUIRE_PAYMENT_STATUS = "require_payment_status"

        /**
         * Starts the chooser for a single listing purchase with request code
         * REQUEST_PAYMENT_METHOD. No Ping balance or require-status extras are written, so
         * onViewCreated reads requirePaymentStatus as true and takes the balance from
         * paymentStatus when it has one.
         */
        @JvmStatic
        fun startForPurchase(
            activity: Activity,
            listingId: String?,
            purchaseId: String?,
            paymentStatus: PaymentStatusResponse,
            totalPrice: Double,
            selectedPaymentMethod: PaymentMethod?,
            showBuyerProtection: Boolean,
            paymentMethods: List<PaymentMethod>? = null
        ) {
            val intent = Intent(activity, SimpleToolbarFragmentActivity::class.java).apply {
                putExtra("fragment_class_to_attach", PaymentMethodFragment::class.java)
                putExtra("window_soft_input_mode", 0)
                putExtra(ARGUMENT_LISTING_ID, listingId)
                putExtra(ARGUMENT_PURCHASE_ID, purchaseId)
                putExtra(ARGUMENT_PAYMENT_STATUS, paymentStatus)
                putExtra(ARGUMENT_PURCHASE_PRICE, totalPrice)
                putExtra(ARGUMENT_CURRENT_PAYMENT_METHOD, selectedPaymentMethod)
                putExtra(ARGUMENT_SHOW_BUYER_PROTECTION, showBuyerProtection)
                // With no paymentMethods given, the list is built from paymentStatus.fundSources,
                // each wrapped by PaymentMethod.fromExistingFundSource(false, ...), so a status
                // with three fund sources yields three methods in the same order; either way the
                // result is an ArrayList, as putParcelableArrayListExtra requires.
                putParcelableArrayListExtra(
                    ARGUMENT_PAYMENT_METHODS,
                    paymentMethods?.let { ArrayList(it) } ?: paymentStatus.fundSources.map { pfs ->
                        PaymentMethod.fromExistingFundSource(false, pfs)
                    }.toCollection(ArrayList())
                )
            }
            activity.startActivityForResult(intent, REQUEST_PAYMENT_METHOD)
        }

        /**
         * Launches the generic payment method selector, allowing
         * the user to change the current Ping Balance payment method
         * state and gringotts card and bank account fund sources.
         */
        @JvmStatic
        fun startChooser(
            activity: Activity,
            paymentMethods: List<PaymentMethod>,
            totalPrice: Double,
            selectedPaymentMethod: PaymentMethod?,
            pingBalance: Double,
            hideNegativePingBalance: Boolean = false,
            requirePaymentStatus: Boolean = false,
            hidePingBalancePaymentMethod: Boolean = false
        ) {
            // Delegates to getIntentForPostPurchase, so the launched screen has no payment status
            // or listing id, and refreshPaymentStatus would fall back to the cart request.
            activity.startActivityForResult(
                getIntentForPostPurchase(
                    activity = activity,
                    paymentMethods = paymentMethods,
                    totalPrice = totalPrice,
                    selectedPaymentMethod = selectedPaymentMethod,
                    pingBalance = pingBalance,
                    hideNegativePingBalance = hideNegativePingBalance,
                    requirePaymentStatus = requirePaymentStatus,
                    hidePingBalancePaymentMethod = hidePingBalancePaymentMethod
                ),
                REQUEST_PAYMENT_METHOD
            )
        }

        /**
         * Like startForPurchase but returns the Intent for the caller to launch. No purchase id or
         * buyer-protection flag is written, so onViewCreated reads showBuyerProtection as false
         * and refreshPaymentStatus passes a null purchase id.
         */
        fun getIntentForPurchase(
            activity: FragmentActivity,
            listingId: String,
            totalPrice: Double,
            paymentStatus: PaymentStatusResponse,
            selectedPaymentMethod: PaymentMethod?,
            paymentMethods: ArrayList<PaymentMethod>
        ): Intent {
            return Intent(activity, SimpleToolbarFragmentActivity::class.java).apply {
                putExtra("fragment_class_to_attach", PaymentMethodFragment::class.java)
                putExtra("window_soft_input_mode", 0)
                putExtra(ARGUMENT_LISTING_ID, listingId)
                putExtra(ARGUMENT_PAYMENT_STATUS, paymentStatus)
                putExtra(ARGUMENT_PURCHASE_PRICE, totalPrice)
                putExtra(ARGUMENT_CURRENT_PAYMENT_METHOD, selectedPaymentMethod)
                putParcelableArrayListExtra(ARGUMENT_PAYMENT_METHODS, paymentMethods)
            }
        }

        /**
         * Returns the Intent that would be used to launch the generic
         * payment method selector, allowing the user to change the
         * current Ping Balance payment method state and gringotts
         * card and bank account fund sources.
         */
        fun getIntentForPostPurchase(
            activity: Activity,
            paymentMethods: List<PaymentMethod>,
            totalPrice: Double,
            selectedPaymentMethod: PaymentMethod?,
            pingBalance: Double,
            hideNegativePingBalance: Boolean = false,
            requirePaymentStatus: Boolean = false,
            hidePingBalancePaymentMethod: Boolean = false
        ): Intent {
            // requirePaymentStatus is always written here, so its default of false overrides the
            // true that onViewCreated applies when the extra is missing. No payment status is
            // written, so the presenter's balance comes from the pingBalance extra.
            return Intent(activity, SimpleToolbarFragmentActivity::class.java).apply {
                putExtra("fragment_class_to_attach", PaymentMethodFragment::class.java)
                putExtra("window_soft_input_mode", 0)
                putExtra(ARGUMENT_PURCHASE_PRICE, totalPrice)
                putExtra(ARGUMENT_CURRENT_PAYMENT_METHOD, selectedPaymentMethod)
                putExtra(ARGUMENT_PING_BALANCE, pingBalance)
                putExtra(ARGUMENT_HIDE_NEGATIVE_PING_BALANCE, hideNegativePingBalance)
                putExtra(ARGUMENT_REQUIRE_PAYMENT_STATUS, requirePaymentStatus)
                putParcelableArrayListExtra(ARGUMENT_PAYMENT_METHODS, ArrayList(paymentMethods))
                putExtra(ARGUMENT_HIDE_PING_BALANCE_PAYMENT_METHOD, hidePingBalancePaymentMethod)
            }
        }
    }

    /**
     * Nullable, so every use goes through ?. and that UI step is skipped when no binding is
     * available.
     */
    private val binding: FragmentBuyPaymentMethodPingBinding? by viewLifecycleLazy { FragmentBuyPaymentMethodPingBinding.bind(requireView()) }

    override fun getClassTag(): String = TAG

    @JvmField
    @State
    var presenter: PaymentMethodPresenter? = null
    /**
     * Set when a payment-status reload is due but must wait for onStart or refresh;
     * refreshPaymentStatus() also sets it when called before the presenter exists.
     */
    private var refreshPaymentStatus: Boolean = false
    @Inject
    lateinit var fenreVelWrapper: FenreVelWrapper
    @Inject
    lateinit var alertables: Alertables
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Throws IllegalArgumentException while presenter is null, i.e. before onViewCreated has built
     * it or the state saver has restored it.
     */
    private fun requirePresenter() = requireNotNull(presenter)

    /**
     * Card or bank account returned by an add screen, held until refresh adds it to the
     * presenter's list; null otherwise.
     */
    private var newPaymentMethod: PaymentMethod? = null

    /**
     * Layout text colours of the enabled balance label, kept so render can undo the error colour
     * once the balance is no longer negative.
     */
    private var pingBalanceDefaultTextColors: ColorStateList? = null

    override fun onResume() {
        super.onResume()
        // Activity results are delivered before onResume, so a method parked by onActivityResult
        // is consumed here at the latest.
        refresh()
    }

    fun refresh() {
        // newPaymentMethod is cleared once added, so a second refresh doesn't add the same method
        // again.
        newPaymentMethod?.let {
            newPaymentMethod = null
            requirePresenter().paymentMethods.add(it)
            val fundSource = it.fundSource
            // A bank account that still needs verification stays on screen and is re-rendered so
            // the user can verify it; any other new method, such as a just-added card, is returned
            // at once through finish.
            if (fundSource?.verificationStatus == BankAccountStatus.VERIFICATION_REQUIRED) {
                requirePresenter().render()
            } else {
                finish(it)
            }
        }
        // Runs a payment-status reload flagged earlier, e.g. after a successful bank verification.
        if (refreshPaymentStatus) {
            refreshPaymentStatus()
            refreshPaymentStatus = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentBuyPaymentMethodPingBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needed so onOptionsItemSelected receives the toolbar home item.
        setHasOptionsMenu(true)
        requireActivity().setTitle(R.string.payment_method_title)

        binding?.paymentMethodScreen?.let {
            // Only left and right padding are updated; top and bottom are untouched, and the
            // insets are returned unconsumed so child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(it) { v, windowInsets ->
                val insets = windowInsets.getInsets(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
                )
                // Apply the horizontal system bar and cutout insets as padding.
                v.updatePadding(
                    left = insets.left,
                    right = insets.right,
                )
                windowInsets
            }
        }

        // Built from extras only on first creation; a presenter restored by the state saver keeps
        // its selection and list.
        if (presenter == null) {
            val intent = requireActivity().intent
            // Fails fast with IllegalArgumentException when the host activity was started without
            // extras.
            val extras = intent.extras ?: throw IllegalArgumentException("Missing required extras")
            val paymentStatusResponse =
                extras.getParcelable<PaymentStatusResponse>(ARGUMENT_PAYMENT_STATUS)
            // Absent numeric extras read as 0.0, e.g. ARGUMENT_PING_BALANCE on both purchase
            // launch paths.
            val totalPrice = extras.getDouble(ARGUMENT_PURCHASE_PRICE)
            val showBuyerProtection = extras.getBoolean(ARGUMENT_SHOW_BUYER_PROTECTION)
            val paymentMethods =
                extras.getParcelableArrayList<PaymentMethod>(ARGUMENT_PAYMENT_METHODS)
                    ?: arrayListOf()
            val currentPaymentMethod =
                extras.getParcelable<PaymentMethod>(ARGUMENT_CURRENT_PAYMENT_METHOD)
            val pingBalance = extras.getDouble(ARGUMENT_PING_BALANCE)
            // Defaults to true when absent: the purchase launches never write it, while
            // getIntentForPostPurchase always does, false unless asked.
            val requirePaymentStatus = extras.getBoolean(ARGUMENT_REQUIRE_PAYMENT_STATUS, true)
            val hideNegativePingBalance =
                extras.getBoolean(ARGUMENT_HIDE_NEGATIVE_PING_BALANCE, false)
            val hidePingBalancePaymentMethod =
                extras.getBoolean(ARGUMENT_HIDE_PING_BALANCE_PAYMENT_METHOD, false)
            // The status balance wins when present: a purchase launch uses the status's balance,
            // while a post-purchase launch with no status uses the pingBalance extra.
            val currentPingBalance = paymentStatusResponse?.balance ?: pingBalance
            // May be null when the session has no summary; the presenter receives it as given.
            val memberEmail = sessionManager.summary?.email
            presenter = PaymentMethodPresenter(
                _paymentStatus = paymentStatusResponse,
                totalPrice = totalPrice,
                showBuyerProtection = showBuyerProtection,
                selectedPaymentMethod = currentPaymentMethod,
                paymentMethods = paymentMethods,
                pingBalance = currentPingBalance,
                requirePaymentStatusResponse = requirePaymentStatus,
                hideNegativePingBalance = hideNegativePingBalance,
                hidePingBalancePaymentMethod = hidePingBalancePaymentMethod,
                memberEmail = memberEmail
            )
        }

        // Captured before the presenter is initialised, while the label still has its layout
        // colours.
        pingBalanceDefaultTextColors = binding?.textViewPingBalanceEnabled?.textColors

        // init needs fenreVelWrapper, which inject() must already have filled; a lateinit field
        // read too early throws.
        requirePresenter().init(this, fenreVelWrapper)

        // Click handlers are attached only after the presenter exists, since each one calls
        // requirePresenter.
        binding?.pingBalanceContainer?.setOnClickListener { onTogglePingBalance() }
        binding?.addCreditCardView?.setOnClickListener { onAddCreditCard() }
        binding?.addBankAccountView?.setOnClickListener { onAddBankAccount() }
    }

    override fun inject() {
        super.inject()
        // Fills the @Inject fields from the application component.
        DaggerInjectionUtil.getApplicationComponent(requireContext()).inject(this)
    }

    override fun onStart() {
        super.onStart()
        // A reload flagged by onActivityResult starts here; refreshPaymentStatus clears the flag
        // itself once the presenter exists, so the refresh in onResume does not repeat it.
        if (refreshPaymentStatus) {
            refreshPaymentStatus()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches on the result code alone: the parcelled FundSource is wrapped and marked
        // isNewFundSource, and requireNotNull throws if the extra is missing. Afterwards, a
        // successful request 249 only flags a reload for onStart, while every other result calls
        // refresh straight away, which consumes the newPaymentMethod set here.
        when (resultCode) {
            // Gringotts card
            1412 -> {
                val fundSource: FundSource? = data?.getParcelableExtra("new_fund_source")
                newPaymentMethod =
                    PaymentMethod.fromExistingFundSource(false, requireNotNull(fundSource)).copy(isNewFundSource = true)
            }
            // Bank account
            1414 -> {
                val bankAccount: FundSource? =
                    data?.getParcelableExtra("bank_account_details")
                newPaymentMethod =
                    PaymentMethod.fromExistingFundSource(false, requireNotNull(bankAccount)).copy(isNewFundSource = true)
            }
        }
        when {
            // Bank account verification finished
            requestCode == 249 && resultCode == Activity.RESULT_OK ->
                refreshPaymentStatus = true
            else -> refresh()
        }
    }

    /**
     * Called repeatedly, so each part is reset rather than appended to: the label colour is
     * restored, and the fund-source list is cleared and rebuilt.
     */
    override fun render(
        remainingToPay: String?,
        totalToPay: String,
        pingBalanceStatus: PaymentMethodElement.PingBalanceStatus,
        usePingBalance: Boolean,
        memberEmail: String,
        pingBalanceAmount: String,
        fundSources: ArrayList<FundSourceView>,
        showAddBankAccount: Boolean,
        showBuyerProtection: Boolean,
    ) {
        // The same elevation dimension is reapplied to the three cards on every render.
        binding?.totalToPayLayout?.let {
            ViewCompat.setElevation(it, resources.getDimensionPixelSize(R.dimen.payment_method_elevation).toFloat())
        }
        binding?.pingBalanceContainer?.let {
            ViewCompat.setElevation(it, resources.getDimensionPixelSize(R.dimen.payment_method_elevation).toFloat())
        }
        binding?.layoutBottomCard?.let {
            ViewCompat.setElevation(it, resources.getDimensionPixelSize(R.dimen.payment_method_elevation).toFloat())
        }
        // Only HIDE_PING_BALANCE removes the balance row; a negative balance is shown but the row
        // is not clickable, so onTogglePingBalance can run only for a positive balance.
        binding?.pingBalanceContainer?.visibility =
            if (pingBalanceStatus == PaymentMethodElement.PingBalanceStatus.HIDE_PING_BALANCE) View.GONE else View.VISIBLE
        // Clickable only with a positive balance
        binding?.pingBalanceContainer?.isClickable =
            pingBalanceStatus == PaymentMethodElement.PingBalanceStatus.PING_BALANCE_POSITIVE
        // Render the balance views for a positive balance
        if (pingBalanceStatus == PaymentMethodElement.PingBalanceStatus.PING_BALANCE_POSITIVE) {
            // Show the disabled layout and set both alphas from the current selection
            binding?.layoutPingBalanceDisabled?.visibility = View.VISIBLE
            // The two layouts cross-fade by alpha: usePingBalance true gives enabled 1 and
            // disabled 0, false the reverse, the same end values onTogglePingBalance animates to.
            binding?.layoutPingBalanceEnabled?.alpha = if (usePingBalance) 1f else 0f
            binding?.layoutPingBalanceDisabled?.alpha = if (usePingBalance) 0f else 1f
        }
        binding?.pingTotalToPayTextview?.text = totalToPay
        // A null remainingToPay leaves the previous header text in place.
        if (remainingToPay != null) {
            binding?.pingRemainingToPayHeaderTextview?.text = remainingToPay
        }
        binding?.textViewPingEmail?.text = memberEmail
        binding?.textViewPingBalanceEnabled?.text = pingBalanceAmount
        binding?.textViewPingBalanceDisabled?.text = pingBalanceAmount
        // Use the error colour for a negative ping balance
        if (pingBalanceStatus == PaymentMethodElement.PingBalanceStatus.PING_BALANCE_NEGATIVE) {
            binding?.textViewPingBalanceEnabled?.run {
                setTextColor(ColourAttributeUtil.getColorFromAttribute(requireContext(), R.attr.colorError))
            }
        } else {
            // Restores the captured layout colours, so a label turned red by an earlier negative
            // render goes back to normal.
            pingBalanceDefaultTextColors?.let { binding?.textViewPingBalanceEnabled?.setTextColor(it) }
        }
        // Hide the cancel button when the ping balance is negative
        binding?.imageViewCancelUsePingBalance?.visibility =
            if (pingBalanceStatus == PaymentMethodElement.PingBalanceStatus.PING_BALANCE_NEGATIVE) View.GONE else View.VISIBLE
        binding?.imageViewCancelUsePingBalance?.let {
            TintUtil.tintImageView(it, ContextCompat.getColor(requireContext(), R.color.black_54pc))
        }
        // Clear and build the payment method container
        binding?.layoutSelectPaymentMethod?.visibility =
            if (fundSources.isEmpty()) View.GONE else View.VISIBLE
        // Cleared first so repeated renders do not stack duplicate rows.
        binding?.layoutFundSources?.removeAllViews()
        // Skipped while the fragment is detached, since requireActivity would throw; the list then
        // stays empty and the add-bank-account row keeps its old visibility.
        if (isAdded) {
            val fundSourcesLayoutInflater = requireActivity().layoutInflater
            fundSources.forEach { fundSourceView ->
                binding?.layoutFundSources?.let {
                    val fundSourceItem =
                        createFundSourceView(fundSourceView, fundSourcesLayoutInflater, it)
                    it.addView(fundSourceItem)
                }
            }
            binding?.addBankAccountView?.visibility = if (showAddBankAccount) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    override fun getPayRemainingString(remainingAmount: String): String {
        return getString(R.string.ping_pay_remaining, remainingAmount)
    }

    override fun getPayUsingString(payAmount: String): String {
        return getString(R.string.ping_pay_using, payAmount)
    }

    /**
     * Inflates one row per fund source; the FundSourceView is stored as the view tag and captured
     * by the click and menu listeners, so each row acts on its own entry.
     */
    private fun createFundSourceView(
        fundSource: FundSourceView,
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): View {
        val view = inflater.inflate(R.layout.cell_buy_payment_method_fund_source, parent, false)
        view.setOnClickListener { onClickFundSource(fundSource) }
        view.tag = fundSource

        val logoImageView = view.findViewById<ImageView>(R.id.fund_source_logo_imageview)
        if (fundSource.logo != null) {
            Glide.with(this)
                .load(fundSource.logo)
                .into(logoImageView)
        } else {
            // Without a logo, the Ping balance drawable is shown instead.
            logoImageView.setImageResource(R.drawable.ping_balance)
        }

        val titleTextView = view.findViewById<TextView>(R.id.fund_source_title_textview)
        if (fundSource.isNew) {
            // The last three characters are covered by the image span; e.g. title "Visa 1234"
            // gives "Visa 1234  NEW", length 14, so the span runs from 11 to 14 and the two spaces
            // keep a gap before the image.
            val new = SpannableString("${fundSource.title}  NEW")
            val image = ContextCompat.getDrawable(requireContext(), R.drawable.new_fund_source)!!
            // Bounds must be set, since a drawable's bounds start empty and ImageSpan would draw
            // nothing.
            image.setBounds(0, 0, image.intrinsicWidth, image.intrinsicHeight)
            val imageSpan = ImageSpan(image, ImageSpan.ALIGN_BASELINE)
            new.setSpan(imageSpan, new.length - 3, new.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            titleTextView.text = new
        } else {
            titleTextView.text = fundSource.title
        }

        val subtitleTextView = view.findViewById<TextView>(R.id.fund_source_subtitle_textview)
        // Rows needing verification show the warning text in the error colour with a leading
        // warning icon instead of the subtitle; tapping them opens verification through
        // onClickFundSource.
        if (fundSource.requiresVerification()) {
            subtitleTextView.setText(R.string.ping_account_requires_verification)
            subtitleTextView.run {
                setTextColor(ColourAttributeUtil.getColorFromAttribute(requireContext(), R.attr.colorError))
                setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_warning_16dp),
                    null,
                    null,
                    null
                )
                compoundDrawablePadding =
                    resources.getDimensionPixelSize(R.dimen.account_warning_padding)
            }
        } else {
            subtitleTextView.text = fundSource.subtitle
            subtitleTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.tangram_text_color_primary_opacity))
            subtitleTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        // A row pending verification is disabled, so its click listener does not fire.
        if (fundSource.pendingVerification()) {
            view.isEnabled = false
        }
        view.findViewById<View>(R.id.fund_source_selected_tick_view).visibility =
            if (fundSource.isSelected) View.VISIBLE else View.GONE

        val overflowImageView = view.findViewById<ImageView>(R.id.fund_source_overflow_imageview)
        // The remove menu is offered only for cards and bank accounts with a non-zero id; e.g. a
        // card entry with id 0 gets no overflow icon.
        if ((fundSource.type != FundSource.Type.CREDIT_CARD && fundSource.type != FundSource.Type.BANK_ACCOUNT) ||
            fundSource.id == 0L) {
            overflowImageView.visibility = View.GONE
        } else {
            TintUtil.tintImageViewAttr(overflowImageView, R.attr.colorOnSurface)
            overflowImageView.setOnClickListener {
                // The menu is inflated per tap; only the remove item is handled and consumed,
                // other items return false.
                val popup = PopupMenu(context, it)
                val inflater = requireActivity().menuInflater
                inflater.inflate(R.menu.menu_fund_source, popup.menu)
                popup.setOnMenuItemClickListener {
                    if (it.itemId == R.id.menu_fund_source_remove) {
                        requirePresenter().onRemoveFundSource(fundSource)
                        true
                    } else {
                        false
                    }
                }
                popup.show()
            }
            overflowImageView.visibility = View.VISIBLE
        }
        return view
    }

    /**
     * A row needing verification opens the bank-account verification screen with its id, title and
     * code creation date; any other row ends the screen with the presenter's page result for it.
     */
    private fun onClickFundSource(fundSource: FundSourceView) {
        if (fundSource.requiresVerification()) {
            VerifyBankAccountFragment.startForResult(
                requireActivity(), fundSource.id, fundSource.title, false, fundSource.verificationCodeCreationDate
            )
        } else {
            finish(requirePresenter().getPageResult(fundSource))
        }
    }

    /**
     * Responses to refreshPaymentStatus arrive here by tag: a listing status is stored as given, a
     * cart response contributes its pingPaymentInformation, and both then re-render and update the
     * pending result.
     */
    override fun onEvent(event: Event) {
        super.onEvent(event)
        when (event.tag) {
            "get_payment_status" -> {
                requirePresenter().paymentStatus = event.`object` as PaymentStatusResponse?
                updateView()
            }
            "get_cart_payment_status" -> {
                requirePresenter().paymentStatus = (event.`object` as CheckoutResponse?)!!.pingPaymentInformation
                updateView()
            }
        }
    }

    override fun onErrorResponse(throwable: Throwable) {
        alertables.fromThrowable(throwable).showAsDialog(requireActivity(),
            parentFragmentManager, "", null
        )
    }

    /**
     * Errors for the two status requests go to ErrorManager with the hosting toolbar activity,
     * which must be non-null here.
     */
    override fun onEvent(errorEvent: ErrorEvent) {
        super.onEvent(errorEvent)
        when (errorEvent.tag) {
            "get_payment_status",
            "get_cart_payment_status" -> ErrorManager.INSTANCE.handleWrapperApiError(
                Wrapper.getSingleton(),
                errorEvent,
                toolBarActivity!!
            )
        }
    }

    /**
     * Re-renders and stores result 1413 without finishing, so when the activity later closes, the
     * caller still receives the current selection, list and status.
     */
    fun updateView() {
        requirePresenter().render()
        val intent = Intent()
        intent.putExtra(
            "payment_method",
            requirePresenter().selectedPaymentMethod
        )
        intent.putParcelableArrayListExtra(
            ARGUMENT_PAYMENT_METHODS,
            ArrayList(requirePresenter().paymentMethods)
        )
        requirePresenter().paymentStatus?.let {
            intent.putExtra(ARGUMENT_PAYMENT_STATUS, it)
        }
        requireActivity().setResult(1413, intent)
    }

    /**
     * Shows the message in a snackbar only when one is given, then refreshes the view and the
     * stored result.
     */
    override fun removeFundSourceFromView(message: String?) {
        if (message != null) {
            SnackbarUtil.showSnackbar(view, message)
        }
        updateView()
    }

    /**
     * Flips usePingBalance and cross-fades the two balance layouts over 250 ms, then updateView
     * re-renders and records the new choice in the result.
     */
    private fun onTogglePingBalance() {
        if (requirePresenter().usePingBalance) {
            requirePresenter().usePingBalance = false
            binding?.layoutPingBalanceEnabled?.animate()?.alpha(0f)?.setDuration(250)
            binding?.layoutPingBalanceDisabled?.animate()?.alpha(1f)?.setDuration(250)
        } else {
            requirePresenter().usePingBalance = true
            binding?.layoutPingBalanceEnabled?.animate()?.alpha(1f)?.setDuration(250)
            binding?.layoutPingBalanceDisabled?.animate()?.alpha(0f)?.setDuration(250)
        }
        updateView()
    }

    private fun onAddCreditCard() {
        // The request code depends on whether Ping balance is currently in use.
        val requestCode = if (requirePresenter().usePingBalance)
            REQUEST_POST_PURCHASE_GRINGOTTS else REQUEST_GRINGOTTS
        GringottsFragment.start(requireActivity(), requestCode, false)
    }

    private fun onAddBankAccount() {
        val requestCode = if (requirePresenter().usePingBalance)
            REQUEST_POST_PURCHASE_BANK_ACCOUNT else REQUEST_BANK_ACCOUNT
        // Requires a loaded payment status; requireNotNull throws IllegalArgumentException if none
        // was passed in or received yet.
        val paymentStatus = requireNotNull(requirePresenter().paymentStatus)
        AddBankAccountFragment.startForResult(
            requireActivity(),
            paymentStatus,
            requestCode,
            false,
            appPreferences
        )
    }

    /**
     * Picks the request by launch type: with a listing id it asks for that listing's status, where
     * the purchase id may be null, otherwise for cart purchase information. The tags match those
     * handled in both onEvent overloads.
     */
    private fun refreshPaymentStatus() {
        if (presenter == null) {
            // Defer refresh until presenter is initialized
            refreshPaymentStatus = true
            return
        }
        // Cleared before the request so onStart and refresh do not issue it twice.
        refreshPaymentStatus = false
        val intent = requireActivity().intent
        val extras = intent.extras
        val listingId = extras?.getString(ARGUMENT_LISTING_ID)
        if (listingId != null) {
            BiddingAndBuyingManager.getPaymentStatus(
                listingId,
                extras.getString(ARGUMENT_PURCHASE_ID),
                "get_payment_status"
            )
        } else {
            BiddingAndBuyingManager.getCartPurchaseInformation("get_cart_payment_status")
        }
    }

    /**
     * Returns the chosen method, which may be null, together with the presenter's full list
     * including any added this session and the latest status under result 1413, then closes the
     * host activity.
     */
    override fun finish(paymentMethod: PaymentMethod?) {
        val intent = Intent().apply {
            putExtra("payment_method", paymentMethod)
            putParcelableArrayListExtra(
                PaymentMethodFragment.ARGUMENT_PAYMENT_METHODS, ArrayList(requirePresenter().paymentMethods)
            )
            requirePresenter().paymentStatus?.let {
                putExtra(ARGUMENT_PAYMENT_STATUS, it)
            }
        }
        requireActivity().run {
            setResult(1413, intent)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // onCleared lets the presenter release its work when the fragment is destroyed.
        requirePresenter().onCleared()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home item is consumed and routed to the presenter just like the back button.
        if (item.itemId == android.R.id.home) {
            requirePresenter().backButtonPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackButtonClicked(): Boolean {
        requirePresenter().backButtonPressed()
        // Returns true so the back press counts as handled here.
        return true
    }
}
