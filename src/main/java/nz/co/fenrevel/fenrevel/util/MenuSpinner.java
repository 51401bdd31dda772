package nz.co.fenrevel.fenrevel.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The spinner of the delete action mode's toolbar (select all / deselect all). Unlike a plain
 * spinner it reports a selection of the item already selected too, so the same option can be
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
     * Set as the spinner's item selected listener, and also called when the item picked is the one
     * already selected.
     */
    public void setOnItemSelectedEvenIfUnchangedListener(@Nullable AdapterView.OnItemSelectedListener listener) {
        onItemSelectedEvenIfUnchangedListener = listener;
        setOnItemSelectedListener(listener);
    }

    @Override
    public void setSelection(int position) {
        final boolean unchanged = position == getSelectedItemPosition();
        super.setSelection(position);
        if (unchanged && onItemSelectedEvenIfUnchangedListener != null) {
            onItemSelectedEvenIfUnchangedListener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }

    @Override
    public void setSelection(int position, boolean animate) {
        final boolean unchanged = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (unchanged && onItemSelectedEvenIfUnchangedListener != null) {
            onItemSelectedEvenIfUnchangedListener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }
}
