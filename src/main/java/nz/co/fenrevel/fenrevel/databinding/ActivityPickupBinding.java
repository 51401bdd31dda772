/*
 * Binds the pickup activity layout: a LinearLayout root with an AppBarLayout and a
 * NonSwipeableViewPager. inflate() creates the views and hands the root to bind(). bind() finds
 * the two children by id in that order and throws, naming the first one absent, so a returned
 * binding always has both views.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.util.NonSwipeableViewPager;

@Instrumented
public final class ActivityPickupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Typed as NonSwipeableViewPager, so a different view class under this id fails the cast
     * during lookup.
     */
    @NonNull
    public final NonSwipeableViewPager pickupViewPager;

    private ActivityPickupBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull NonSwipeableViewPager pickupViewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.pickupViewPager = pickupViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPickupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPickupBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is handled by the next lines, so it
        // happens once and only on request, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_pickup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPickupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // Reached only after app_bar_layout was found, so if both views are absent the message
            // names app_bar_layout.
            id = R.id.pickupViewPager;
            NonSwipeableViewPager pickupViewPager = ViewBindings.findChildViewById(rootView, id);
            if (pickupViewPager == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a different root type throws a ClassCastException.
            return new ActivityPickupBinding((LinearLayout) rootView, appBarLayout, pickupViewPager);
        }
        // id names whichever lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
