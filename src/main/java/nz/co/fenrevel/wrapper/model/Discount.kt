package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * A discount on the member's fees: what it applies to, how much, until when, and its message.
 * Bound through its fields.
 */
@Instrumented
@Parcelize
data class Discount(
    val type: Type? = null,
    val percentage: Double = 0.0,
    val endDate: Date? = null,
    val message: String = ""
) : Parcelable {

    /**
     * True when the discount has an end date that is still ahead and no further away than the
     * given days and hours together (endsWithin(10, 24) means within 11 days).
     */
    fun endsWithin(days: Int, hours: Int): Boolean {
        val end = endDate ?: return false
        val left = end.time - System.currentTimeMillis()
        return left > 0 && left <= (days * 24L + hours) * 60 * 60 * 1000
    }

    /** The fee a discount applies to; the API sends (and takes in queries) the string value. */
    @Instrumented
    enum class Type(@get:JsonValue val stringValue: String) {
        UNKNOWN("Unknown"),
        SUCCESS_FEE("SuccessFee"),
        LISTING_FEE("ListingFee");

        override fun toString(): String = stringValue

        companion object {
            @JvmStatic
            @JsonCreator
            fun fromString(value: String?): Type =
                entries.find { it.stringValue.equals(value, true) || it.name.equals(value, true) } ?: UNKNOWN
        }
    }
}
