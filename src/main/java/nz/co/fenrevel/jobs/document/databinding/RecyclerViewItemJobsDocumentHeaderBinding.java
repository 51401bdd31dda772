/*
 * Binds a header list item with a ConstraintLayout root holding a header text, a description text
 * and a see-all button. bind fetches the three children by id, fails on the first missing one, and
 * otherwise returns a binding whose getRoot is the ConstraintLayout.
 */
package nz.co.fenrevel.jobs.document.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.document.R;

@Instrumented
public final class RecyclerViewItemJobsDocumentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView descriptionTextView;

  @NonNull
  public final MaterialTextView headerTextView;

  @NonNull
  public final MaterialButton seeAllCta;

  private RecyclerViewItemJobsDocumentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView descriptionTextView, @NonNull MaterialTextView headerTextView,
      @NonNull MaterialButton seeAllCta) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.headerTextView = headerTextView;
    this.seeAllCta = seeAllCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order is description, header, seeAllCta, and id always holds the id of the lookup
   * in progress. So a layout missing headerTextView throws with its name after descriptionTextView
   * was found.
   */
  @NonNull
  public static RecyclerViewItemJobsDocumentHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      // The result is assigned to a MaterialTextView, so a child of another type with this id
      // throws ClassCastException rather than yielding null.
      MaterialTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      MaterialTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.seeAllCta;
      MaterialButton seeAllCta = ViewBindings.findChildViewById(rootView, id);
      if (seeAllCta == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new RecyclerViewItemJobsDocumentHeaderBinding((ConstraintLayout) rootView,
          descriptionTextView, headerTextView, seeAllCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
