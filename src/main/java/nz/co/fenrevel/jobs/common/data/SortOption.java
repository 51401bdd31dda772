/*
 * A sort choice made of a value and a display label, passed between components as a Parcelable or
 * serialized. Equality and hashing consider only the value, so two options with the same value but
 * different labels are equal and collapse to one entry in a set.
 */
package nz.co.fenrevel.jobs.common.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.Serializable;

@Instrumented
public class SortOption implements Serializable, Parcelable {

    /**
     * Shared default whose display label is left null.
     */
    public static final SortOption DEFAULT = new SortOption("Default");

    private String value;
    private String display;

    public SortOption() {

    }

    public SortOption(@NonNull String value) {
        this.value = value;
    }

    protected SortOption(Parcel in) {
        this.value = in.readString();
        this.display = in.readString();
    }

    public String getValue() {
        return value;
    }

    public String getDisplay() {
        return display;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SortOption that = (SortOption) o;

        if (!getValue().equals(that.getValue())) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Derived from the value alone to stay consistent with equals(); a null value hashes to 0.
        return getValue() != null ? getValue().hashCode() : 0;
    }

    @Override
    public String toString() {
        // For example, DEFAULT prints as value='Default', display='null' because its label is
        // never set.
        return String.format("value='%s', ", getValue()) +
                String.format("display='%s'", getDisplay());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
        dest.writeString(this.display);
    }

    public static final Creator<SortOption> CREATOR = new Creator<SortOption>() {
        @Override
        public SortOption createFromParcel(Parcel source) {
            return new SortOption(source);
        }

        @Override
        public SortOption[] newArray(int size) {
            return new SortOption[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
