/*
 * Maps the lower-case JSON icon names of services onto constants.
 */
package nz.co.fenrevel.wrapper.model.home.section

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The icon of a My Auto Shop service.
 */
enum class ServiceIcon {
    @JsonProperty("wof")
    WOF,

    @JsonProperty("inspection")
    INSPECTION,

    @JsonProperty("tyres")
    TYRES,

    @JsonProperty("servicing")
    SERVICING,

    @JsonProperty("battery")
    BATTERY,

    @JsonProperty("windscreen")
    WINDSCREEN,

    @JsonProperty("other")
    OTHER,

    /**
     * UNKNOWN takes any other name when the mapper reads unknown enums as the default; OTHER is a
     * real JSON value.
     */
    @JsonEnumDefaultValue
    UNKNOWN
}
