/*
 * Binds the add-document widget's views: an add button, a container for the selected document, and
 * a nested deletable document cell that gets its own CellDocumentDeletableBinding. The layout is
 * inflated straight into a caller-supplied parent, which then serves as this binding's root.
 */
package nz.co.fenrevel.jobs.apply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.jobs.apply.R;

public final class ViewAddDocumentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button addDocumentButton;

  @NonNull
  public final CellDocumentDeletableBinding addDocumentDeletable;

  @NonNull
  public final LinearLayout selectedDocumentLayoutContainer;

  private ViewAddDocumentBinding(@NonNull View rootView, @NonNull Button addDocumentButton,
      @NonNull CellDocumentDeletableBinding addDocumentDeletable,
      @NonNull LinearLayout selectedDocumentLayoutContainer) {
    this.rootView = rootView;
    this.addDocumentButton = addDocumentButton;
    this.addDocumentDeletable = addDocumentDeletable;
    this.selectedDocumentLayoutContainer = selectedDocumentLayoutContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the layout's views to parent, and bind then runs on parent
   * itself, so getRoot returns the caller's ViewGroup rather than a new view; parent is required
   * for that reason, and a null one throws at once.
   */
  @NonNull
  public static ViewAddDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_add_document, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAddDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addDocumentButton;
      Button addDocumentButton = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentButton == null) {
        break missingId;
      }

      id = R.id.addDocumentDeletable;
      View addDocumentDeletable = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentDeletable == null) {
        break missingId;
      }
      // The cell is found as a plain View and handed to CellDocumentDeletableBinding.bind, which
      // needs a LinearLayout root and both of its buttons or throws on its own, outside this
      // method's missingId block.
      CellDocumentDeletableBinding binding_addDocumentDeletable = CellDocumentDeletableBinding.bind(addDocumentDeletable);

      id = R.id.selectedDocumentLayoutContainer;
      LinearLayout selectedDocumentLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedDocumentLayoutContainer == null) {
        break missingId;
      }

      return new ViewAddDocumentBinding(rootView, addDocumentButton,
          binding_addDocumentDeletable, selectedDocumentLayoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
