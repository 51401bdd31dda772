/*
 * Resolves salary and hourly pay values from the profile manager's lookups and turns them into
 * display text. The Observable path shares one cached request per pay type through
 * SingleRequestCache, so a failed request is retried on the next call. The suspend path calls the
 * lookup again on every call. A pay value is found by matching its value to an id. Salary labels
 * use the yearly format and hourly labels use the other format.
 */
package nz.co.fenrevel.jobs.profile.manager

import com.hadisatrio.optional.Optional
import io.reactivex.Observable
import nz.co.fenrevel.wrapper.model.PayType
import nz.co.fenrevel.wrapper.model.response.HourlyRateValue
import nz.co.fenrevel.wrapper.model.response.PayValue
import nz.co.fenrevel.wrapper.model.response.SalaryValue
import retrofit2.Response

class PayValueManager(
    private val profileManager: ProfileManager,
) {

    /**
     * Each cache keeps one shared request until it fails, then makes a new one on the next get().
     */
    private var salaryObservable = SingleRequestCache { profileManager.lookupSalaryValues() }
    private var hourlyObservable = SingleRequestCache { profileManager.lookupHourlyRateValues() }

    private fun getPayValueFromPayValueId(
        payValueId: Int,
        payValues: List<PayValue>,
    ): PayValue? {
        // Returns the first pay value whose value equals the id, or null when none match or the
        // list is empty.
        for (payValue in payValues) {
            if (payValue.value == payValueId) {
                return payValue
            }
        }
        return null
    }

    fun getDisplayValue(
        payValue: PayValue?,
        payAmount: Int?,
        yearlyFormatString: String,
        monthlyFormatString: String,
    ): String? {
        if (payValue == null) {
            // With no pay value the raw amount is shown, so 50 gives "50" and a null amount gives
            // "null".
            return payAmount.toString()
        }
        // These two labels are shown unformatted for either pay type.
        if (payValue.label == "Voluntary" || payValue.label == "Minimum wage") {
            return payValue.label
        }

        if (payValue is SalaryValue) {
            return String.format(yearlyFormatString, payValue.label)
        }
        if (payValue is HourlyRateValue) {
            return String.format(monthlyFormatString, payValue.label)
        }
        // Any other PayValue subtype gives no display text.
        return null
    }

    /**
     * Suspend to get the pay value
     */
    suspend fun getPayDisplayValueSuspend(payType: PayType, payValueId: Int): PayValue? {
        val optionalPayValues = getPayValuesForPayTypeSuspend(payType)
        // A null response (for UNKNOWN) or a null body becomes an empty list, so the result is
        // null.
        return getPayValueFromPayValueId(payValueId, optionalPayValues?.body().orEmpty())
    }

    /**
     * Get the observable to the pay value types.
     */
    fun getPayValuesForPayType(payType: PayType): Observable<out Optional<out List<PayValue>>> {
        return when (payType) {
            PayType.SALARY -> salaryObservable.get()
            PayType.HOURLY -> hourlyObservable.get()
            // UNKNOWN emits one absent value instead of making a request.
            PayType.UNKNOWN -> Observable.just(Optional.absent())
        }
    }

    /**
     * Suspend to get the pay value types.
     */
    suspend fun getPayValuesForPayTypeSuspend(payType: PayType): Response<out List<PayValue>>? = when (payType) {
        PayType.SALARY -> profileManager.lookupSalaryValuesSuspend()
        PayType.HOURLY -> profileManager.lookupHourlyRateValuesSuspend()
        PayType.UNKNOWN -> null
    }

    companion object
}
