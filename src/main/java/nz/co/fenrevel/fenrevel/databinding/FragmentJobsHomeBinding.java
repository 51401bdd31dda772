/*
 * Holds typed references to the views of a jobs home layout whose root is a CoordinatorLayout. The
 * static bind method looks up each required child by resource id in a fixed order, then passes
 * them all to the private constructor. If any lookup finds nothing, bind throws a
 * NullPointerException that names the resource of the first view not found. The root view itself
 * serves both as the binding's root and as the coordinator field, so it is not looked up.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.widget.FloatingSearchDayNight;

/** Contains references to views used in layout file **/
@Instrumented
public final class FragmentJobsHomeBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final FloatingSearchDayNight floatingSearchView;

    @NonNull
    public final CoordinatorLayout jobsHomeCoordinator;

    @NonNull
    public final RecyclerView jobsHomeRecyclerView;

    @NonNull
    public final ImageView jobsIllustration;

    @NonNull
    public final MaterialTextView keywordSearchView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView welcomeTextView;

    /**
     * Private, so instances come only from bind; the parameters follow the same order bind passes
     * them in.
     */
    private FragmentJobsHomeBinding(
            @NonNull CoordinatorLayout rootView,

            @NonNull AppBarLayout appbarLayout,
            @NonNull FloatingSearchDayNight floatingSearchView,
            @NonNull CoordinatorLayout jobsHomeCoordinator,
            @NonNull RecyclerView jobsHomeRecyclerView,
            @NonNull ImageView jobsIllustration,
            @NonNull MaterialTextView keywordSearchView,
            @NonNull ProgressBar progressBar,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull MaterialToolbar toolbar,
            @NonNull TextView welcomeTextView
    ) {
        this.rootView = rootView;

        this.appbarLayout = appbarLayout;
        this.floatingSearchView = floatingSearchView;
        this.jobsHomeCoordinator = jobsHomeCoordinator;
        this.jobsHomeRecyclerView = jobsHomeRecyclerView;
        this.jobsIllustration = jobsIllustration;
        this.keywordSearchView = keywordSearchView;
        this.progressBar = progressBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.welcomeTextView = welcomeTextView;
    }

    /**
     * Returns the same CoordinatorLayout instance that is also exposed as jobsHomeCoordinator.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJobsHomeBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it still holds the id of the view that was
        // not found.
        int id;
        // Labelled block: a failed lookup breaks out to the error path below instead of reaching
        // the return.
        missingId:
        {
            id = R.id.appbarLayout;
            // findChildViewById returns null when no view with this id is found under rootView,
            // and that null ends the search.
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.floating_search_view;
            FloatingSearchDayNight floatingSearchView = ViewBindings.findChildViewById(rootView, id);
            if (floatingSearchView == null) {
                break missingId;
            }

            // This needs no lookup, so id is not updated here; a root that is not a
            // CoordinatorLayout fails this cast with a ClassCastException, not the missing-view
            // error.
            CoordinatorLayout jobsHomeCoordinator = (CoordinatorLayout) rootView;

            id = R.id.jobsHomeRecyclerView;
            RecyclerView jobsHomeRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (jobsHomeRecyclerView == null) {
                break missingId;
            }

            id = R.id.jobsIllustration;
            ImageView jobsIllustration = ViewBindings.findChildViewById(rootView, id);
            if (jobsIllustration == null) {
                break missingId;
            }

            id = R.id.keywordSearchView;
            MaterialTextView keywordSearchView = ViewBindings.findChildViewById(rootView, id);
            if (keywordSearchView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.welcomeTextView;
            TextView welcomeTextView = ViewBindings.findChildViewById(rootView, id);
            if (welcomeTextView == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; rootView is passed twice, once as the
            // root and once as jobsHomeCoordinator.
            return new FragmentJobsHomeBinding((CoordinatorLayout) rootView, appbarLayout, floatingSearchView, jobsHomeCoordinator, jobsHomeRecyclerView, jobsIllustration, keywordSearchView, progressBar, swipeRefreshLayout, toolbar, welcomeTextView);
        }
        // Turns the id of the first failed lookup into its resource name. For example, if no
        // toolbar exists, id is R.id.toolbar, the message names that resource, and welcomeTextView
        // is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
