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

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromString(value: String?): AttributeType =
            entries.find { it.stringValue.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) } ?: NONE
    }
}
