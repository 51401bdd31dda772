/*
 * Binds the payment template edit layout: a ScrollView root with a Material text input layout and
 * its edit text. bind finds the two children by id and builds the binding, or throws a
 * NullPointerException naming the missing id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nz.co.fenrevel.fenrevel.R;

public final class PaymentTemplateEditFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText templateEditText;

  @NonNull
  public final TextInputLayout templateInputLayout;

  /**
   * Private: only bind creates instances, after checking that each view is non-null.
   */
  private PaymentTemplateEditFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText templateEditText, @NonNull TextInputLayout templateInputLayout) {
    this.rootView = rootView;
    this.templateEditText = templateEditText;
    this.templateInputLayout = templateInputLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTemplateEditFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The edit text is checked first, so if both views are missing the message names
      // templateEditText.
      id = R.id.templateEditText;
      TextInputEditText templateEditText = ViewBindings.findChildViewById(rootView, id);
      if (templateEditText == null) {
        break missingId;
      }

      id = R.id.templateInputLayout;
      TextInputLayout templateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (templateInputLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not a
      // ScrollView.
      return new PaymentTemplateEditFragmentBinding((ScrollView) rootView, templateEditText,
          templateInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
