package nz.co.fenrevel.wrapper.model.response.motorslisting

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.wrapper.model.FinanceTerm

/**
 * An estimate of consumer finance for a vehicle: its cost, deposit, payments, rates and fees.
 */
@Instrumented
@Parcelize
data class ConsumerFinance(
    val vehicleCost: Double = 0.0,
    val depositPayment: Double = 0.0,
    val financePayment: Double = 0.0,
    val weeklyPayment: Double = 0.0,
    val term: FinanceTerm? = null,
    val interestRate: Double = 0.0,
    val interestRateMinimum: Double = 0.0,
    val interestRateMaximum: Double = 0.0,
    val establishmentFee: Double = 0.0,
    val brokerageFee: Double = 0.0,
    val monthlyFee: Double = 0.0,
    val ppsrFee: Double = 0.0,
    val termsAndFeesUrl: String? = null,
    val applicationFormUri: String = ""
) : Parcelable
