/*
 * Turns a JSON body with "Offer" and "Errors" keys into a parcelable value. Either key may be
 * absent or null, so both properties are nullable.
 */
package nz.co.fenrevel.wrapper.model.offers.response

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.wrapper.model.offers.Offer
import nz.co.fenrevel.wrapper.model.response.GenericResponse

/**
 * Parcelize generates the Parcel code from the constructor properties.
 */
@Parcelize
data class OfferResponse @JsonCreator constructor(
    @field:JsonProperty("Offer")
    @param:JsonProperty("Offer")
    val offer: Offer?,

    @field:JsonProperty("Errors")
    @param:JsonProperty("Errors")
    val apiErrors: List<APIError>?
) : GenericResponse(), Parcelable
