package nz.co.fenrevel.fenrevel.component;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * One row of a sell form's option dialog: its row type (the adapters' view type: 1 a standard
 * option, 2 an option with an input value, 3 the "add custom shipping option" row, 4 a custom
 * shipping option), the text shown, the value entered for it and whether it is checked.
 * Parcelable, so the dialogs can carry the options in their arguments and saved state.
 */
public class OptionItem implements Parcelable {

    private final int optionType;
    @Nullable
    private String displayName;
    @Nullable
    private String value;
    private boolean checked;

    public OptionItem(int optionType, @Nullable String displayName, @Nullable String value, boolean checked) {
        this.optionType = optionType;
        this.displayName = displayName;
        this.value = value;
        this.checked = checked;
    }

    protected OptionItem(@NonNull Parcel in) {
        optionType = in.readInt();
        displayName = in.readString();
        value = in.readString();
        checked = in.readByte() != 0;
    }

    /**
     * The position of the first checked option, or -1 when none is checked.
     */
    public static int getSelectedPositionFromOptionItems(@NonNull List<OptionItem> optionItems) {
        for (int i = 0; i < optionItems.size(); i++) {
            if (optionItems.get(i).isChecked()) {
                return i;
            }
        }
        return -1;
    }

    public int getOptionType() {
        return optionType;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(@Nullable String displayName) {
        this.displayName = displayName;
    }

    @Nullable
    public String getValue() {
        return value;
    }

    public void setValue(@Nullable String value) {
        this.value = value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(optionType);
        dest.writeString(displayName);
        dest.writeString(value);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    public static final Creator<OptionItem> CREATOR = new Creator<OptionItem>() {
        @Override
        public OptionItem createFromParcel(Parcel in) {
            return new OptionItem(in);
        }

        @Override
        public OptionItem[] newArray(int size) {
            return new OptionItem[size];
        }
    };
}
