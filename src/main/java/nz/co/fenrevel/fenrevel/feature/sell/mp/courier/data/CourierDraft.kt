/*
 * Holds a courier draft made of a bag part and a box part, each defaulting to its own None.
 * Jackson builds it from the keys BagDraft and BoxDraft, and it can also go through kotlinx
 * serialization or a Parcel.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.data

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@Instrumented
data class CourierDraft @JsonCreator constructor(
    @JsonProperty("BagDraft")
    val bagDraft: BagDraft = BagDraft.None,
    @JsonProperty("BoxDraft")
    val boxDraft: BoxDraft = BoxDraft.None,
) : Parcelable {

    companion object {
        /**
         * Built from both defaults, so data-class equality with None holds only when both parts
         * equal their None.
         */
        val None = CourierDraft()
    }
}
