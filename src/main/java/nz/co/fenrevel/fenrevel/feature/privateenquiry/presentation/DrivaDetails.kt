/*
 * Holds the Driva finance display state: brand lists and logo strings split by dark and light
 * theme, plus the asynchronous lead-URL result, which starts as Uninitialized.
 */
package nz.co.fenrevel.fenrevel.feature.privateenquiry.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.wrapper.model.motors.finance.DrivaFinanceInfo

@Instrumented
data class DrivaDetails (
    val darkModeDrivaBrands: List<String> = emptyList(),
    val lightModeDrivaBrands: List<String> = emptyList(),
    val drivaLogoDark: String = "",
    val drivaLogoLight: String = "",
    val drivaLeadUrlResponse: Async<DrivaFinanceInfo> = Async.Uninitialized,
)
