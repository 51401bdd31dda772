/*
 * Carries one single-select choice across a Parcel. The parcel constructor reads the fields back
 * in the same order that writeToParcel writes them: the value, then the name, then the selected
 * flag as an int. The CREATOR uses that constructor.
 */
package nz.co.fenrevel.fenrevel.activity.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * One choice of a single-select dialog: the value handed back when it is picked, the text shown
 * for it and whether it starts checked.
 */
public class GenericCheckableDialogItem implements Parcelable {

    private final Object value;
    private final String displayName;
    /**
     * This is the only mutable field, so a dialog can change which item is checked after building
     * it.
     */
    private boolean selected;

    public GenericCheckableDialogItem(Object value, String displayName, boolean selected) {
        this.value = value;
        this.displayName = displayName;
        this.selected = selected;
    }

    /**
     * The read order must match writeToParcel exactly. This class's loader resolves any class that
     * the value needs.
     */
    protected GenericCheckableDialogItem(@NonNull Parcel in) {
        value = in.readValue(GenericCheckableDialogItem.class.getClassLoader());
        displayName = in.readString();
        // Any nonzero int is read as true, matching the 1 or 0 written below.
        selected = in.readInt() != 0;
    }

    public Object getValue() {
        return value;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The value must be a type Parcel.writeValue supports.
        dest.writeValue(value);
        dest.writeString(displayName);
        dest.writeInt(selected ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel framework looks up this static field to rebuild items. newArray(3) gives an array
     * of three nulls.
     */
    public static final Creator<GenericCheckableDialogItem> CREATOR = new Creator<GenericCheckableDialogItem>() {
        @Override
        public GenericCheckableDialogItem createFromParcel(Parcel in) {
            return new GenericCheckableDialogItem(in);
        }

        @Override
        public GenericCheckableDialogItem[] newArray(int size) {
            return new GenericCheckableDialogItem[size];
        }
    };
}
