/*
 * Links each email frequency to a day count, a wire string and a display label. Jackson writes the
 * wire string. fromString and fromInt map values back and fall back to UNKNOWN when nothing
 * matches.
 */
package nz.co.fenrevel.wrapper.util;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonValue;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public enum EmailFrequency {
  UNKNOWN(-1, "Unknown", ""),
  NONE(0, "None", "None"),
  DAILY(1, "Daily", "Everyday"),
  EVERY_3_DAYS(3, "Every3Days", "Every 3 days"),
  WEEKLY(7, "Weekly", "Weekly");

  private final Integer intValue;
  private final String stringValue;
  private final String displayName;

  EmailFrequency(Integer value, String string, String displayName) {
    this.intValue = value;
    this.stringValue = string;
    this.displayName = displayName;
  }

  public Integer getIntValue() {
    return intValue;
  }

  @JsonValue
  public String getStringValue() { return stringValue; }

  public String getDisplayName() {
    return displayName;
  }
  
  @NonNull
  public static EmailFrequency fromString(@NonNull String stringVal) {
    for (EmailFrequency frequency : EmailFrequency.values()) {
      if (stringVal.equals(frequency.stringValue)) return frequency;
    }
    
    return UNKNOWN;
  }

  @NonNull
  public static EmailFrequency fromInt(int intVal) {
    for (EmailFrequency frequency : EmailFrequency.values()) {
      // The boxed intValue is unboxed for this comparison. A day count of 2 matches nothing and
      // returns UNKNOWN, while -1 matches UNKNOWN directly.
      if (intVal == frequency.intValue) return frequency;
    }

    return UNKNOWN;
  }

  @NonNull
  @Override
  public String toString() {
    // Returns the wire string, not displayName, so DAILY prints as "Daily" rather than "Everyday".
    return getStringValue();
  }
}
