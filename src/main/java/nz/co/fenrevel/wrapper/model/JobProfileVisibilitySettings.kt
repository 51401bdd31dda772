/*
 * Maps a job profile's numeric visibility level to an enum for Jackson, which serializes it by
 * intValue.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class JobProfileVisibilitySettings(@JsonValue val intValue: Int, private val stringValue: String?) {
	UNKNOWN(-1, null),
	NOTHING(0, "Nothing"),
	LIMITED(1, "Limited"),
	FULL(2, "Full");

	companion object {

		@JvmStatic @JsonCreator fun fromInt(value: Int): JobProfileVisibilitySettings {
			// Any number not listed, such as 5, becomes UNKNOWN instead of making deserialization
			// fail.
			return values().firstOrNull { it.intValue == value } ?: UNKNOWN
		}
	}
}
