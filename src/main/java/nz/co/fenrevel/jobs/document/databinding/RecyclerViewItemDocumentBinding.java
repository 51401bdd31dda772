/*
 * Binds a list-item layout whose LinearLayout root holds a RadioButton and a button for viewing
 * the document. inflate builds the view tree from the recycler_view_item_document layout and hands
 * it to bind, which finds the two children by id and returns the binding; a caller can also call
 * bind directly on a view it has already inflated. getRoot and layoutDocument both give the root
 * LinearLayout.
 */
package nz.co.fenrevel.jobs.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.document.R;

@Instrumented
public final class RecyclerViewItemDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton documentRadioButton;

  @NonNull
  public final LinearLayout layoutDocument;

  @NonNull
  public final Button viewDocumentButton;

  private RecyclerViewItemDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton documentRadioButton, @NonNull LinearLayout layoutDocument,
      @NonNull Button viewDocumentButton) {
    this.rootView = rootView;
    this.documentRadioButton = documentRadioButton;
    this.layoutDocument = layoutDocument;
    this.viewDocumentButton = viewDocumentButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent's layout parameters apply
    // and returns the inflated root itself. When attachToParent is true the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.recycler_view_item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.documentRadioButton;
      RadioButton documentRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (documentRadioButton == null) {
        break missingId;
      }

      // The root doubles as layoutDocument, so it is cast rather than looked up, and both fields
      // hold the same object.
      LinearLayout layoutDocument = (LinearLayout) rootView;

      id = R.id.viewDocumentButton;
      Button viewDocumentButton = ViewBindings.findChildViewById(rootView, id);
      if (viewDocumentButton == null) {
        break missingId;
      }

      return new RecyclerViewItemDocumentBinding((LinearLayout) rootView, documentRadioButton, layoutDocument, viewDocumentButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
