/*
 * Shows a listing's dealer finance estimate on a screen opened through start(), which passes the
 * listing, car details, estimate and fetch error as extras read back from the arguments.
 * onViewCreated binds the presenter and hands it those four values; from then on the presenter
 * renders through the View methods and decides which contact buttons appear. Pressing Done on the
 * deposit field or checking a term radio button goes through inputChanged to
 * presenter.calculationInputChanged. When the presenter asks for a login, the requested action is
 * held in pendingAction, saved across re-creation, handed back through onLoginSuccess once the
 * login result is OK, and then cleared.
 */
package nz.co.fenrevel.fenrevel.feature.motors.finance.dealer

import android.app.Activity
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.FragmentMotorsFinanceDealerDetailsBinding
import nz.co.fenrevel.fenrevel.feature.motors.finance.DealerFinanceEnquiryFragment
import nz.co.fenrevel.fenrevel.util.phone.PhoneUtil
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.login.api.LoginNavigator
import nz.co.fenrevel.wrapper.model.FinanceEstimate
import nz.co.fenrevel.wrapper.model.FinanceTerm
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.ParcelableGenericResponse
import nz.co.fenrevel.wrapper.model.response.motorslisting.SimpleCarDetails

/**
 * The dealer finance estimate of a motors listing: the presenter renders the estimate (or error)
 * the listing page fetched, a changed deposit or term is saved and the estimate fetched again, and
 * the buttons email, call or apply online with the dealer. Changing the inputs needs a login.
 */
@Instrumented
internal class DealerFinanceFragment : Fragment(), DealerFinancePresenter.View {

    /**
     * Set by the injection in onAttach; reading any of these lateinit fields earlier throws.
     */
    @Inject
    lateinit var presenter: DealerFinancePresenter

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var alertables: Alertables

    @Inject
    lateinit var config: RemoteConfig

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var loginNavigator: LoginNavigator

    /**
     * Non-null only from onCreateView until onDestroyView; callbacks after that do nothing through
     * ?..
     */
    private var binding: FragmentMotorsFinanceDealerDetailsBinding? = null

    /**
     * Required: read from the arguments on each access, and a missing listing throws
     * IllegalStateException.
     */
    private val listing: Listing
        get() = BundleCompat.getParcelable(requireArguments(), EXTRA_LISTING, Listing::class.java)
            ?: throw IllegalStateException()

    /**
     * Nullable: the screen may be opened with an error instead of an estimate.
     */
    private val estimate: FinanceEstimate?
        get() = BundleCompat.getParcelable(requireArguments(), EXTRA_ESTIMATE, FinanceEstimate::class.java)

    /**
     * The action to carry out once the login started by [showLoginAction] succeeds.
     */
    private var pendingAction: DealerFinancePresenter.Action = DealerFinancePresenter.Action.None

    /**
     * Registered as a property initializer because an activity result launcher has to be
     * registered before the fragment is started. Only RESULT_OK runs the pending action, but any
     * result clears it, so a cancelled login never replays the action later.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            presenter.onLoginSuccess(pendingAction)
        }
        pendingAction = DealerFinancePresenter.Action.None
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerInjectionUtil.getApplicationComponent(context).getListingComponentBuilder().build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring the action here, in onCreate, means it is back in place before a login result
        // arrives after the fragment was re-created while the login screen was in front.
        savedInstanceState?.let {
            BundleCompat.getParcelable(it, STATE_PENDING_ACTION, DealerFinancePresenter.Action::class.java)
        }?.let { pendingAction = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireActivity().setTitle(R.string.motors_finance_page_title)
        val view = inflater.inflate(R.layout.fragment_motors_finance_dealer_details, container, false)
        // The layout is inflated and then bound; the binding is kept only for the view's lifetime.
        binding = FragmentMotorsFinanceDealerDetailsBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bindView(this)
        val arguments = requireArguments()
        // Read once into locals, so the click listeners below capture these values rather than
        // reading the arguments again.
        val listing = listing
        val estimate = estimate
        presenter.viewCreated(
            estimate,
            BundleCompat.getParcelable(arguments, EXTRA_ERROR, ParcelableGenericResponse::class.java),
            listing,
            BundleCompat.getParcelable(arguments, EXTRA_CAR_DETAILS, SimpleCarDetails::class.java)
        )

        val binding = binding ?: return
        // Whether each contact button shows is left to the presenter; each click is handed back to
        // the presenter with the same listing.
        binding.financeDisclaimerEmailButtonFrameLayout.isVisible = presenter.shouldShowEmailButton(listing)
        binding.financeDisclaimerEmailButtonFrameLayout.setOnClickListener { presenter.emailButtonPressed(listing) }
        binding.financeDisclaimerPhoneButtonFrameLayout.isVisible = presenter.shouldShowPhoneButton(listing)
        binding.financeDisclaimerPhoneButtonFrameLayout.setOnClickListener { presenter.phoneButtonPressed(listing) }
        binding.financeDisclaimerApplyOnlineButton.isVisible = presenter.shouldShowApplyOnlineButton(estimate)
        binding.financeDisclaimerApplyOnlineButton.setOnClickListener {
            // Passes a null URL when there is no estimate.
            presenter.applyOnlinePressed(requireActivity(), estimate?.applicationUrl)
        }
        binding.financeDisclaimerDepositEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                inputChanged()
                true
            } else false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that a login still open when the fragment is re-created can still run the right
        // action.
        outState.putParcelable(STATE_PENDING_ACTION, pendingAction)
    }

    override fun onDestroyView() {
        presenter.unbindView(this)
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Sends the checked term and the typed deposit; an empty deposit counts as 0.
     */
    private fun inputChanged() {
        val binding = binding ?: return
        // checkedRadioButtonId is -1 when nothing is checked, and findViewById then gives null.
        // The button's label must be a plain number, for example "48" becomes
        // FinanceTerm.fromInt(48); any other label falls back to the presenter's last known term,
        // and if that is null too, nothing is sent.
        val term = binding.financeDisclaimerTermRadioGroup.findViewById<RadioButton>(
            binding.financeDisclaimerTermRadioGroup.checkedRadioButtonId
        )?.text?.toString()?.toIntOrNull()?.let { FinanceTerm.fromInt(it) }
            ?: presenter.lastKnownTerm
            ?: return
        // Text that is not a whole number also counts as 0.
        val deposit = binding.financeDisclaimerDepositEditText.text?.toString()?.toIntOrNull() ?: 0
        presenter.calculationInputChanged(term, deposit)
    }

