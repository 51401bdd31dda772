package nz.co.fenrevel.fenrevel.activity.dialog.filter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Click listener that also binds the row view it belongs to.
 */
public abstract class AbstractClickListenerView extends AbstractClickListener {

    /**
     * Subclasses give the row layout and fill in a view of that layout.
     */
    AbstractClickListenerView(Context context) {
        super(context);
    }

    /**
     * Called on each bind, including for recycled views, so every field and listener has to be set
     * again here.
     */
    public abstract void bindView(@NonNull View view);

    public abstract int getLayoutRes();
}
