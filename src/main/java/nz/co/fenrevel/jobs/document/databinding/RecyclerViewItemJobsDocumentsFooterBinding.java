/*
 * Binds a footer row whose ConstraintLayout root also serves as contentLayout and holds a bottom
 * divider and an upload-document text. bind finds the two children by id, fails on the first
 * absent one, and otherwise returns the binding. getRoot and contentLayout give the same object.
 */
package nz.co.fenrevel.jobs.document.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.document.R;

@Instrumented
public final class RecyclerViewItemJobsDocumentsFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any type with this id passes.
   */
  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialTextView uploadDocument;

  private RecyclerViewItemJobsDocumentsFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDividerView, @NonNull ConstraintLayout contentLayout,
      @NonNull MaterialTextView uploadDocument) {
    this.rootView = rootView;
    this.bottomDividerView = bottomDividerView;
    this.contentLayout = contentLayout;
    this.uploadDocument = uploadDocument;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemJobsDocumentsFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The divider is checked before uploadDocument, so if both are missing the exception names
    // bottomDividerView.
    missingId: {
      id = R.id.bottomDividerView;
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      // The root is reused as contentLayout rather than searched for. A root of another type
      // throws ClassCastException here, before uploadDocument is looked up.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.uploadDocument;
      MaterialTextView uploadDocument = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocument == null) {
        break missingId;
      }

      return new RecyclerViewItemJobsDocumentsFooterBinding((ConstraintLayout) rootView,
          bottomDividerView, contentLayout, uploadDocument);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
