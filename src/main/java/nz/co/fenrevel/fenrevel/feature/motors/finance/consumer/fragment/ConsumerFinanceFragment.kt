/*
 * Shows a listing's consumer finance estimate on a screen opened through start(), which puts the
 * listing id and the estimate under the same keys the fragment later reads from its arguments.
 * Injection happens in onAttach; onViewCreated binds the presenter and hands it the estimate and
 * listing id, after which the presenter drives the screen through the ConsumerFinanceView methods.
 * Pressing Done on the deposit field, or picking a term in the spinner, goes through inputChanged
 * to presenter.calculationInputChanged. A newer estimate comes back through persistFinanceEstimate
 * and is written into the arguments, so a re-created view starts from it. The presenter is bound
 * and unbound with each view but destroyed only with the fragment.
 */
package nz.co.fenrevel.fenrevel.feature.motors.finance.consumer.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.newrelic.agent.android.instrumentation.Instrumented

import javax.inject.Inject

import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.FragmentMotorsFinanceConsumerDetailsBinding
import nz.co.fenrevel.webview.api.TMWebView
import nz.co.fenrevel.wrapper.model.FinanceTerm
import nz.co.fenrevel.wrapper.model.response.motorslisting.ConsumerFinance

/**
 * The consumer finance estimate of a motors listing: the presenter renders the estimate it is
 * given, and a changed deposit or term is saved and the estimate fetched again.
 */
@Instrumented
class ConsumerFinanceFragment : Fragment(), ConsumerFinancePresenter.ConsumerFinanceView {

    /**
     * Set by the injection in onAttach; reading any of these lateinit fields before then throws.
     */
    @Inject
    lateinit var presenter: ConsumerFinancePresenter

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var alertables: Alertables

    @Inject
    lateinit var webView: TMWebView

    /**
     * Non-null only from onCreateView until onDestroyView, which is why the view callbacks go
     * through ?. and do nothing once the view is gone.
     */
    private var binding: FragmentMotorsFinanceConsumerDetailsBinding? = null

    /**
     * Read from the arguments on each access; a fragment not started with a listing id throws
     * IllegalStateException here.
     */
    private val listingId: String
        get() = requireArguments().getString(EXTRA_LISTING_ID) ?: throw IllegalStateException()

    /**
     * The term labels last passed to showTermPicker, in the same order as the spinner's adapter,
     * so a selected position indexes straight into this list; empty until the picker is first
     * shown.
     */
    private var termOptions: List<String> = emptyList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here, before the view exists, makes the presenter available by the time
        // onViewCreated uses it.
        DaggerInjectionUtil.getApplicationComponent(context).getListingComponentBuilder().build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireActivity().setTitle(R.string.motors_finance_page_title)
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // itself.
        return FragmentMotorsFinanceConsumerDetailsBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is bound before viewCreated because viewCreated is what starts the presenter
        // rendering into it.
        presenter.bindView(this)
        // The estimate may be null, since start() accepts a null one; it is passed on as it is.
        val finance = BundleCompat.getParcelable(requireArguments(), EXTRA_FINANCE, ConsumerFinance::class.java)
        presenter.viewCreated(finance, listingId)

