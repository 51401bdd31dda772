/*
 * Wraps a capital value decoded by Jackson from the CapitalValue key, parcelable between Android
 * components.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

@Parcelize
data class PropertyValuation @JsonCreator constructor(
    @JsonProperty("CapitalValue") val capitalValue: Double
) : Parcelable
