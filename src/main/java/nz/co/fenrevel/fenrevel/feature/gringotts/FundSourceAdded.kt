/*
 * Gringotts view event carrying the FundSource that was just added.
 */
package nz.co.fenrevel.fenrevel.feature.gringotts

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.FundSource

@Instrumented
data class FundSourceAdded(val fundSource: FundSource) : GringottsViewEvent()
