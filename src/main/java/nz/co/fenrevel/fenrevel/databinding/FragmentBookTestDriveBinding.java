/*
 * Gives typed access to a test drive booking layout with a ConstraintLayout root: a list, a
 * progress bar and an included standard toolbar. There is no inflate method, so callers inflate
 * the tree themselves and pass its root to bind. bind looks up the list, progress bar and toolbar
 * by id, takes the root itself as the layout field, and wraps the toolbar in
 * ToolbarStandardBinding. A missing id stops the lookups and is named in the thrown exception.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentBookTestDriveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bookTestDriveRecyclerView;

  /**
   * Same object as the private root; bind takes it from the root rather than looking it up by id.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding of the included toolbar layout, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarStandardBinding toolbar;

  private FragmentBookTestDriveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bookTestDriveRecyclerView, @NonNull ConstraintLayout layout,
      @NonNull ProgressBar progressBar, @NonNull ToolbarStandardBinding toolbar) {
    this.rootView = rootView;
    this.bookTestDriveRecyclerView = bookTestDriveRecyclerView;
    this.layout = layout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only factory here, so the caller must supply an already inflated tree whose root is a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentBookTestDriveBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.book_test_drive_recyclerView;
      RecyclerView bookTestDriveRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookTestDriveRecyclerView == null) {
        break missingId;
      }

      // This cast runs between the first and second lookups, so a root of the wrong type fails
      // with ClassCastException before progressBar and toolbar are searched.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar field keeps this binding rather than the view found above.
      ToolbarStandardBinding binding_toolbar = ToolbarStandardBinding.bind(toolbar);

      return new FragmentBookTestDriveBinding((ConstraintLayout) rootView, bookTestDriveRecyclerView,
          layout, progressBar, binding_toolbar);
    }
    // Names the missing view by its full resource name, for example one of the form
    // package:id/toolbar if only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
