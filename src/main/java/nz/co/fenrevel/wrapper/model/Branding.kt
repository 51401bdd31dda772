package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * Colours, logos and banners of an advertiser's branding.
 */
@Instrumented
@Parcelize
data class Branding(
    val logo: String? = null,
    val largeWideLogo: String? = null,
    @field:JsonProperty("LargeBannerURL") val largeBannerURL: String? = null,
    val backgroundColor: String? = null,
    val textColor: String? = null
) : Parcelable
