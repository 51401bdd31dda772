/*
 * Base click listener that keeps its Context only through a WeakReference, so getContext may
 * return null once the context is collected. Its default onClick does nothing.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Base click listener that holds its context weakly.
 */
abstract class AbstractClickListener implements View.OnClickListener {

    private final WeakReference<Context> context;

    AbstractClickListener(Context context) {
        this.context = new WeakReference<>(context);
    }

    Context getContext() {
        return context != null ? context.get() : null;
    }

    @Override
    public void onClick(View v) {
    }
}
