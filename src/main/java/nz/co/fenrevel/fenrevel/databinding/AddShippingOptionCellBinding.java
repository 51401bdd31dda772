/*
 * Binds the add_shipping_option_cell layout: an add icon and a primary text view inside a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind finds both children by
 * id, image first, and throws with the first missing id's resource name when either is absent.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class AddShippingOptionCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImageview;

  @NonNull
  public final TextView primaryTextview;

  private AddShippingOptionCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addImageview, @NonNull TextView primaryTextview) {
    this.rootView = rootView;
    this.addImageview = addImageview;
    this.primaryTextview = primaryTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddShippingOptionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the view is added to parent afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.add_shipping_option_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddShippingOptionCellBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // The id variable is set before each lookup. If add_imageview is missing, the break leaves id
    // at that value and the text view is never searched.
    missingId: {
      id = R.id.add_imageview;
      ImageView addImageview = ViewBindings.findChildViewById(rootView, id);
      if (addImageview == null) {
        break missingId;
      }

      id = R.id.primary_textview;
      TextView primaryTextview = ViewBindings.findChildViewById(rootView, id);
      if (primaryTextview == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Both children have been found by
      // this point.
      return new AddShippingOptionCellBinding((LinearLayout) rootView, addImageview,
          primaryTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
