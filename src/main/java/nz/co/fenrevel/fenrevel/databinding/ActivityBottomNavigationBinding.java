/*
 * Binds the bottom-navigation activity layout, whose root is a DrawerLayout. Its typed fields
 * cover the bottom bar, its container, the debug drawer pieces and the fragment container.
 * inflate() turns the layout resource into views and hands the root to bind(). bind() looks up
 * each child by id in field order and throws with the id's resource name at the first one that is
 * absent. The drawer field is the root itself and needs no lookup, so getRoot() and
 * layoutNavigationDrawer return the same object.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.widget.ScrimInsetsFrameLayout;
import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class ActivityBottomNavigationBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final BottomNavigationView bottomBar;

    @NonNull
    public final LinearLayout bottomNavLayout;

    @NonNull
    public final ScrollView debugDrawer;

    @NonNull
    public final ScrimInsetsFrameLayout debugDrawerContainer;

    /**
     * A ViewStub holds nothing until it is inflated, and this field keeps the stub itself, not the
     * view that replaces it.
     */
    @NonNull
    public final ViewStub debugViewStub;

    /**
     * The same object as rootView; bind() assigns it by cast rather than by lookup.
     */
    @NonNull
    public final DrawerLayout layoutNavigationDrawer;

    @NonNull
    public final FrameLayout navigationFragmentContainer;

    private ActivityBottomNavigationBinding(@NonNull DrawerLayout rootView,
            @NonNull BottomNavigationView bottomBar, @NonNull LinearLayout bottomNavLayout,
            @NonNull ScrollView debugDrawer, @NonNull ScrimInsetsFrameLayout debugDrawerContainer,
            @NonNull ViewStub debugViewStub, @NonNull DrawerLayout layoutNavigationDrawer,
            @NonNull FrameLayout navigationFragmentContainer) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.bottomNavLayout = bottomNavLayout;
        this.debugDrawer = debugDrawer;
        this.debugDrawerContainer = debugDrawerContainer;
        this.debugViewStub = debugViewStub;
        this.layoutNavigationDrawer = layoutNavigationDrawer;
        this.navigationFragmentContainer = navigationFragmentContainer;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for no parent and no attaching, so the root gets no layout params derived from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params from the parent
        // without attaching the view. Attaching happens below, and only when it is asked for.
        View root = inflater.inflate(R.layout.activity_bottom_navigation, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBottomNavigationBinding bind(@NonNull View rootView) {
        int id;
        // A break ends this block early at the first missing view, and id then still holds that
        // view's id for the message below.
        missingId: {
            id = R.id.bottomBar;
            BottomNavigationView bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.bottom_nav_layout;
            LinearLayout bottomNavLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavLayout == null) {
                break missingId;
            }

            id = R.id.debug_drawer;
            ScrollView debugDrawer = ViewBindings.findChildViewById(rootView, id);
            if (debugDrawer == null) {
                break missingId;
            }

            id = R.id.debug_drawer_container;
            ScrimInsetsFrameLayout debugDrawerContainer = ViewBindings.findChildViewById(rootView, id);
            if (debugDrawerContainer == null) {
                break missingId;
            }

            id = R.id.debug_view_stub;
            ViewStub debugViewStub = ViewBindings.findChildViewById(rootView, id);
            if (debugViewStub == null) {
                break missingId;
            }

            // Taken from the root by cast, because findChildViewById searches only beneath the
            // root.
            DrawerLayout layoutNavigationDrawer = (DrawerLayout) rootView;

            id = R.id.navigationFragmentContainer;
            FrameLayout navigationFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (navigationFragmentContainer == null) {
                break missingId;
            }

            // The first and seventh arguments are the same root view, cast twice.
            return new ActivityBottomNavigationBinding((DrawerLayout) rootView, bottomBar, bottomNavLayout, debugDrawer, debugDrawerContainer, debugViewStub, layoutNavigationDrawer, navigationFragmentContainer);
        }
        // Runs only after a break. For example, if the layout lacks debug_view_stub, the first
        // four lookups succeed and the message names debug_view_stub.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
