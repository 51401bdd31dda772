/*
 * Binds the fast-sell activity layout: a FrameLayout root holding one FragmentContainerView.
 * inflate() creates the views from the layout resource and passes the root to bind(). bind() looks
 * up the container by id and throws a NullPointerException naming that id if it is absent.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class ActivityMarketplaceFastSellBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentSellContainer;

    private ActivityMarketplaceFastSellBinding(@NonNull FrameLayout rootView,
            @NonNull FragmentContainerView fragmentSellContainer) {
        this.rootView = rootView;
        this.fragmentSellContainer = fragmentSellContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMarketplaceFastSellBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument version, with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMarketplaceFastSellBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false here means the parent only supplies layout params. The view is attached below, and
        // only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_marketplace_fast_sell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMarketplaceFastSellBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fragmentSellContainer;
            FragmentContainerView fragmentSellContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSellContainer == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws a ClassCastException.
            return new ActivityMarketplaceFastSellBinding((FrameLayout) rootView, fragmentSellContainer);
        }
        // With only one lookup, the id here can only be fragmentSellContainer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
