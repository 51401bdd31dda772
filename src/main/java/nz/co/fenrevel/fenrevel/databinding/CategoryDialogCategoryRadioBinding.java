/*
 * Wraps an inflated category_dialog_category_radio layout and exposes its count text, radio button
 * and title text as fields. The inflate overloads load the layout and pass its root to bind, which
 * checks the ids in the order count, radio button, title. The instance is built only once all
 * three are present; otherwise bind throws with the name of the first missing id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

/**
 * Binding for category_dialog_category_radio: the title, count and radio button of a selectable
 * category row.
 */
public final class CategoryDialogCategoryRadioBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the root to that type; a different root type in the
   * layout fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTextView;

  /**
   * Typed as RadioButton; the lookup assigns straight to this type, so a view with that id of
   * another type would fail with a cast error rather than return null.
   */
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView titleTextView;

  private CategoryDialogCategoryRadioBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countTextView, @NonNull RadioButton radioButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.radioButton = radioButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryDialogCategoryRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryDialogCategoryRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params here; with attachToParent true, addView attaches the
    // root, and a null parent then throws.
    View root = inflater.inflate(R.layout.category_dialog_category_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryDialogCategoryRadioBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id holding that view's id; a layout missing only
    // radioButton reaches the throw below with id equal to R.id.radioButton.
    missingId: {
      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CategoryDialogCategoryRadioBinding((LinearLayout) rootView, countTextView,
          radioButton, titleTextView);
    }
    // getResourceName gives the readable name of the id, so the message names the view instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
