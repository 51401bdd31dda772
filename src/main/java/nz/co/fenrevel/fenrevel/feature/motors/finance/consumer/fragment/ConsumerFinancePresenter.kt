/*
 * Drives a consumer finance estimate screen for one listing by turning a ConsumerFinance estimate
 * into display calls on the attached view. viewCreated must run first because it sets the listing
 * id and caches the first estimate, which updateFinanceEstimate then checks and renders. Changing
 * the term or deposit saves the preferences through the data source, then fetches a fresh estimate
 * that is persisted and rendered. The cached estimate survives view recreation, and every network
 * subscription is collected so onDestroy can cancel it.
 */
package nz.co.fenrevel.fenrevel.feature.motors.finance.consumer.fragment

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.feature.listing.MotorsListingDataSource
import nz.co.fenrevel.wrapper.model.FinanceTerm
import nz.co.fenrevel.wrapper.model.response.motorslisting.ConsumerFinance
import retrofit2.Response

@Instrumented
class ConsumerFinancePresenter(
    private val sessionManager: SessionManager,
    private val motorsListingDataSource: MotorsListingDataSource
) : MVPPresenter<ConsumerFinancePresenter.ConsumerFinanceView>() {

    /**
     * Deposit bounds handed to the view once, when the screen is first set up.
     */
    private var minDeposit = 0
    private val maxDeposit = 999999

    /**
     * Set only in the first branch of viewCreated, and before the first render there, because
     * updateFinanceEstimate reads it; using the presenter before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listingId: String
    private var subscriptions = CompositeDisposable()
    /**
     * Latest estimate rendered; a non-null value makes viewCreated re-render from it instead of
     * taking the incoming one.
     */
    private var lastKnownEstimate: ConsumerFinance? = null

    val lastKnownTerm get() = lastKnownEstimate?.term

    /**
     * The first call, or any call while no estimate is cached, adopts the arguments. Later calls,
     * such as after the view is rebuilt, ignore both arguments and restore the cached estimate.
     */
    fun viewCreated(finance: ConsumerFinance?, listingId: String) {
        if (lastKnownEstimate == null) {
            this.listingId = listingId
            lastKnownEstimate = finance
            finance?.let { updateFinanceEstimate(it) }
            view?.restrictDepositInput(minDeposit, maxDeposit)
        } else if (lastKnownEstimate != null) {
            // The view stores the cached estimate before it is drawn again.
            view?.persistFinanceEstimate(lastKnownEstimate!!)
            updateFinanceEstimate(lastKnownEstimate!!)
        }
    }

    override fun onDestroy() {
        subscriptions.clear()
    }

    fun updateFinanceEstimate(estimate: ConsumerFinance) {
        lastKnownEstimate = estimate

        // Both sides are truncated to Int, so a deposit of 20000.6 against a cost of 20000 counts
        // as equal and shows the equal-to error with weekly payment "N/A".
        if (estimate.depositPayment.toInt() == estimate.vehicleCost.toInt()) {
            view?.showEqualToError(
                CurrencyFormatter.formatWithoutCents(estimate.depositPayment),
                CurrencyFormatter.formatWithoutCents(estimate.vehicleCost.toDouble())
            )
            showEstimateWithoutWeeklyPayment(estimate)
        } else if (estimate.depositPayment.toInt() > estimate.vehicleCost) {
            view?.showHigherThanError(
                CurrencyFormatter.formatWithoutCents(estimate.depositPayment),
                CurrencyFormatter.formatWithoutCents(estimate.vehicleCost.toDouble())
            )
            showEstimateWithoutWeeklyPayment(estimate)
        } else {
            view?.hideError()
            showEstimateWithWeeklyPayment(estimate)
        }

        // With an initialised session the deposit and term are editable, and the picker lists
        // every FinanceTerm except UNKNOWN. Without one, read-only values are shown.
        if (sessionManager.isSessionInitialised) {
            view?.showInputFields()
            view?.showDepositPayment(estimate.depositPayment.toString())
            view?.showTermPicker(
                FinanceTerm.values().filter { it != FinanceTerm.UNKNOWN }.map { it.stringValue },
                estimate.term?.stringValue
            )
        } else {
            view?.hideInputFields()
            // A deposit of zero or less shows a placeholder instead of a formatted amount.
            if (estimate.depositPayment > 0) {
                view?.showDepositPaymentReadOnly(
                    CurrencyFormatter.formatWithoutCents(estimate.depositPayment)
                )
            } else view?.showDepositPlaceholder()
            // A null term or term number becomes an empty string.
            view?.showTermReadOnly(estimate.term?.intValue?.toString().orEmpty())
        }

        // The rate range is shown only when the minimum is positive and strictly below the
        // maximum; for example 0 to 12 or 9.9 to 9.9 skip this call.
        if (estimate.interestRateMinimum > 0 && estimate.interestRateMinimum < estimate.interestRateMaximum) {
            view?.showAboutFinanceFees(estimate.interestRateMinimum, estimate.interestRateMaximum)
        }

        view?.showAboutFinanceText(
            termsAndFeesUrl = estimate.termsAndFeesUrl.orEmpty(),
            listingId = listingId
        )
    }

    fun applicationLinkTapped() {
        lastKnownEstimate?.let {
            view?.openApplicationPage(
                constructApplicationUrl(it.applicationFormUri),
                listingId
            )
        }
    }

    private fun constructApplicationUrl(url: String): String {
        // Joins with "&", so the given URI is expected to already carry a query string.
        return "$url&utm_medium=LdpApp266.0android"
    }

    /**
     * Used when the deposit is not below the vehicle cost, so no repayment figures apply.
     */
    private fun showEstimateWithoutWeeklyPayment(estimate: ConsumerFinance) {
        view?.showWeeklyPayment("N/A")
        view?.hideTotalPayment()
        showFinanceDetails(estimate)
    }

    private fun showEstimateWithWeeklyPayment(estimate: ConsumerFinance) {
        // Payments are truncated to whole units before formatting, and a null payment skips its
        // view call.
        estimate.weeklyPayment?.let {
            view?.showWeeklyPayment(CurrencyFormatter.formatWithoutCents(it.toInt().toDouble()))
        }

        estimate.financePayment?.let {
            view?.showTotalPayment(CurrencyFormatter.formatWithoutCents(it.toInt().toDouble()))
        }

        showFinanceDetails(estimate)
    }

    /**
     * Shared by both render paths; fees keep cents while the vehicle cost drops them.
     */
    fun showFinanceDetails(estimate: ConsumerFinance) {
        view?.showVehicleCost(CurrencyFormatter.formatWithoutCents(estimate.vehicleCost.toDouble()))
        view?.showRate(estimate.interestRate.toDouble())
        view?.showEstablishmentFee(CurrencyFormatter.format(estimate.establishmentFee.toDouble()))
        view?.showBrokerageFee(CurrencyFormatter.format(estimate.brokerageFee.toDouble()))
        view?.showMonthlyFee(CurrencyFormatter.format(estimate.monthlyFee.toDouble()))
        view?.showPpsrFee(CurrencyFormatter.format(estimate.ppsrFee.toDouble()))
    }

    /**
     * Runs the request on the IO scheduler and delivers results on the main thread. A successful
     * response with a body is persisted and re-rendered; any other response dismisses the view.
     * hideLoading follows both outcomes of a delivered response.
     */
    private fun refreshFinanceEstimate() {
        motorsListingDataSource.getConsumerFinance(listingId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    view?.dismissViewWithGenericError()
                },
                onSuccess = { response: Response<ConsumerFinance> ->
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        view?.persistFinanceEstimate(body)
                        updateFinanceEstimate(body)
                    } else view?.dismissViewWithGenericError()
                    view?.hideLoading()
                }
            ).addTo(subscriptions)
    }

    /**
     * The preferences are saved first so that the following refresh returns an estimate built from
     * the new term and deposit; a failed save reports its error and skips the refresh.
     */
    fun calculationInputChanged(term: FinanceTerm, deposit: Int) {
        view?.showLoading()
        view?.hideKeyboard()
        motorsListingDataSource.updateFinancePreferences(term, deposit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    view?.showError(it)
                },
                onSuccess = {
                    refreshFinanceEstimate()
                }
            ).addTo(subscriptions)
    }

    /**
     * Calls the presenter makes on its screen; every call goes through the nullable view, so calls
     * made while no view is attached are skipped.
     */
    @Instrumented
    interface ConsumerFinanceView : MVPView {
        fun dismissViewWithGenericError()
        fun showEqualToError(depositPayment: String, vehicleCost: String)
        fun showHigherThanError(depositPayment: String, vehicleCost: String)
        fun hideError()
        fun showError(error: Throwable)
        fun hideLoading()
        fun showLoading()
        fun hideKeyboard()
        fun hideInputFields()
        fun showInputFields()
        fun showTermReadOnly(term: String)
        fun showDepositPaymentReadOnly(deposit: String)
        fun showDepositPlaceholder()
        fun showTermPicker(options: List<String>, selectedTerm: String?)
        /**
         * Receives the presenter's minimum and maximum deposit bounds.
         */
        fun restrictDepositInput(minDeposit: Int, maxDeposit: Int)
        fun showDepositPayment(deposit: String)
        fun showTotalPayment(totalPayment: String)
        fun hideTotalPayment()
        fun showWeeklyPayment(payment: String)
        fun showVehicleCost(vehicleCost: String)
        fun showRate(rate: Double)
        fun showEstablishmentFee(establishmentFee: String)
        fun showBrokerageFee(brokerageFee: String)
        fun showMonthlyFee(monthlyFee: String)
        fun showPpsrFee(ppsrFee: String)
        fun showAboutFinanceFees(minFee: Double, maxFee: Double)
        fun showAboutFinanceText(termsAndFeesUrl: String, listingId: String)
        fun openApplicationPage(url: String, listingId: String)
        /**
         * Receives each estimate restored by viewCreated or fetched by a refresh.
         */
        fun persistFinanceEstimate(estimate: ConsumerFinance)
    }
}
