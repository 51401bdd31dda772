/*
 * A small feature action, chosen by Type "OpenUrl", that carries only the URL to open.
 */
package nz.co.fenrevel.wrapper.model.home.section

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenUrl @JsonCreator constructor(
    @JsonProperty("Url")
    val url: String
) : SmallFeatureAction()
