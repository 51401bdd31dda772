/*
 * Binds the sell_input_cell layout, a RelativeLayout holding an icon, a TextInputLayout, a
 * TextInputEditText and a unit Spinner. inflate creates the tree and hands it to bind, which
 * resolves the four children in order and constructs the binding only when all are found.
 * Otherwise it throws with the resource name of the first missing id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nz.co.fenrevel.fenrevel.R;

public final class SellInputCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImageview;

  @NonNull
  public final TextInputEditText inputEdittext;

  @NonNull
  public final TextInputLayout sellTextInputLayout;

  @NonNull
  public final Spinner unitSpinner;

  private SellInputCellBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconImageview,
      @NonNull TextInputEditText inputEdittext, @NonNull TextInputLayout sellTextInputLayout,
      @NonNull Spinner unitSpinner) {
    this.rootView = rootView;
    this.iconImageview = iconImageview;
    this.inputEdittext = inputEdittext;
    this.sellTextInputLayout = sellTextInputLayout;
    this.unitSpinner = unitSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellInputCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params, but it is attached only by the
    // addView call below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.sell_input_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellInputCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ImageView iconImageview = ViewBindings.findChildViewById(rootView, R.id.icon_imageview);
      if (iconImageview == null) {
        id = R.id.icon_imageview;
        break missingId;
      }
      // The edit text and the input layout are each looked up from the root by id, so either can
      // sit at any depth under it.
      TextInputEditText inputEdittext = ViewBindings.findChildViewById(rootView, R.id.input_edittext);
      if (inputEdittext == null) {
        id = R.id.input_edittext;
        break missingId;
      }
      TextInputLayout sellTextInputLayout = ViewBindings.findChildViewById(rootView, R.id.sell_text_input_layout);
      if (sellTextInputLayout == null) {
        id = R.id.sell_text_input_layout;
        break missingId;
      }
      Spinner unitSpinner = ViewBindings.findChildViewById(rootView, R.id.unitSpinner);
      if (unitSpinner == null) {
        id = R.id.unitSpinner;
        break missingId;
      }
      return new SellInputCellBinding((RelativeLayout) rootView, iconImageview, inputEdittext,
          sellTextInputLayout, unitSpinner);
    }
    // getResourceName turns the recorded integer id into its full resource name, so the message
    // names the missing view, for example unitSpinner, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
