package nz.co.fenrevel.wrapper.model.category

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The kind of value an attribute takes.
 */
@Instrumented
enum class AttributeType(@get:JsonValue val stringValue: String) {
    NONE("None"),
    BOOLEAN("Boolean"),
    INTEGER("Integer"),
    DECIMAL("Decimal"),
    STRING("String"),
    DATE_TIME("DateTime"),
    TEXT("Text"),
    LIST("List"),
    INTEGER_WITH_UNITS("IntegerWithUnits"),
    DECIMAL_WITH_UNITS("DecimalWithUnits"),
    UNSUPPORTED("Unsupported");

    /**
     * The number the listing template keeps for the type (its Attribute.TYPE_ constants, in the
     * order of the first six constants here); the with-units and text kinds give their base type,
     * and the list and unsupported kinds give 0, as NONE does.
     */
    fun toInt(): Int = when (this) {
        NONE, BOOLEAN, INTEGER, DECIMAL, STRING, DATE_TIME -> ordinal
        INTEGER_WITH_UNITS -> INTEGER.ordinal
        DECIMAL_WITH_UNITS -> DECIMAL.ordinal
        TEXT -> STRING.ordinal
        LIST, UNSUPPORTED -> NONE.ordinal
    }

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromString(value: String?): AttributeType =
            entries.find { it.stringValue.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) } ?: NONE
    }
}
