/*
 * Holds cover image URLs in three sizes, read from capitalised JSON keys.
 */
package nz.co.fenrevel.platform.propertytrackhome.network.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Medium has no default, so its key is required, though its value may be null.
 */
@Serializable
@Instrumented
data class CoverImage(
    @SerialName("Medium")
    val medium: String?,
    @SerialName("Large")
    val large: String? = null,
    @SerialName("List")
    val list: String? = null,
)
