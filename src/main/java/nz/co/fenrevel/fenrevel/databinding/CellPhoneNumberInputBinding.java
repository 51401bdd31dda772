/*
 * Binds the phone-number input cell: a RelativeLayout root, also exposed as layoutPhoneNumber,
 * holding a phone icon and a phone-number edit text. bind aliases the root first, then looks up
 * the icon and the edit text, and throws naming whichever is missing first.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellPhoneNumberInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutPhoneNumber;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final EditText phoneNumberEdittext;

  private CellPhoneNumberInputBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutPhoneNumber, @NonNull ImageView phoneIcon,
      @NonNull EditText phoneNumberEdittext) {
    this.rootView = rootView;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.phoneIcon = phoneIcon;
    this.phoneNumberEdittext = phoneNumberEdittext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPhoneNumberInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because this cast comes before any lookup, a root that is not a RelativeLayout throws
      // ClassCastException before any missing-ID check runs.
      RelativeLayout layoutPhoneNumber = (RelativeLayout) rootView;

      id = R.id.phone_icon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phone_number_edittext;
      EditText phoneNumberEdittext = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdittext == null) {
        break missingId;
      }

      // layoutPhoneNumber and rootView receive the same object, so changes made through either
      // field affect one view.
      return new CellPhoneNumberInputBinding((RelativeLayout) rootView, layoutPhoneNumber,
          phoneIcon, phoneNumberEdittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
