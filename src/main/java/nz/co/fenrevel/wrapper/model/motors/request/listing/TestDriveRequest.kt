package nz.co.fenrevel.wrapper.model.motors.request.listing

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date

/**
 * Asks a dealer for a test drive of a listed vehicle.
 */
@Instrumented
data class TestDriveRequest(
    var memberId: Int? = null,
    var name: String? = null,
    var phone: String? = null,
    var email: String? = null,
    var type: TestDriveLocation? = null,
    var address: String? = null,
    var time: Date? = null,
    var message: String? = null,
    var emailMe: Boolean = false
)
