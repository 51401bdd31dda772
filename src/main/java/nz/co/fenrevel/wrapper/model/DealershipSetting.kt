package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * One setting of a dealership, e.g. TradeInEnquiryStatus = "Disabled". Equal when code and value
 * are.
 */
@Instrumented
@Parcelize
data class DealershipSetting @JsonCreator constructor(
    @JsonProperty("Code") val code: DealershipSettingCode?,
    @JsonProperty("Value") val value: String?
) : Parcelable
