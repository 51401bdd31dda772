/*
 * Resolves pay types and pay value ids into PayValue entries and display strings, using salary and
 * hourly value lists fetched through ProfileManager. The Observable path keeps one
 * SingleRequestCache per pay type, so repeated callers share one lookup until it fails. The
 * suspend path has no cache at this level and calls ProfileManager each time. UNKNOWN pay types
 * never trigger a request and yield an absent Optional or null instead.
 */
package nz.co.fenrevel.jobs.profile.legacy.manager

import com.hadisatrio.optional.Optional
import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable

import nz.co.fenrevel.wrapper.model.PayType
import nz.co.fenrevel.wrapper.model.response.HourlyRateValue
import nz.co.fenrevel.wrapper.model.response.PayValue
import nz.co.fenrevel.wrapper.model.response.SalaryValue

import retrofit2.Response

@Instrumented
class PayValueManager(private val profileManager: ProfileManager) {

    /***
     * Explicitly cache here so it only gets called once
     */
    private var salaryObservable = SingleRequestCache {
        profileManager.lookupSalaryValues()
    }

    private var hourlyObservable = SingleRequestCache {
        profileManager.lookupHourlyRateValues()
    }

    private fun getPayValueFromPayValueId(payValueId: Int, payValues: List<PayValue>): PayValue? {
        return payValues.firstOrNull { it.value == payValueId }
    }

    fun getDisplayValue(
        payValue: PayValue?,
        payAmount: Int?,
        yearlyFormatString: String,
        monthlyFormatString: String
    ): String? = when {
        // A null pay value falls back to the raw amount, and a null amount becomes the string
        // "null", not a null result.
        payValue == null -> payAmount.toString()
        // These two labels are shown as they are, without going through either format string.
        payValue.label == "Voluntary" || payValue.label == "Minimum wage" -> payValue.label
        payValue is SalaryValue ->
            String.format(yearlyFormatString, payValue.label)
        payValue is HourlyRateValue ->
            String.format(monthlyFormatString, payValue.label)
        else -> null
    }

    suspend fun getPayDisplayValueSuspend(payType: PayType, payValueId: Int): PayValue? {
        // A null response or a missing body becomes an empty list, so an unknown id or a failed
        // lookup returns null rather than throwing.
        return getPayValuesForPayTypeSuspend(payType)?.body().orEmpty().let {
            getPayValueFromPayValueId(payValueId, it)
        }
    }

    fun getPayValuesForPayType(payType: PayType): Observable<out Optional<out List<PayValue>>> {
        return when (payType) {
            PayType.SALARY -> salaryObservable.get()
            PayType.HOURLY -> hourlyObservable.get()
            PayType.UNKNOWN -> Observable.just(Optional.absent())
        }
    }

    suspend fun getPayValuesForPayTypeSuspend(payType: PayType): Response<out List<PayValue>>? {
        return when (payType) {
            PayType.SALARY -> profileManager.lookupSalaryValuesSuspend()
            PayType.HOURLY -> profileManager.lookupHourlyRateValuesSuspend()
            PayType.UNKNOWN -> null
        }
    }

    companion object
}
