/*
 * Describes one new-car showroom model as sent by the server. The constructor maps each PascalCase
 * JSON key to a property, and Parcelize generates the code that writes it to and reads it from an
 * Android Parcel.
 */
package nz.co.fenrevel.wrapper.model.motors.newcarshowroom

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * Every property is non-null with no default value, unlike the optional fields of the other motors
 * models. modelYear and minPriceDisplay are plain strings, so they are kept exactly as the server
 * sends them.
 */
@Instrumented
@Parcelize
data class NewCarShowroomModelAggregate @JsonCreator constructor(
    @field:JsonProperty("Id")
    @param:JsonProperty("Id")
    val id: Int,

    @field:JsonProperty("ModelYear")
    @param:JsonProperty("ModelYear")
    val modelYear: String,

    @field:JsonProperty("MakeName")
    @param:JsonProperty("MakeName")
    val makeName: String,

    @field:JsonProperty("Name")
    @param:JsonProperty("Name")
    val name: String,

    @field:JsonProperty("MinPriceDisplay")
    @param:JsonProperty("MinPriceDisplay")
    val minPriceDisplay: String,

    @field:JsonProperty("PhotoUrl")
    @param:JsonProperty("PhotoUrl")
    val photoUrl: String,

    @field:JsonProperty("RelativeUrl")
    @param:JsonProperty("RelativeUrl")
    val relativeUrl: String
) : Parcelable
