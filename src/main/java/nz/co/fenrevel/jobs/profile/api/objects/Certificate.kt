/*
 * One certificate: type, issuer, issue and expiry month and year, a current flag and an attached
 * file. Fields are private and nullable, visible outside only through equals, copy and toString.
 */
package nz.co.fenrevel.jobs.profile.api.objects

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class Certificate(
    private val certificateId: Int?,
    private val certificateTypeName: String?,
    private val certificateTypeId: Int?,
    private val issuer: String?,
    private val issueMonth: Int?,
    private val issueYear: Int?,
    private val expiryMonth: Int?,
    private val expiryYear: Int?,
    private val isCurrent: Boolean?,
    private val resourceId: Int?,
    private val resourceFileName: String?,
)
