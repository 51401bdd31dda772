/*
 * Keeps direct references for the description_dialog layout: a ScrollView root holding one
 * EditText. inflate builds the tree from the layout resource and hands it to bind. bind finds the
 * EditText by id and uses the root itself for the scrollview field. It throws, naming the id, when
 * the EditText is absent.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class DescriptionDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText descriptionDialogEdittext;

  /**
   * The same object as rootView, exposed under its own name because bind assigns it from the root.
   */
  @NonNull
  public final ScrollView scrollview;

  private DescriptionDialogBinding(@NonNull ScrollView rootView,
      @NonNull EditText descriptionDialogEdittext, @NonNull ScrollView scrollview) {
    this.rootView = rootView;
    this.descriptionDialogEdittext = descriptionDialogEdittext;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptionDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.description_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescriptionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description_dialog_edittext;
      EditText descriptionDialogEdittext = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDialogEdittext == null) {
        break missingId;
      }

      // The root serves as the scrollview, so only the EditText needs a lookup. The cast throws
      // ClassCastException if rootView is not a ScrollView.
      ScrollView scrollview = (ScrollView) rootView;

      return new DescriptionDialogBinding((ScrollView) rootView, descriptionDialogEdittext,
          scrollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
