/*
 * Wraps the job application section layout, a LinearLayout holding a description text view and a
 * ComposeView. inflate hands the inflated tree to bind, which looks up both ids and throws, naming
 * the first one that is missing. The ComposeView is only located here and no content is set on it,
 * so filling it is left to whoever holds the binding.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingDetailsJobApplicationSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextview;

  /**
   * Host for Compose content inside the view hierarchy; the binding only keeps the reference.
   */
  @NonNull
  public final ComposeView jobsApplySection;

  private CellListingDetailsJobApplicationSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTextview, @NonNull ComposeView jobsApplySection) {
    this.rootView = rootView;
    this.descriptionTextview = descriptionTextview;
    this.jobsApplySection = jobsApplySection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsJobApplicationSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent's layout parameters apply; the view is added to the parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_listing_details_job_application_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsJobApplicationSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The description is checked first, so if both views are absent, the message names
      // description_textview.
      id = R.id.description_textview;
      TextView descriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextview == null) {
        break missingId;
      }

      // The ComposeView is found like any other child; if the layout puts a view of another class
      // under this id, the assignment throws ClassCastException instead of taking the missing-view
      // path.
      id = R.id.jobsApplySection;
      ComposeView jobsApplySection = ViewBindings.findChildViewById(rootView, id);
      if (jobsApplySection == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after both lookups succeed; another root type
      // fails here.
      return new CellListingDetailsJobApplicationSectionBinding((LinearLayout) rootView,
          descriptionTextview, jobsApplySection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
