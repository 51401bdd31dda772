/*
 * Holds a dealer service's code and enabled flag, plus an optional url and name, read from JSON
 * and parcelable for passing between Android components.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * Unlike DealerService, name here is optional and defaults to null, as url does.
 */
@Parcelize
data class DealerServiceResponse @JsonCreator constructor(
    @field:JsonProperty("Code")
    @param:JsonProperty("Code")
    val code: String,

    @field:JsonProperty("Enabled")
    @param:JsonProperty("Enabled")
    val enabled: Boolean,

    @field:JsonProperty("Url")
    @param:JsonProperty("Url")
    val url: String? = null,

    @field:JsonProperty("Name")
    @param:JsonProperty("Name")
    val name: String? = null
) : GenericResponse(), Parcelable