    override fun disableTermPicker() {
        // Only the buttons are disabled; the group and its check stay as they are.
        binding?.financeDisclaimerTermRadioGroup?.children?.forEach { it.isEnabled = false }
    }

    override fun enableTermPicker() {
        binding?.financeDisclaimerTermRadioGroup?.children?.forEach { it.isEnabled = true }
    }

    override fun enableInputFields() {
        // The logged-in and logged-out layouts are always switched together, so exactly one of
        // them shows.
        binding?.financeDisclaimerLoggedInConstraintLayout?.isVisible = true
        binding?.financeDisclaimerLoggedOutConstraintLayout?.isVisible = false
    }

    override fun disableInputFields() {
        binding?.financeDisclaimerLoggedInConstraintLayout?.isVisible = false
        binding?.financeDisclaimerLoggedOutConstraintLayout?.isVisible = true
    }

    override fun hideFinanceView() {
        // Hides the expandable section that explains the calculation.
        binding?.financeDisclaimerAboutThisCalculationExpandableLinearLayout?.isVisible = false
    }

    override fun showFinanceViews() {
        binding?.financeDisclaimerAboutThisCalculationExpandableLinearLayout?.isVisible = true
    }

    override fun hideLoading() {
        binding?.financeDisclaimerProgressBar?.isVisible = false
    }

    override fun showLoading() {
        binding?.financeDisclaimerProgressBar?.isVisible = true
    }

