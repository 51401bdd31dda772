/*
 * Holds an availability state together with the raw result code, with value equality over both
 * fields.
 */
package nz.co.fenrevel.fenrevel.gcm

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GooglePlayServicesStatus(@JvmField val status: ServicesStatus, @JvmField val code: Int) {
    override fun toString(): String {
        return "GooglePlayServicesStatus(status=$status, code=$code)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GooglePlayServicesStatus) return false
        if (status != other.status) return false
        if (code != other.code) return false
        return true
    }

    /**
     * The hash combines the two fields the same way equals compares them, so equal statuses always
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + code
        return result
    }
}
