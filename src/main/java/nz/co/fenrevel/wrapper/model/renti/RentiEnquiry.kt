package nz.co.fenrevel.wrapper.model.renti

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An enquiry about a rental.
 */
@Instrumented
data class RentiEnquiry(
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var message: String? = null
)
