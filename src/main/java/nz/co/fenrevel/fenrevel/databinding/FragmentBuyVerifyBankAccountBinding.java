/*
 * Binds the fragment_buy_verify_bank_account layout, whose root is a ScrollView holding a text
 * view and an edit text. inflate builds the layout and passes its root to bind. bind checks the
 * two ids in order and either returns an instance with both final fields set or throws a
 * NullPointerException naming the missing id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentBuyVerifyBankAccountBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that type, and getRoot returns the same
   * narrowed type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView verificationCopyTextview;

  @NonNull
  public final EditText verificationPinEdittext;

  private FragmentBuyVerifyBankAccountBinding(@NonNull ScrollView rootView,
      @NonNull TextView verificationCopyTextview, @NonNull EditText verificationPinEdittext) {
    this.rootView = rootView;
    this.verificationCopyTextview = verificationCopyTextview;
    this.verificationPinEdittext = verificationPinEdittext;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyVerifyBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_buy_verify_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyVerifyBankAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id holding that view's id.
    int id;
    missingId: {
      id = R.id.verification_copy_textview;
      TextView verificationCopyTextview = ViewBindings.findChildViewById(rootView, id);
      if (verificationCopyTextview == null) {
        break missingId;
      }

      id = R.id.verification_pin_edittext;
      EditText verificationPinEdittext = ViewBindings.findChildViewById(rootView, id);
      if (verificationPinEdittext == null) {
        break missingId;
      }

      // A root of any other type than ScrollView fails here with a ClassCastException, after both
      // lookups have passed.
      return new FragmentBuyVerifyBankAccountBinding((ScrollView) rootView, verificationCopyTextview,
          verificationPinEdittext);
    }
    // Only verification_copy_textview or verification_pin_edittext can be named here, and
    // whichever is checked first wins if both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
