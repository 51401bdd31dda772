/*
 * Wraps the inflated property home page layout, whose root is a FragmentContainerView, in a
 * ViewBinding. inflate builds the view tree and optionally attaches it to a parent, then hands the
 * view to bind, which casts the root and stores it. The same view object fills both rootView and
 * navHostFragment, so the layout's root is itself the navigation host container.
 */
package nz.co.fenrevel.propertyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.propertyhome.R;

@Instrumented
public final class FragmentPropertyHomePageBinding implements ViewBinding {

    @NonNull
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView navHostFragment;

    private FragmentPropertyHomePageBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FragmentContainerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPropertyHomePageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        // The layout is inflated with attachToRoot set to false, and the view is added by hand
        // when z is true. This way the returned view is always the inflated root rather than the
        // parent, which is what bind needs.
        View viewInflate = inflater.inflate(R.layout.fragment_property_home_page, viewGroup, false);
        // When z is true, viewGroup must be non-null, or addView throws.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static FragmentPropertyHomePageBinding bind(@NonNull View rootView) {
        // The check is made explicitly because the @NonNull annotation is not enforced at run
        // time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws a ClassCastException if the layout's root is any other view type.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;
        // The same object is passed twice, once as the root and once as the nav host container.
        return new FragmentPropertyHomePageBinding(fragmentContainerView, fragmentContainerView);
    }
}
