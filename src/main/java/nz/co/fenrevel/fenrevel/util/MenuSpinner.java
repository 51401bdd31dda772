package nz.co.fenrevel.fenrevel.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The spinner of the delete action mode's toolbar (select all / deselect all). Unlike a plain
 * spinner it reports each pick, also of the item already selected, so the same option can be
 * picked again.
 */
public class MenuSpinner extends AppCompatSpinner {

    @Nullable
    private AdapterView.OnItemSelectedListener onItemSelectedEvenIfUnchangedListener;

    public MenuSpinner(@NonNull Context context) {
        super(context);
    }

    public MenuSpinner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called on each pick, also of the option already chosen, as the pick goes through
     * {@link #setSelection}. It is not the spinner's item selected listener, which a spinner also
     * calls with its first item when first laid out.
     */
    public void setOnItemSelectedEvenIfUnchangedListener(@Nullable AdapterView.OnItemSelectedListener listener) {
        onItemSelectedEvenIfUnchangedListener = listener;
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        if (onItemSelectedEvenIfUnchangedListener != null) {
            onItemSelectedEvenIfUnchangedListener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }

    @Override
    public void setSelection(int position, boolean animate) {
        super.setSelection(position, animate);
        if (onItemSelectedEvenIfUnchangedListener != null) {
            onItemSelectedEvenIfUnchangedListener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }
}
