/*
 * Holds one dealer service read from the JSON keys Code, Url, Name, Icon and EnquiryType, and can
 * be passed between Android components as a Parcelable.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

import nz.co.fenrevel.wrapper.model.request.EmailRequest

@Parcelize
data class DealerService @JsonCreator constructor(
    @field:JsonProperty("Code")
    @param:JsonProperty("Code")
    val code: String,

    @field:JsonProperty("Url")
    @param:JsonProperty("Url")
    val url: String? = null,

    @field:JsonProperty("Name")
    @param:JsonProperty("Name")
    val name: String,

    @field:JsonProperty("Icon")
    @param:JsonProperty("Icon")
    val icon: Int,

    @field:JsonProperty("EnquiryType")
    @param:JsonProperty("EnquiryType")
    val enquiryType: EmailRequest.EnquiryType = EmailRequest.EnquiryType.General
) : Parcelable
