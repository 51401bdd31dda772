/*
 * Holds a string key and a string value, and copies them through an Android Parcel as two strings
 * in a fixed order: key first, then value.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A key and its value.
 */
@Instrumented
public class KeyValuePairItem implements Parcelable {

    /**
     * Rebuilds items through the protected Parcel constructor. newArray only makes an empty array
     * of the given size for Android to fill.
     */
    public static final Parcelable.Creator<KeyValuePairItem> CREATOR = new Parcelable.Creator<KeyValuePairItem>() {
        @Override
        public KeyValuePairItem createFromParcel(Parcel in) {
            return new KeyValuePairItem(in);
        }

        @Override
        public KeyValuePairItem[] newArray(int size) {
            return new KeyValuePairItem[size];
        }
    };

    String key;
    String value;

    public KeyValuePairItem() {
    }

    protected KeyValuePairItem(Parcel in) {
        // Either string may be null, and readString gives back the null that writeString put in.
        key = in.readString();
        value = in.readString();
    }

    public String getKey() {
        return key;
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
        // Must match the read order of the Parcel constructor.
        dest.writeString(key);
        dest.writeString(value);
    }
}
