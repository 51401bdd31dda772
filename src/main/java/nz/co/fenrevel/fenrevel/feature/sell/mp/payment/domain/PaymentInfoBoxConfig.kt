/*
 * Holds an info box's flag, title, message and link text and URL. It can be built from JSON
 * through Jackson, kotlinx.serialization or an Android Parcel.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.payment.domain

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Instrumented
@Serializable
data class PaymentInfoBoxConfig @JsonCreator constructor(
    @JsonProperty("enabled") private val enabled: Boolean = false,
    @JsonProperty("title") val title: String = "",
    @JsonProperty("message") val message: String = "",
    @JsonProperty("linkText") val linkText: String = "",
    @JsonProperty("linkUrl") val linkUrl: String = ""
): Parcelable {
    /**
     * Since enabled is private, this is its only public reading. The result is true only when
     * enabled is set and all four strings are non-empty, so a default instance gives false. An
     * enabled box with an empty linkUrl also gives false.
     */
    val isValid: Boolean
        get() = enabled && title.isNotEmpty() && message.isNotEmpty() && linkText.isNotEmpty() && linkUrl.isNotEmpty()
}
