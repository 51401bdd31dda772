/*
 * Maps job resource types to and from their integer codes for Jackson, with getValue supplying the
 * serialized code.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class JobResourceType(val intValue: Int, val stringValue: String) {

	UNKNOWN(-1, "UNKNOWN"),
	CV(1, "CV"),
	OTHER(2, "Other");

	@JsonValue fun getValue(): Int {
		return intValue
	}

	companion object {

		@JvmStatic @JsonCreator fun fromInt(value: Int): JobResourceType {
			// Codes with no match, including 0, fall back to UNKNOWN, whose own code is -1.
			return values().firstOrNull { it.intValue == value } ?: UNKNOWN
		}
	}
}
