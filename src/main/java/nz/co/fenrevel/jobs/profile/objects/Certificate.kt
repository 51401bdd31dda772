/*
 * Holds one certificate record exchanged as JSON, each property mapped to its capitalised key.
 */
package nz.co.fenrevel.jobs.profile.objects

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Instrumented
data class Certificate(
    @SerialName("CertificateId")
    val certificateId: Int?,
    @SerialName("CertificateTypeName")
    val certificateTypeName: String? = null,
    @SerialName("CertificateTypeId")
    val certificateTypeId: Int? = null,
    @SerialName("Issuer")
    val issuer: String? = null,
    @SerialName("IssueMonth")
    val issueMonth: Int? = null,
    @SerialName("IssueYear")
    val issueYear: Int? = null,
    @SerialName("ExpiryMonth")
    val expiryMonth: Int? = null,
    @SerialName("ExpiryYear")
    val expiryYear: Int? = null,
    @SerialName("IsCurrent")
    val isCurrent: Boolean? = null,
    @SerialName("ResourceId")
    val resourceId: Int? = null,
    @SerialName("ResourceFileName")
    val resourceFileName: String? = null
)
