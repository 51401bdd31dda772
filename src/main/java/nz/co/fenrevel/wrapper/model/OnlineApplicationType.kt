package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator

/**
 * How a job listing takes online applications: through the app's own apply flow, or on the
 * advertiser's side.
 */
enum class OnlineApplicationType {
    VIA_TRADE_ME,
    VIA_ADVERTISER;

    companion object {
        /**
         * An unrecognised name yields null rather than throwing, so the type stays unknown.
         */
        @JvmStatic
        @JsonCreator
        fun fromName(name: String?): OnlineApplicationType? = values().firstOrNull { it.name == name }
    }
}
