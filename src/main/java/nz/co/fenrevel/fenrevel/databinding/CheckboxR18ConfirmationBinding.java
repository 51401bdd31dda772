/*
 * Binds the over-18 confirmation layout: a LinearLayout holding a CheckBox and a TextView. Only
 * bind is provided, so the view must already be inflated. bind looks up the check box, takes the
 * root itself as checkboxLayout, then looks up the text view. It returns the binding, or throws a
 * NullPointerException naming the first missing ID.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CheckboxR18ConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Same view as the root, which fills this role itself.
   */
  @NonNull
  public final LinearLayout checkboxLayout;

  @NonNull
  public final TextView confirmOver18TextView;

  private CheckboxR18ConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull LinearLayout checkboxLayout,
      @NonNull TextView confirmOver18TextView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkboxLayout = checkboxLayout;
    this.confirmOver18TextView = confirmOver18TextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxR18ConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // No lookup here, because the root is the checkbox layout. The cast sits between the two
      // searches, so a missing check_box is reported before a wrong root type would throw
      // ClassCastException.
      LinearLayout checkboxLayout = (LinearLayout) rootView;

      id = R.id.confirm_over_18_text_view;
      TextView confirmOver18TextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmOver18TextView == null) {
        break missingId;
      }

      return new CheckboxR18ConfirmationBinding((LinearLayout) rootView, checkBox, checkboxLayout,
          confirmOver18TextView);
    }
    // The failing ID, either check_box or confirm_over_18_text_view, is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
