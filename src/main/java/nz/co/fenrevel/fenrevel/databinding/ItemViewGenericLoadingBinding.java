/*
 * Wraps a loading row whose root is a FrameLayout with no child views to look up; inflate creates
 * the view and bind only checks it for null and casts it.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class ItemViewGenericLoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ItemViewGenericLoadingBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewGenericLoadingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_view_generic_loading, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewGenericLoadingBinding bind(@NonNull View rootView) {
        // This explicit check gives a message naming the argument. A non-null root that is not a
        // FrameLayout still fails below, with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemViewGenericLoadingBinding((FrameLayout) rootView);
    }
}
