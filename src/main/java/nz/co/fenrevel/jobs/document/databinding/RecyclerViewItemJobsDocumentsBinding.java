/*
 * Binds a document row with a ConstraintLayout root holding a bottom divider, a RadioButton and a
 * MaterialButton for viewing the document. bind finds the three children by id, reuses the root
 * itself as layoutDocument, and throws on the first missing child. After that, getRoot and
 * layoutDocument give the same ConstraintLayout.
 */
package nz.co.fenrevel.jobs.document.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.document.R;

@Instrumented
public final class RecyclerViewItemJobsDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any type with this id is accepted.
   */
  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final RadioButton documentRadioButton;

  @NonNull
  public final ConstraintLayout layoutDocument;

  @NonNull
  public final MaterialButton viewDocumentButton;

  private RecyclerViewItemJobsDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDividerView, @NonNull RadioButton documentRadioButton,
      @NonNull ConstraintLayout layoutDocument, @NonNull MaterialButton viewDocumentButton) {
    this.rootView = rootView;
    this.bottomDividerView = bottomDividerView;
    this.documentRadioButton = documentRadioButton;
    this.layoutDocument = layoutDocument;
    this.viewDocumentButton = viewDocumentButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemJobsDocumentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks run divider, radio button, view button, with id reassigned before each. A layout
    // missing both the radio button and the view button therefore reports the radio button.
    missingId: {
      id = R.id.bottomDividerView;
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      id = R.id.documentRadioButton;
      RadioButton documentRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (documentRadioButton == null) {
        break missingId;
      }

      // layoutDocument is the root itself, so it is cast and not searched for. A root that is not
      // a ConstraintLayout throws ClassCastException here, before the view button is looked up.
      ConstraintLayout layoutDocument = (ConstraintLayout) rootView;

      id = R.id.viewDocumentButton;
      MaterialButton viewDocumentButton = ViewBindings.findChildViewById(rootView, id);
      if (viewDocumentButton == null) {
        break missingId;
      }

      return new RecyclerViewItemJobsDocumentsBinding((ConstraintLayout) rootView,
          bottomDividerView, documentRadioButton, layoutDocument, viewDocumentButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
