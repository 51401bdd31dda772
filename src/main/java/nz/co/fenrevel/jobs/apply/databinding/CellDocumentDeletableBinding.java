/*
 * Holds typed references to the change and delete buttons of a document cell whose root is a
 * LinearLayout. The only way to get an instance is bind, which looks both buttons up under a given
 * root and throws with the missing id's resource name if either is absent.
 */
package nz.co.fenrevel.jobs.apply.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.jobs.apply.R;

public final class CellDocumentDeletableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changeDocumentButton;

  @NonNull
  public final ImageButton deleteDocumentImageButton;

  private CellDocumentDeletableBinding(
      @NonNull LinearLayout rootView,
      @NonNull Button changeDocumentButton,
      @NonNull ImageButton deleteDocumentImageButton
  ) {
    this.rootView = rootView;
    this.changeDocumentButton = changeDocumentButton;
    this.deleteDocumentImageButton = deleteDocumentImageButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDocumentDeletableBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first view not found, and the code after the block turns that id into the error message.
    missingId: {
      id = R.id.changeDocumentButton;
      Button changeDocumentButton = ViewBindings.findChildViewById(rootView, id);
      if (changeDocumentButton == null) {
        break missingId;
      }

      id = R.id.deleteDocumentImageButton;
      ImageButton deleteDocumentImageButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteDocumentImageButton == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new CellDocumentDeletableBinding((LinearLayout) rootView, changeDocumentButton,
          deleteDocumentImageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
