/*
 * Holds one option of an attribute or sort order and carries it as a Parcelable whose Parcel
 * constructor reads value, display and count in the order writeToParcel writes them. value and
 * display have setters, so an option can be relabelled or repointed after it is built, while count
 * has no setter.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * One option of an attribute or sort order: the value to send, its label and how many listings have it.
 */
@Instrumented
public class AttributeOption implements Parcelable {

    public static final Parcelable.Creator<AttributeOption> CREATOR = new Parcelable.Creator<AttributeOption>() {
        @Override
        public AttributeOption createFromParcel(Parcel in) {
            return new AttributeOption(in);
        }

        @Override
        public AttributeOption[] newArray(int size) {
            return new AttributeOption[size];
        }
    };

    String value;
    String display;
    int count;

    public AttributeOption() {
    }

    /**
     * Reads count last; an option made with the no-argument constructor and never filled goes
     * through a round trip as two null strings and a count of 0.
     */
    protected AttributeOption(Parcel in) {
        value = in.readString();
        display = in.readString();
        count = in.readInt();
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public int getCount() {
        return count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        dest.writeString(value);
        dest.writeString(display);
        dest.writeInt(count);
    }
}
