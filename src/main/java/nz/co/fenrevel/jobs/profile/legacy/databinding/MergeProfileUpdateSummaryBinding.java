/*
 * Binds a layout that holds one edit text between two guidelines into an object with three
 * non-null fields plus the root. bind takes a view that already contains these children and throws
 * on the first id it cannot find.
 */
package nz.co.fenrevel.jobs.profile.legacy.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.profile.legacy.R;

@Instrumented
public final class MergeProfileUpdateSummaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final EditText summaryEditText;

  private MergeProfileUpdateSummaryBinding(@NonNull View rootView,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull EditText summaryEditText) {
    this.rootView = rootView;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.summaryEditText = summaryEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Checks leftGuideline, then rightGuideline, then summaryEditText. When more than one is absent,
   * the first in that order is the one reported.
   */
  @NonNull
  public static MergeProfileUpdateSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.summaryEditText;
      EditText summaryEditText = ViewBindings.findChildViewById(rootView, id);
      if (summaryEditText == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new MergeProfileUpdateSummaryBinding(rootView, leftGuideline, rightGuideline,
          summaryEditText);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
