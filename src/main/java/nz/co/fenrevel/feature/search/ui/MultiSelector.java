/*
 * Tracks which list positions are selected, plus a flag for whether selection mode is on, and
 * saves and restores both through an Android Parcel. The SparseBooleanArray only ever holds true
 * entries, because unselecting deletes the key instead of writing false. That lets the array's
 * size serve as the selected count. Writing and reading must use the same order: the flag byte
 * first, then the array.
 */
package nz.co.fenrevel.feature.search.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class MultiSelector implements Parcelable {

    private final SparseBooleanArray selectedPositions = new SparseBooleanArray();
    private boolean isSelectable = false;

    public void setSelectable(boolean selectable) {
        isSelectable = selectable;
    }

    /**
     * Clears first, so selectAll(3) leaves exactly positions 0, 1 and 2 selected. A count of zero
     * or less leaves nothing selected.
     */
    public void selectAll(int listItemCount) {
        selectedPositions.clear();
        for (int i = 0; i < listItemCount; i++) {
            selectedPositions.put(i, true);
        }
    }

    /**
     * Neither this method nor selectAll checks isSelectable, so callers decide whether selection
     * is allowed.
     */
    public void setItemChecked(int position, boolean selected) {
        if (!selected) {
            selectedPositions.delete(position);
        } else {
            selectedPositions.put(position, true);
        }
    }

    public boolean isItemChecked(int position) {
        return selectedPositions.get(position, false);
    }

    public int getSelectedItemCount() {
        return selectedPositions.size();
    }

    public void clearAll() {
        selectedPositions.clear();
    }

    /**
     * Returns the live internal array, not a copy, so changes made through it change this
     * selector's state.
     */
    @NonNull
    public SparseBooleanArray getSelectedPositions() {
        return selectedPositions;
    }

    public boolean isSelectable() {
        return isSelectable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeByte(this.isSelectable ? (byte) 1 : (byte) 0);
        dest.writeSparseBooleanArray(this.selectedPositions);
    }

    public static final Parcelable.Creator<MultiSelector> CREATOR = new Parcelable.Creator<>() {
        @Override
        @NonNull
        public MultiSelector createFromParcel(@NonNull Parcel source) {
            boolean isSelectable = source.readByte() != 0;
            SparseBooleanArray selectedPositions = source.readSparseBooleanArray();

            MultiSelector multiSelector = new MultiSelector();
            multiSelector.setSelectable(isSelectable);

            // Every stored key is re-added as checked, which is correct because only true entries
            // are ever written.
            for (int i = 0; i < selectedPositions.size(); i++) {
                int key = selectedPositions.keyAt(i);
                multiSelector.setItemChecked(key, true);
            }

            return multiSelector;
        }

        @Override
        @NonNull
        public MultiSelector[] newArray(int size) {
            // Math.max stops a negative size from throwing NegativeArraySizeException, and a size
            // of 0 gives an empty array.
            return new MultiSelector[Math.max(size, 0)];
        }
    };
}
