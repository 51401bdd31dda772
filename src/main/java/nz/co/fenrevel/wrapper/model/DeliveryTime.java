/*
 * Holds the shortest and longest delivery time as two TimeSpan values. Each TimeSpan keeps the
 * API's span text unchanged and parses it only when toDays is called. Parceling writes the two raw
 * texts, minimum first, and CREATOR rebuilds both spans in that same order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * How long delivery takes, at least and at most. The API sends each bound as a time span text
 * ("2.00:00:00" is two days).
 */
@Instrumented
public class DeliveryTime implements Parcelable {

    /**
     * Starts from the no-argument constructor and replaces both default spans with the texts
     * writeToParcel wrote, so the reads must stay minimum first, then maximum.
     */
    public static final Creator<DeliveryTime> CREATOR = new Creator<DeliveryTime>() {
        @Override
        public DeliveryTime createFromParcel(Parcel in) {
            DeliveryTime deliveryTime = new DeliveryTime();
            deliveryTime.minDeliveryTime = new TimeSpan(in.readString());
            deliveryTime.maxDeliveryTime = new TimeSpan(in.readString());
            return deliveryTime;
        }

        @Override
        public DeliveryTime[] newArray(int size) {
            return new DeliveryTime[size];
        }
    };

    TimeSpan minDeliveryTime = new TimeSpan(null);
    TimeSpan maxDeliveryTime = new TimeSpan(null);

    @NonNull
    public TimeSpan getMinDeliveryTime() {
        return minDeliveryTime;
    }

    @NonNull
    public TimeSpan getMaxDeliveryTime() {
        return maxDeliveryTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(minDeliveryTime.getDurationText());
        dest.writeString(maxDeliveryTime.getDurationText());
    }

    /**
     * A time span in the API's "[-][d.]hh:mm:ss[.fffffff]" form.
     */
    @Instrumented
    public static class TimeSpan {

        /**
         * Group 1 is the minus sign, 2 the optional days, 3 the hours (one or two digits), 4 the
         * minutes and 5 the optional seconds. A fraction is matched but not captured.
         */
        private static final Pattern FORMAT =
                Pattern.compile("^(-)?(?:(\\d+)\\.)?(\\d{1,2}):(\\d{2})(?::(\\d{2})(?:\\.\\d+)?)?$");

        private final String durationText;

        @JsonCreator
        public TimeSpan(String durationText) {
            this.durationText = durationText;
        }

        @JsonValue
        public String getDurationText() {
            return durationText;
        }

        /**
         * Whole days of the span, rounded down ("1.23:00:00" gives 1); 0 for a missing or
         * unreadable text.
         */
        public long toDays() {
            if (durationText == null) {
                return 0;
            }
            Matcher matcher = FORMAT.matcher(durationText.trim());
            if (!matcher.matches()) {
                return 0;
            }
            long days = matcher.group(2) == null ? 0 : Long.parseLong(matcher.group(2));
            // Hours past 24 roll into whole days by integer division: "1.30:00:00" gives 1 + 30/24
            // = 2, while "23:59:00" gives 0.
            days += Long.parseLong(matcher.group(3)) / 24;
            // The sign applies to the summed days, so "-2.05:00:00" gives -(2 + 0) = -2.
            return matcher.group(1) == null ? days : -days;
        }

        @NonNull
        @Override
        public String toString() {
            // String.valueOf turns a missing text into "null" instead of throwing.
            return String.valueOf(durationText);
        }
    }
}
