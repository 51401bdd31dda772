/*
 * Binds the sell_checkbox_cell layout, a LinearLayout row holding an AppCompatCheckBox and a text
 * view. inflate creates the row and passes it to bind, which looks up both children in turn and
 * builds the binding only when both exist.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class SellCheckboxCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView primaryTextview;

  private SellCheckboxCellBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull TextView primaryTextview) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.primaryTextview = primaryTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellCheckboxCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attachment happens below if
    // requested.
    View root = inflater.inflate(R.layout.sell_checkbox_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellCheckboxCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first failure, so if both children are
      // missing the exception names the checkbox id, not primary_textview.
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
      if (checkbox == null) {
        id = R.id.checkbox;
        break missingId;
      }
      TextView primaryTextview = ViewBindings.findChildViewById(rootView, R.id.primary_textview);
      if (primaryTextview == null) {
        id = R.id.primary_textview;
        break missingId;
      }
      // Casting to LinearLayout assumes the layout's root type; any other root type throws
      // ClassCastException here.
      return new SellCheckboxCellBinding((LinearLayout) rootView, checkbox, primaryTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
