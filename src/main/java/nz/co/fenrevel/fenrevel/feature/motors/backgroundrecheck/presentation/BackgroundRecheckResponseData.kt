/*
 * Result of a background recheck: per-check statuses and messages, an optional error and seller
 * name, and flags for showing each warning.
 */
package nz.co.fenrevel.fenrevel.feature.motors.backgroundrecheck.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class BackgroundRecheckResponseData(
    val stolenStatus: StolenStatus? = null,
    val moneyOwingStatus: MoneyOwingStatus? = null,
    val stolenStatusMessage: String? = null,
    val moneyOwingStatusMessage: String? = null,
    val errorMessage: String? = null,
    val sellerName: String? = null,
    val showStolenWarningMessage: Boolean = false,
    val showMoneyOwingWarningMessage: Boolean = false,
)
