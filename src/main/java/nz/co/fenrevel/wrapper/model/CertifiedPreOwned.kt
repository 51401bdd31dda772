/*
 * Holds light and dark logo URLs from JSON, each null when its key is absent, and is Parcelable
 * for passing between Android components.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
data class CertifiedPreOwned @JsonCreator constructor(
    @JsonProperty("LogoUrl")
    val logoUrl: String? = null,
    @JsonProperty("DarkModeLogoUrl")
    val darkLogoUrl: String? = null
) : Parcelable
