/*
 * Tracks which list positions are checked, plus a separate selectable flag, and can be written to
 * and restored from a Parcel.
 */
package nz.co.fenrevel.fenrevel.feature.search;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;

import androidx.annotation.NonNull;

/**
 * MultiSelector keeps track of checked items by keeping track
 * of their positions in a sparse boolean array.
 */
public class MultiSelector implements Parcelable {
    /**
     * Stores only checked positions: unchecking deletes the key instead of storing false, so
     * size() equals the checked count.
     */
    private final SparseBooleanArray selectedPositions = new SparseBooleanArray();
    private boolean isSelectable = false;

    public MultiSelector() {
    }

    public void setItemChecked(int position, boolean isChecked) {
        if (!isChecked) {
            selectedPositions.delete(position);
        } else {
            selectedPositions.put(position, true);
        }
    }

    public boolean isItemChecked(int position) {
        return selectedPositions.get(position, false);
    }

    public void setSelectable(boolean selectable) {
        isSelectable = selectable;
    }

    public boolean isSelectable() {
        return isSelectable;
    }

    /**
     * Replaces any earlier selection with positions 0 to itemCount - 1; itemCount 3 checks 0, 1
     * and 2, while zero or a negative count leaves nothing checked.
     */
    public void selectAll(int itemCount) {
        selectedPositions.clear();
        for (int i = 0; i < itemCount; i++) {
            selectedPositions.put(i, true);
        }
    }

    public void clearAll() {
        selectedPositions.clear();
    }

    public int getSelectedItemCount() {
        return selectedPositions.size();
    }

    @NonNull
    public SparseBooleanArray getSelectedPositions() {
        // Returns the live array, not a copy, so a caller's edits change this selector.
        return selectedPositions;
    }

    public static final Creator<MultiSelector> CREATOR =
        new Creator<MultiSelector>() {
            @NonNull
            @Override
            public MultiSelector createFromParcel(@NonNull Parcel source) {
                // Must read in the order writeToParcel writes: the flag byte first, then the
                // array.
                boolean isSelectable = source.readByte() != 0;
                SparseBooleanArray selectedPositions = source.readSparseBooleanArray();

                MultiSelector multiSelector = new MultiSelector();
                multiSelector.setSelectable(isSelectable);
                for (int i = 0; i < selectedPositions.size(); i++) {
                    // Stored values are all true, so only the keys need copying.
                    multiSelector.setItemChecked(selectedPositions.keyAt(i), true);
                }

                return multiSelector;
            }

            @NonNull
            @Override
            public MultiSelector[] newArray(int size) {
                // Clamps a negative size to zero so array creation cannot throw.
                return new MultiSelector[Math.max(size, 0)];
            }
        };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeByte((byte)(isSelectable ? 1: 0));
        dest.writeSparseBooleanArray(selectedPositions);
    }
}
