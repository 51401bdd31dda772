/*
 * Gives favourite kinds an integer code and a wire string. Jackson serializes the wire string. The
 * two lookups treat unknown input differently: fromString falls back to UNKNOWN, while fromInt
 * throws.
 */
package nz.co.fenrevel.wrapper.util;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonValue;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public enum FavouriteType {
  /**
   * UNKNOWN can come back only from fromString; fromInt throws for -1 as well as for any other
   * unlisted code.
   */
  UNKNOWN(-1, "Unknown"),
  CATEGORY(1, "Category"),
  SEARCH(3, "Search"),
  ATTRIBUTE_SEARCH(4, "AttributeSearch"),
  SELLER(6, "Seller");

  private final Integer intValue;
  private final String stringValue;

  FavouriteType(Integer intVal, String stringVal) {
    this.intValue = intVal;
    this.stringValue = stringVal;
  }

  public Integer getIntValue() {
    return intValue;
  }

  @JsonValue
  public String getStringValue() {
    return stringValue;
  }

  @NonNull
  public static FavouriteType fromString(@NonNull String stringValue) {
    // A null argument is checked explicitly even though the parameter is @NonNull, so it fails
    // with a clear message instead of a NullPointerException from equals.
    if (stringValue == null) {
      throw new IllegalStateException("'stringValue' cannot be null.");
    }

    for (FavouriteType type : FavouriteType.values()) {
      // The match is exact and case-sensitive, so "seller" gives UNKNOWN.
      if (stringValue.equals(type.stringValue)) {
        return type;
      }
    }

    return UNKNOWN;
  }

  @NonNull
  public static FavouriteType fromInt(@NonNull Integer intValue) {
    if (intValue == null) {
      throw new IllegalStateException("'intValue' cannot be null.");
    }

    // The switch unboxes the Integer. Codes 2 and 5 are absent, so fromInt(2) reaches default and
    // throws IllegalStateException.
    switch (intValue) {
      case 1: return CATEGORY;
      case 3: return SEARCH;
      case 4: return ATTRIBUTE_SEARCH;
      case 6: return SELLER;
      default: throw new IllegalStateException("'" + intValue + "' is not a valid favourite type.");
    }
  }

  @Override
  public String toString() {
    // Returns the wire string, so UNKNOWN prints as "Unknown" and ATTRIBUTE_SEARCH as
    // "AttributeSearch".
    return getStringValue();
  }
}
