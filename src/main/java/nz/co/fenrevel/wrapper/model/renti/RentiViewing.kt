package nz.co.fenrevel.wrapper.model.renti

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A booking of a rental viewing.
 */
@Instrumented
data class RentiViewing(
    var viewingType: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var bookingStatus: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var phone: String? = null,
    var email: String? = null,
    var message: String? = null
)