        val binding = binding ?: return
        binding.consumerFinanceCtaButton.setOnClickListener { presenter.applicationLinkTapped() }
        // Only the Done action sends the inputs and is consumed; any other action returns false
        // and keeps its default handling.
        binding.consumerFinanceDetailsDepositValue.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                inputChanged()
                true
            } else false
        }
    }

    override fun onDestroyView() {
        // Unbinding first stops the presenter from rendering into a view whose binding is cleared
        // next.
        presenter.unbindView(this)
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The view can be created and destroyed more than once, but the presenter is torn down
        // only here, once, with the fragment.
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Sends the chosen term and the typed deposit; an empty deposit counts as 0.
     */
    private fun inputChanged() {
        val binding = binding ?: return
        // A position with no label (for example -1 when nothing is selected, or any position while
        // termOptions is empty) gives null and falls back to the presenter's last known term; if
        // that is null too, nothing is sent.
        val term = termOptions.getOrNull(binding.consumerFinanceDetailsTermValue.selectedItemPosition)
            ?.let { FinanceTerm.fromString(it) }
            ?: presenter.lastKnownTerm
            ?: return
        // Text that is not a whole number gives 0 as well, for example "12.5" becomes 0.
        val deposit = binding.consumerFinanceDetailsDepositValue.text?.toString()?.toIntOrNull() ?: 0
        presenter.calculationInputChanged(term, deposit)
    }

    override fun dismissViewWithGenericError() {
        Toast.makeText(requireContext(), R.string.motors_finance_generic_error, Toast.LENGTH_LONG).show()
        // The host activity is closed after the toast, so this error ends the whole screen, not
        // just the estimate.
        requireActivity().finish()
    }

    override fun showEqualToError(depositPayment: String, vehicleCost: String) {
        showErrorText(getString(R.string.consumer_finance_deposit_equal_to_cost, depositPayment, vehicleCost))
    }

    override fun showHigherThanError(depositPayment: String, vehicleCost: String) {
        showErrorText(getString(R.string.consumer_finance_deposit_higher_than_cost, depositPayment, vehicleCost))
    }

    private fun showErrorText(text: String) {
        // The same text view serves both deposit errors, so a later error replaces the earlier
        // message.
        binding?.consumerFinanceDetailsErrorTextView?.apply {
            this.text = text
            isVisible = true
        }
    }

    override fun hideError() {
        binding?.consumerFinanceDetailsErrorTextView?.isVisible = false
    }

    override fun showError(error: Throwable) {
        // Unlike the deposit errors, which appear inline, a thrown error becomes a toast with the
        // message Alertables resolves from the resources.
        Toast.makeText(requireContext(), alertables.fromThrowable(error).message(resources), Toast.LENGTH_LONG).show()
    }

    override fun hideLoading() {
        binding?.consumerFinanceDetailsProgressBar?.isVisible = false
    }

    override fun showLoading() {
        binding?.consumerFinanceDetailsProgressBar?.isVisible = true
    }

    override fun hideKeyboard() {
        // With no view there is no window token to hide the keyboard from, so the call is skipped.
        val view = view ?: return
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun hideInputFields() {
        // The editable and read-only groups are always switched together, so exactly one of them
        // shows.
        binding?.consumerFinanceDetailsEditValues?.isVisible = false
        binding?.consumerFinanceDetailsReadOnlyValues?.isVisible = true
    }

    override fun showInputFields() {
        binding?.consumerFinanceDetailsEditValues?.isVisible = true
        binding?.consumerFinanceDetailsReadOnlyValues?.isVisible = false
    }

    override fun showTermReadOnly(term: String) {
        binding?.consumerFinanceDetailsTermReadOnlyTextView?.text = term
    }

    override fun showDepositPaymentReadOnly(deposit: String) {
        binding?.consumerFinanceDetailsDepositReadOnlyTextView?.text = deposit
    }

    override fun showDepositPlaceholder() {
        binding?.consumerFinanceDetailsDepositReadOnlyTextView?.text = getString(R.string.finance_form_deposit)
    }

    override fun showTermPicker(options: List<String>, selectedTerm: String?) {
        val spinner = binding?.consumerFinanceDetailsTermValue ?: return
        // Stored before the adapter is replaced, so a selection event always maps its position
        // against the labels now in the spinner.
        termOptions = options
        // The listener is set after the selection, so showing the picker sends no request.
        spinner.onItemSelectedListener = null
        spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, options)
        // indexOf gives -1 when selectedTerm is null or not among the options; the spinner then
        // keeps its adapter's default selection.
        val selected = options.indexOf(selectedTerm)
        if (selected >= 0) spinner.setSelection(selected, false)
        // Posting waits until the spinner has delivered the selection event from its first layout
        // while no listener is set; a listener attached at once would receive that event and send
        // an unwanted request.
        spinner.post {
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    inputChanged()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        }
    }

    override fun restrictDepositInput(minDeposit: Int, maxDeposit: Int) {
        // The filter rebuilds the text the edit would produce and accepts it (null) or drops the
        // typed characters (""). With a range of 0 to 5000, typing "0" after "500" gives "5000"
        // and is kept, while another "0" would give "50000" and is dropped; clearing the field is
        // always allowed. Assigning the array replaces any filters the field had before.
        binding?.consumerFinanceDetailsDepositValue?.filters = arrayOf(
            android.text.InputFilter { source, start, end, dest, dstart, dend ->
                val result = dest.toString().substring(0, dstart) + source.subSequence(start, end) + dest.toString().substring(dend)
                // An input that would leave the deposit outside the range is dropped.
                if (result.isEmpty() || result.toIntOrNull()?.let { it in minDeposit..maxDeposit } == true) null else ""
            }
        )
    }

    override fun showDepositPayment(deposit: String) {
        // Only the whole-dollar part is shown, for example "1500.00" becomes "1500", matching the
        // whole-number parsing in inputChanged; text without a '.' is kept whole.
        binding?.consumerFinanceDetailsDepositValue?.setText(deposit.substringBefore('.'))
    }

    override fun showTotalPayment(totalPayment: String) {
        val binding = binding ?: return
        binding.consumerFinanceTotalPaymentValueTextView.text = totalPayment
        // The value is set before the section is shown, so it never appears with stale text.
        setTotalPaymentVisible(binding, true)
    }

    override fun hideTotalPayment() {
        val binding = binding ?: return
        setTotalPaymentVisible(binding, false)
    }

    private fun setTotalPaymentVisible(binding: FragmentMotorsFinanceConsumerDetailsBinding, visible: Boolean) {
        binding.consumerFinanceTotalPaymentTitleTextView.isVisible = visible
        binding.consumerFinanceTotalPaymentValueTextView.isVisible = visible
        // The dividers are included layouts, so their root views are what get hidden or shown.
        binding.consumerFinanceDividerAboveTotalPayment.root.isVisible = visible
        binding.consumerFinanceDividerBelowTotalPayment.root.isVisible = visible
    }

    override fun showWeeklyPayment(payment: String) {
        binding?.consumerFinanceDetailsWeeklyPaymentTextView?.text = payment
    }

    override fun showVehicleCost(vehicleCost: String) {
        binding?.consumerFinanceVehicleCostValueTextView?.text = vehicleCost
    }

    override fun showRate(rate: Double) {
        // The rate goes to the string resource as a Double, so its format decides how many
        // decimals appear.
        binding?.consumerFinanceDetailsRateValueTextView?.text = getString(R.string.consumer_finance_rate, rate)
    }

    override fun showEstablishmentFee(establishmentFee: String) {
        binding?.consumerFinanceEstablishmentFeeValueTextView?.text = establishmentFee
    }

    override fun showBrokerageFee(brokerageFee: String) {
        binding?.consumerFinanceBrokerageFeeValueTextView?.text = brokerageFee
    }

    override fun showMonthlyFee(monthlyFee: String) {
        binding?.consumerFinanceMonthlyFeeValueTextView?.text = monthlyFee
    }

    override fun showPpsrFee(ppsrFee: String) {
        binding?.consumerFinancePpsrFeeValueTextView?.text = ppsrFee
    }

    override fun showAboutFinanceFees(minFee: Double, maxFee: Double) {
        binding?.consumerFinanceDetailsAboutEstimateFeesTextView?.apply {
            // The fees are converted with toString, so 5.0 appears as "5.0".
            text = getString(R.string.motors_consumer_finance_about_estimate_fees, minFee.toString(), maxFee.toString())
            isVisible = true
        }
    }

    override fun showAboutFinanceText(termsAndFeesUrl: String, listingId: String) {
        val binding = binding ?: return
        binding.consumerFinanceAboutThisEstimateTextView.setText(R.string.consumer_finance_about_estimate)
        // The link text is a separate resource placed inside the more-information sentence.
        binding.consumerFinanceDetailsAboutEstimateMoreInfoTextView.text =
            getString(R.string.motors_consumer_finance_more_information, getString(R.string.finance_about_estimate_link))
        // The terms and fees page opens only when the estimate gives one.
        binding.consumerFinanceDetailsAboutEstimateMoreInfoTextView.setOnClickListener {
            if (termsAndFeesUrl.isNotEmpty()) webView.launchCustomTab(requireActivity(), termsAndFeesUrl, true)
        }
    }

    override fun openApplicationPage(url: String, listingId: String) {
        webView.launchCustomTab(requireActivity(), url, true)
    }

    override fun persistFinanceEstimate(estimate: ConsumerFinance) {
        // Writing into the arguments rather than a field lets a re-created view read the latest
        // estimate in onViewCreated instead of the one start() supplied, since arguments are kept
        // with the fragment's saved state.
        requireArguments().putParcelable(EXTRA_FINANCE, estimate)
    }

    companion object {
        /**
         * These keys are shared by the intent extras in start() and the argument reads in the
         * fragment, so changing one side alone breaks the lookup.
         */
        private const val EXTRA_LISTING_ID = "listing_id"
        private const val EXTRA_FINANCE = "consumer_finance"

        @JvmStatic
        fun start(activity: Activity, listingId: String, finance: ConsumerFinance?) {
            // The screen is hosted by SimpleToolbarFragmentActivity, which is told which fragment
            // class to attach.
            val intent = Intent(activity, SimpleToolbarFragmentActivity::class.java).apply {
                putExtra(SimpleFragmentActivity.EXTRA_FRAGMENT_CLASS_TO_ATTACH, ConsumerFinanceFragment::class.java)
                putExtra(EXTRA_LISTING_ID, listingId)
                // A null estimate is stored as a null extra and reaches the presenter as null.
                putExtra(EXTRA_FINANCE, finance)
            }
            activity.startActivity(intent)
        }
    }
}
