package nz.co.fenrevel.wrapper.model.response

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.School

/**
 * The schools near a property. A data class, so a caller can hand on the same response with its
 * schools reordered through copy(schools = ...).
 */
@Instrumented
data class SchoolsResponse(
    val schools: List<School> = emptyList()
) : GenericResponse()