    override fun hideKeyboard() {
        val view = view ?: return
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun hideError() {
        binding?.financeDisclaimerErrorView?.isVisible = false
    }

    override fun showError(message: String) {
        // A message is shown inline, whereas a thrown error is shown as a toast.
        binding?.financeDisclaimerErrorView?.apply {
            text = message
            isVisible = true
        }
    }

    override fun showError(error: Throwable) {
        Toast.makeText(requireContext(), alertables.fromThrowable(error).message(resources), Toast.LENGTH_LONG).show()
    }

    override fun hideDealershipDescription() {
        // The description and its divider are hidden and shown together.
        binding?.dealershipDescriptionConstraintLayout?.isVisible = false
        binding?.dealerDescriptionTopDivider?.root?.isVisible = false
    }

    override fun showDealershipDescription(description: String) {
        val binding = binding ?: return
        binding.dealershipDescriptionTextView.text = description
        binding.dealershipDescriptionConstraintLayout.isVisible = true
        binding.dealerDescriptionTopDivider.root.isVisible = true
    }

    override fun dismissViewWithGenericError() {
        Toast.makeText(requireContext(), R.string.motors_finance_generic_error, Toast.LENGTH_LONG).show()
        // The host activity is closed after the toast, so this error ends the whole screen.
        requireActivity().finish()
    }

    override fun showWeeklyPayment(payment: String) {
        binding?.financeDisclaimerWeeklyPaymentTextView?.text = payment
    }

    override fun showFeesDescription(lowInterestRate: Double, highInterestRate: Double) {
        // The rates are converted with toString, so 9.9 appears as "9.9".
        binding?.financeDisclaimerFees?.text = getString(
            R.string.motors_consumer_finance_about_estimate_fees,
            lowInterestRate.toString(),
            highInterestRate.toString()
        )
    }

    override fun showCalculationDescription(dealerName: String, isLoggedIn: Boolean) {
        binding?.financeDisclaimerCalculationDescription?.text =
            getString(R.string.motors_dealer_finance_calculation_description, dealerName)
        // Only a logged out user is told to log in to change the deposit and term.
        binding?.financeDisclaimerLoggedOutHelpBoxConstraintLayOut?.isVisible = !isLoggedIn
    }

    override fun showRate(rate: Double) {
        binding?.financeDisclaimerRateValue?.text = getString(R.string.consumer_finance_rate, rate)
    }

    override fun showLoanAmount(amount: String) {
        binding?.financeDisclaimerLoanAmountValue?.text = amount
    }

    override fun showLoanAmountTitle(term: FinanceTerm) {
        binding?.financeDisclaimerLoanAmountTitle?.text =
            getString(R.string.motors_dealer_finance_loan_amount_title, term.stringValue)
    }

    override fun showTotalCost(cost: String) {
        binding?.financeDisclaimerTotalCostValue?.text = cost
    }

    override fun showEstablishmentFee(establishmentFee: Double) {
        // The fees arrive as Doubles and are formatted here, unlike the amounts that arrive
        // already formatted as strings.
        binding?.financeDisclaimerEstablishmentFeeValue?.text = CurrencyFormatter.format(establishmentFee)
    }

    override fun showBrokerageFee(brokerageFee: Double) {
        binding?.financeDisclaimerBrokerageFeeValue?.text = CurrencyFormatter.format(brokerageFee)
    }

    override fun showMonthlyFee(monthlyFee: Double) {
        binding?.financeDisclaimerMonthlyFeeValue?.text = CurrencyFormatter.format(monthlyFee)
    }

    override fun showDepositPayment(deposit: String) {
        // Keeps only the whole-dollar part, for example "2000.50" becomes "2000", to match the
        // whole-number parsing in inputChanged.
        binding?.financeDisclaimerDepositEditText?.setText(deposit.substringBefore('.'))
    }

    override fun showDepositPercent(deposit: Int) {
        // The percentage is shown in the read-only view, not in the editable field.
        binding?.financeDisclaimerDepositReadOnlyTextView?.text =
            getString(R.string.motors_dealer_finance_deposit_percent, deposit)
    }

    override fun showVehicleBody(body: String) {
        binding?.financeDisclaimerVehicleBodyTextView?.text = body
    }

    override fun showVehicleTitle(title: String) {
        binding?.financeDisclaimerVehicleTitleTextView?.text = title
    }

    override fun showAskingPrice(askingPrice: String) {
        binding?.financeDisclaimerAskingPriceTextView?.text = askingPrice
    }

    override fun showTermPicker(options: List<String>, selectedTerm: String?) {
        val radioGroup = binding?.financeDisclaimerTermRadioGroup ?: return
        // The listener is set after the check, so showing the picker sends no request.
        radioGroup.setOnCheckedChangeListener(null)
        // Old buttons are removed first, so each call rebuilds the picker from the given options.
        radioGroup.removeAllViews()
        options.forEach { option ->
            val button = RadioButton(requireContext()).apply {
                // A fresh id for each button lets the group check it by id without clashing with
                // ids from the layout.
                id = View.generateViewId()
                text = option
            }
            radioGroup.addView(button)
            // If no option equals selectedTerm, nothing is checked and inputChanged falls back to
            // the last known term.
            if (option == selectedTerm) radioGroup.check(button.id)
        }
        // The listener ignores the ids it is given and reads the checked state through
        // inputChanged.
        radioGroup.setOnCheckedChangeListener { _, _ -> inputChanged() }
    }

    override fun showEmailAction(listing: Listing) {
        // Opens the enquiry screen with the listing id and the dealership id converted to a
        // string.
        DealerFinanceEnquiryFragment.start(requireContext(), listing.listingId, listing.dealership.id.toString())
    }

    override fun showDealerTermsAndConditions(terms: String) {
        binding?.financeDisclaimerTerms?.text = terms
    }

    override fun showTermsAndConditions(providerName: String) {
        binding?.financeDisclaimerTerms?.text = getString(R.string.motors_dealer_finance_terms, providerName)
    }

    override fun showPhoneAction(phoneNumber: String, listing: Listing) {
        // SCREEN_NAME is passed along with analytics to identify where the call started.
        PhoneUtil.callPhoneNumberOrCopyToClipboard(phoneNumber, listing, requireContext(), SCREEN_NAME, analytics)
    }

    override fun showLoginAction(action: DealerFinancePresenter.Action) {
        // Stored before the launch so that the result callback sees it.
        pendingAction = action
        loginLauncher.launch(loginNavigator.getLoginIntent(requireActivity()))
    }

    override fun updateTermPicker(term: FinanceTerm) {
        val radioGroup = binding?.financeDisclaimerTermRadioGroup ?: return
        // A button matches when its label equals the term's number; with no match the check and
        // the listener stay as they were.
        val button = radioGroup.children.filterIsInstance<RadioButton>()
            .firstOrNull { it.text.toString() == term.intValue.toString() } ?: return
        // Checked without the listener, so moving the picker to the estimate's term sends no request.
        radioGroup.setOnCheckedChangeListener(null)
        radioGroup.check(button.id)
        // The listener is put back so later user checks send requests again.
        radioGroup.setOnCheckedChangeListener { _, _ -> inputChanged() }
    }

    override fun restrictDepositInput(minDeposit: Int, maxDeposit: Int) {
        // The filter rebuilds the text the edit would produce and keeps it (null) or drops the
        // typed characters (""). With a range of 0 to 5000, "500" plus "0" gives "5000" and is
        // kept, while another "0" is dropped; an empty field is always allowed. The new array
        // replaces any earlier filters on the field.
        binding?.financeDisclaimerDepositEditText?.filters = arrayOf(
            InputFilter { source, start, end, dest, dstart, dend ->
                val result = dest.toString().substring(0, dstart) + source.subSequence(start, end) + dest.toString().substring(dend)
                // An input that would leave the deposit outside the range is dropped.
                if (result.isEmpty() || result.toIntOrNull()?.let { it in minDeposit..maxDeposit } == true) null else ""
            }
        )
    }

    override fun showDepositPlaceholder() {
        binding?.financeDisclaimerDepositReadOnlyTextView?.text = getString(R.string.finance_form_deposit)
    }

    override fun loadCarPhoto(photoUrl: String?) {
        val imageView = binding?.financeDisclaimerVehiclePicture ?: return
        // Binding the request to the image view ties it to that view's lifecycle.
        Glide.with(imageView).load(photoUrl).centerCrop().into(imageView)
    }

    override fun showTermReadOnly(term: String) {
        binding?.financeDisclaimerMonthlyReadOnlyTextView?.text = term
    }

    override fun loadDealershipBranding(photoUrl: String?, dealerBackgroundColour: String?, dealerId: String) {
        val branding = binding?.financeDisclaimerDealerBrandingSection ?: return
        // A colour given without its leading '#' gets one; one that cannot be parsed leaves the
        // background as it is.
        dealerBackgroundColour?.trim()?.let { hex ->
            try {
                // A colour without '#' gets one, for example "1A2B3C" becomes "#1A2B3C";
                // Color.parseColor throws IllegalArgumentException for text it cannot parse, which
                // here becomes null.
                Color.parseColor(if (hex.contains('#')) hex else "#$hex")
            } catch (exception: IllegalArgumentException) {
                null
            }
        }?.let { branding.brandingBackgroundFrameLayout.setBackgroundColor(it) }
        // The branding section is shown whether or not a colour was set.
        branding.brandingBackgroundFrameLayout.isVisible = true
        Glide.with(branding.brandingImageView).load(photoUrl).fitCenter().into(branding.brandingImageView)
    }

    companion object {
        /**
         * These keys are shared by the intent extras in start() and the argument reads, so both
         * sides must change together.
         */
        private const val EXTRA_LISTING = "listing"
        private const val EXTRA_CAR_DETAILS = "car_details"
        private const val EXTRA_ESTIMATE = "finance_estimate"
        private const val EXTRA_ERROR = "finance_error"
        private const val STATE_PENDING_ACTION = "pending_action"
        /**
         * The screen name passed with phone actions for analytics.
         */
        private const val SCREEN_NAME = "Listing detail page"

        @JvmStatic
        fun start(
            activity: Activity,
            listing: Listing,
            carDetails: SimpleCarDetails?,
            estimate: FinanceEstimate?,
            error: ParcelableGenericResponse?
        ) {
            // The screen is hosted by SimpleToolbarFragmentActivity, which is told which fragment
            // class to attach; a null car details, estimate or error is stored as a null extra.
            val intent = Intent(activity, SimpleToolbarFragmentActivity::class.java).apply {
                putExtra(SimpleFragmentActivity.EXTRA_FRAGMENT_CLASS_TO_ATTACH, DealerFinanceFragment::class.java)
                putExtra(EXTRA_LISTING, listing)
                putExtra(EXTRA_CAR_DETAILS, carDetails)
                putExtra(EXTRA_ESTIMATE, estimate)
                putExtra(EXTRA_ERROR, error)
            }
            activity.startActivity(intent)
        }
    }
}
