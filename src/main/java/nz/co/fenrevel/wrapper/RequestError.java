/*
 * Carries one failed request's error across Android parcels as a code, a user description and a
 * list of name/value pairs. The parcel constructor reads the fields in the exact order
 * writeToParcel writes them (code name, description, a list-present flag, then the typed list), so
 * the two must change together. ErrorCode is picked from the API's string by fromString, and
 * ErrorData parcels its own two strings the same way.
 */
package nz.co.fenrevel.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * The specific error of a failed request: a code, a description meant for the user, and the
 * named values the server attaches to it (e.g. the "Deposit" needed when the deposit is too
 * high).
 */
@Instrumented
public class RequestError implements Parcelable {

    public static final Creator<RequestError> CREATOR = new Creator<RequestError>() {
        @Override
        public RequestError createFromParcel(Parcel in) {
            return new RequestError(in);
        }

        @Override
        public RequestError[] newArray(int size) {
            return new RequestError[size];
        }
    };

    ErrorCode code;
    String userDescription;
    List<ErrorData> errorData;

    public RequestError() {
    }

    protected RequestError(Parcel in) {
        String codeName = in.readString();
        // The string was written with code.name(), so valueOf restores the same constant, and a
        // null code stays null.
        code = codeName == null ? null : ErrorCode.valueOf(codeName);
        userDescription = in.readString();
        // The flag is 0 for a null list and 1 when a list follows, even an empty one, which keeps
        // null and empty distinct after the round trip.
        if (in.readInt() != 0) {
            errorData = new ArrayList<>();
            in.readTypedList(errorData, ErrorData.CREATOR);
        }
    }

    public ErrorCode getCode() {
        return code;
    }

    public String getUserDescription() {
        return userDescription;
    }

    /**
     * Returns the field itself, which is null when the error carried no values.
     */
    public List<ErrorData> getErrorData() {
        return errorData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code == null ? null : code.name());
        dest.writeString(userDescription);
        // A null list and an empty list stay distinct.
        dest.writeInt(errorData == null ? 0 : 1);
        if (errorData != null) {
            dest.writeTypedList(errorData);
        }
    }

    @Instrumented
    public enum ErrorCode {
        UNKNOWN("Unknown"),
        MEMBER_NOT_AUTHENTICATED("MemberNotAuthenticated"), ACCOUNT_IN_DEBT("AccountInDebt"),
        DEPOSIT_TOO_HIGH("DepositTooHigh");

        private final String stringValue;

        ErrorCode(String stringValue) {
            this.stringValue = stringValue;
        }

        /**
         * Matches the API's code ignoring case; a code this app does not know reads as UNKNOWN.
         */
        @JsonCreator
        @NonNull
        public static ErrorCode fromString(String value) {
            for (ErrorCode code : values()) {
                // Either form matches, e.g. "deposittoohigh" or "DEPOSIT_TOO_HIGH" both give
                // DEPOSIT_TOO_HIGH; a null value matches nothing, since equalsIgnoreCase(null) is
                // false, so it falls through to UNKNOWN.
                if (code.stringValue.equalsIgnoreCase(value) || code.name().equalsIgnoreCase(value)) {
                    return code;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * One named value of an error.
     */
    @Instrumented
    public static class ErrorData implements Parcelable {

        public static final Creator<ErrorData> CREATOR = new Creator<ErrorData>() {
            @Override
            public ErrorData createFromParcel(Parcel in) {
                // Reads name before value, the order writeToParcel writes them in.
                ErrorData data = new ErrorData();
                data.name = in.readString();
                data.value = in.readString();
                return data;
            }

            @Override
            public ErrorData[] newArray(int size) {
                return new ErrorData[size];
            }
        };

        String name;
        String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(value);
        }
    }
}
