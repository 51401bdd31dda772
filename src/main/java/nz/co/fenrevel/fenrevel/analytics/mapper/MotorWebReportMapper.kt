/*
 * Turns a MotorWebBasicReport into an analytics parameter map holding one "basic_report_status"
 * entry.
 */
package nz.co.fenrevel.fenrevel.analytics.mapper

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.fenrevel.util.isValid
import nz.co.fenrevel.wrapper.model.MotorWebBasicReport

@Instrumented
class MotorWebReportMapper : TypeMapper {
    override val type: Class<*> = MotorWebBasicReport::class.java

    override suspend fun toParameterMap(value: Any): Map<String, Any?> {
        // The as? cast gives null for any value that is not a MotorWebBasicReport, so such input
        // maps to "unavailable" instead of throwing.
        val basicReport = value as? MotorWebBasicReport
        return mapOf(
            "basic_report_status" to when {
                basicReport == null -> "unavailable"
                basicReport.isValid -> "valid"
                else -> "invalid"
            }
        )
    }
}
