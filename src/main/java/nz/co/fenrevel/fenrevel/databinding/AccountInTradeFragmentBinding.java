/*
 * Binds the four required children of a layout whose root is a ScrollView. bind looks them up in a
 * fixed order and throws a NullPointerException naming the first missing ID. Otherwise it passes
 * them to the private constructor, which stores them in final fields.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.Switch;

public final class AccountInTradeFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final MaterialButton changeStatusButton;

  /**
   * Typed as nz.norbenex.Switch, not the android.widget class. A view of another class under this
   * ID fails with ClassCastException at the assignment in bind, not with the missing-view error.
   */
  @NonNull
  public final Switch confirmationSwitch;

  @NonNull
  public final TextView preambleTextView;

  private AccountInTradeFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull MaterialButton changeStatusButton,
      @NonNull Switch confirmationSwitch, @NonNull TextView preambleTextView) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.changeStatusButton = changeStatusButton;
    this.confirmationSwitch = confirmationSwitch;
    this.preambleTextView = preambleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountInTradeFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the error path can name it.
    int id;
    // Each break skips the return. id then holds the first ID whose lookup returned null, for
    // example R.id.confirmationSwitch if the layout and button were found but the switch was not.
    missingId: {
      id = R.id.bottomButtonLayout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.changeStatusButton;
      MaterialButton changeStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (changeStatusButton == null) {
        break missingId;
      }

      id = R.id.confirmationSwitch;
      Switch confirmationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (confirmationSwitch == null) {
        break missingId;
      }

      id = R.id.preambleTextView;
      TextView preambleTextView = ViewBindings.findChildViewById(rootView, id);
      if (preambleTextView == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root of another type throws
      // ClassCastException here.
      return new AccountInTradeFragmentBinding((ScrollView) rootView, bottomButtonLayout,
          changeStatusButton, confirmationSwitch, preambleTextView);
    }
    // Converts the ID left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
