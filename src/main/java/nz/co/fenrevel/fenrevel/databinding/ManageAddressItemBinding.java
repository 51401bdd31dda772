/*
 * Holds direct references to the views of one address row: a name line, an address line, a
 * membership-address line, and edit and delete buttons, all inside a LinearLayout root. inflate
 * builds the row from its layout and hands it to bind. bind looks up each required child by id and
 * either returns a binding with every field set or throws, naming the first view it could not
 * find.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class ManageAddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final TextView membershipAddressTextView;

  @NonNull
  public final TextView nameTextView;

  private ManageAddressItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTextView,
      @NonNull MaterialButton deleteButton, @NonNull MaterialButton editButton,
      @NonNull TextView membershipAddressTextView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.membershipAddressTextView = membershipAddressTextView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can take layout parameters
    // from it without adding the view. Attaching is done by hand below, so bind always receives
    // the row itself rather than the parent.
    View root = inflater.inflate(R.layout.manage_address_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageAddressItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared error path. id always holds the last id tried, so if
    // deleteButton is absent the lookups stop there, editButton is never searched and the message
    // names deleteButton.
    missingId: {
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      MaterialButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.membershipAddressTextView;
      TextView membershipAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (membershipAddressTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException even after every child was found.
      return new ManageAddressItemBinding((LinearLayout) rootView, addressTextView, deleteButton,
          editButton, membershipAddressTextView, nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
