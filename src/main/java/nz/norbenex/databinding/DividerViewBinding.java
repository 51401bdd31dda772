/*
 * Binds a layout whose root is itself the divider FrameLayout, so rootView and bottomDividerView
 * are the same object and no child lookup happens.
 */
package nz.norbenex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class DividerViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout bottomDividerView;

    private DividerViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bottomDividerView) {
        this.rootView = rootView;
        this.bottomDividerView = bottomDividerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DividerViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This cast is the only check, and it throws ClassCastException if rootView is not a
        // FrameLayout.
        FrameLayout bottomDividerView = (FrameLayout) rootView;

        return new DividerViewBinding((FrameLayout) rootView, bottomDividerView);
    }
}
