/*
 * Exposes the shipping_option_input_cell layout's delete image and two edit texts as fields over a
 * LinearLayout root. inflate builds the view tree and passes it to bind. bind can also be called
 * on a view inflated elsewhere, as long as that view is a LinearLayout containing all three ids.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

/**
 * Instances are created only by bind, since the constructor is private; an instance holds
 * references to the views but adds no listeners or state of its own.
 */
public final class ShippingOptionInputCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteImageview;

  @NonNull
  public final EditText primaryEdittext;

  @NonNull
  public final EditText secondaryEdittext;

  private ShippingOptionInputCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteImageview, @NonNull EditText primaryEdittext,
      @NonNull EditText secondaryEdittext) {
    this.rootView = rootView;
    this.deleteImageview = deleteImageview;
    this.primaryEdittext = primaryEdittext;
    this.secondaryEdittext = secondaryEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingOptionInputCellBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shipping_option_input_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingOptionInputCellBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block replaces nested ifs: each failed lookup breaks to the shared error path
    // below, while success returns from inside the block, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.delete_imageview;
      ImageView deleteImageview = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageview == null) {
        break missingId;
      }

      id = R.id.primary_edittext;
      EditText primaryEdittext = ViewBindings.findChildViewById(rootView, id);
      if (primaryEdittext == null) {
        break missingId;
      }

      id = R.id.secondary_edittext;
      EditText secondaryEdittext = ViewBindings.findChildViewById(rootView, id);
      if (secondaryEdittext == null) {
        break missingId;
      }

      return new ShippingOptionInputCellBinding((LinearLayout) rootView, deleteImageview,
          primaryEdittext, secondaryEdittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
