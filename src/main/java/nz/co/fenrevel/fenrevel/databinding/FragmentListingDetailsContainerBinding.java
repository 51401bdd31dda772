/*
 * Binds the views of the fragment_listing_details_container layout to typed fields, so callers
 * reach them without repeated lookups. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind finds the fragment container and the progress bar under that root.
 * It either returns a binding that holds both views or throws, naming the first view it could not
 * find.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentListingDetailsContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerVerticalListing;

  @NonNull
  public final ProgressBar progressBarFragmentProgress;

  private FragmentListingDetailsContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainerVerticalListing,
      @NonNull ProgressBar progressBarFragmentProgress) {
    this.rootView = rootView;
    this.fragmentContainerVerticalListing = fragmentContainerVerticalListing;
    this.progressBarFragmentProgress = progressBarFragmentProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListingDetailsContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters. Attaching
    // happens explicitly below, and when attachToParent is true the parent must not be null or
    // addView fails.
    View root = inflater.inflate(R.layout.fragment_listing_details_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListingDetailsContainerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labeled block gives a single failure exit: any missing view breaks out to the error code
    // after it, while full success returns from inside the block.
    missingId: {
      FragmentContainerView fragmentContainerVerticalListing = ViewBindings.findChildViewById(rootView, id = R.id.fragment_container_vertical_listing);
      if (fragmentContainerVerticalListing == null) {
        break missingId;
      }

      ProgressBar progressBarFragmentProgress = ViewBindings.findChildViewById(rootView, id = R.id.progressBarFragmentProgress);
      if (progressBarFragmentProgress == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentListingDetailsContainerBinding((FrameLayout) rootView,
          fragmentContainerVerticalListing, progressBarFragmentProgress);
    }
    // Because id was set just before each lookup, it names the view that was missing. For example,
    // if only the progress bar is absent, the message carries the progressBarFragmentProgress
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
