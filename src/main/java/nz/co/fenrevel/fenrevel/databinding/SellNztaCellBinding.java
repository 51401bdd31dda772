/*
 * Binds the sell_nzta_cell layout, which holds a number plate edit text and its TextInputLayout,
 * an NztaAnimationView, a search button and an optional description text. inflate builds the tree
 * and hands it to bind. bind resolves the five views, treats the description as optional and the
 * other four as required, and throws naming the first required id it cannot find.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.sell2.NztaAnimationView;

public final class SellNztaCellBinding implements ViewBinding {
  /**
   * Kept as a plain View, so the layout's root may be any view type and bind performs no cast on
   * it.
   */
  @NonNull
  private final View rootView;

  /**
   * May be null after a successful bind, since bind stores whatever the lookup returned; callers
   * must check it before use.
   */
  @Nullable
  public final TextView numberPlateDescriptionTextview;

  @NonNull
  public final TextInputEditText numberPlateEdittext;

  @NonNull
  public final TextInputLayout numberPlateTextInputLayout;

  @NonNull
  public final NztaAnimationView nztaanimationview;

  @NonNull
  public final MaterialButton searchButton;

  private SellNztaCellBinding(@NonNull View rootView,
      @Nullable TextView numberPlateDescriptionTextview,
      @NonNull TextInputEditText numberPlateEdittext,
      @NonNull TextInputLayout numberPlateTextInputLayout,
      @NonNull NztaAnimationView nztaanimationview, @NonNull MaterialButton searchButton) {
    this.rootView = rootView;
    this.numberPlateDescriptionTextview = numberPlateDescriptionTextview;
    this.numberPlateEdittext = numberPlateEdittext;
    this.numberPlateTextInputLayout = numberPlateTextInputLayout;
    this.nztaanimationview = nztaanimationview;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SellNztaCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation; the view is attached only by addView below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.sell_nzta_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellNztaCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No null check follows this lookup, so a missing description never stops the bind. For
      // example, a root containing only the four required views still yields a binding with this
      // field null.
      TextView numberPlateDescriptionTextview = ViewBindings.findChildViewById(rootView, R.id.number_plate_description_textview);
      TextInputEditText numberPlateEdittext = ViewBindings.findChildViewById(rootView, R.id.number_plate_edittext);
      if (numberPlateEdittext == null) {
        id = R.id.number_plate_edittext;
        break missingId;
      }
      TextInputLayout numberPlateTextInputLayout = ViewBindings.findChildViewById(rootView, R.id.number_plate_text_input_layout);
      if (numberPlateTextInputLayout == null) {
        id = R.id.number_plate_text_input_layout;
        break missingId;
      }
      NztaAnimationView nztaanimationview = ViewBindings.findChildViewById(rootView, R.id.nztaanimationview);
      if (nztaanimationview == null) {
        id = R.id.nztaanimationview;
        break missingId;
      }
      MaterialButton searchButton = ViewBindings.findChildViewById(rootView, R.id.search_button);
      if (searchButton == null) {
        id = R.id.search_button;
        break missingId;
      }
      return new SellNztaCellBinding(rootView, numberPlateDescriptionTextview, numberPlateEdittext,
          numberPlateTextInputLayout, nztaanimationview, searchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
