/*
 * Exposes the member's email, first name, last name and phone number, and each of these may be
 * null.
 */
package nz.co.fenrevel.jobs.apply.dependency

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface JobApplicationSessionManager {
    fun getMemberEmailAddress(): String?
    fun getMemberFirstName(): String?
    fun getMemberLastName(): String?
    fun getMemberPhoneNumber(): String?
}
