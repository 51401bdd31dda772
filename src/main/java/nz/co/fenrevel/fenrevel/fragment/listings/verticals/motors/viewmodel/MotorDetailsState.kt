/*
 * Holds the mapped motor details; every field defaults to null, so MotorDetailsState() builds an
 * all-empty state.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.response.motorslisting.CarStatistics

@Instrumented
data class MotorDetailsState(
    val carStatistics: CarStatistics? = null,
    val backgroundCheck: BackgroundCheck? = null,
    val driveChatUrl: String? = null
)
