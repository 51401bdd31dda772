/*
 * Wraps the terms layout: a ScrollView holding a switch, its text, back and next buttons, and a
 * nested cell layout bound through CellBuyPaymentMethodFundSourceBinding. inflate builds the tree
 * and calls bind. bind resolves the children in order, wrapping the confirm-account view in its
 * own binding as soon as that view is found. bind either returns a complete object or throws
 * naming the first missing id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.Switch;

@Instrumented
public final class FragmentBuyAddBankAccountTermsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The type is nz.norbenex.Switch, per the import, not android.widget.Switch. The view declared
   * under agree_terms_switch must be that class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Switch agreeTermsSwitch;

  @NonNull
  public final TextView agreeTermsTextview;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final CellBuyPaymentMethodFundSourceBinding confirmAccountLayout;

  @NonNull
  public final MaterialButton nextButton;

  private FragmentBuyAddBankAccountTermsBinding(@NonNull ScrollView rootView,
      @NonNull Switch agreeTermsSwitch, @NonNull TextView agreeTermsTextview,
      @NonNull MaterialButton backButton,
      @NonNull CellBuyPaymentMethodFundSourceBinding confirmAccountLayout,
      @NonNull MaterialButton nextButton) {
    this.rootView = rootView;
    this.agreeTermsSwitch = agreeTermsSwitch;
    this.agreeTermsTextview = agreeTermsTextview;
    this.backButton = backButton;
    this.confirmAccountLayout = confirmAccountLayout;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyAddBankAccountTermsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ScrollView itself, which bind expects as its root.
    View root = inflater.inflate(R.layout.fragment_buy_add_bank_account_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyAddBankAccountTermsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id holding the failed view's id. The order is fixed, so the
    // earliest missing view in this sequence is the one named.
    missingId: {
      id = R.id.agree_terms_switch;
      Switch agreeTermsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (agreeTermsSwitch == null) {
        break missingId;
      }

      id = R.id.agree_terms_textview;
      TextView agreeTermsTextview = ViewBindings.findChildViewById(rootView, id);
      if (agreeTermsTextview == null) {
        break missingId;
      }

      id = R.id.back_button;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.confirm_account_layout;
      View confirmAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmAccountLayout == null) {
        break missingId;
      }
      // The nested bind runs before next_button is looked up. If next_button is then missing, this
      // nested binding has already been built and is dropped when the exception is thrown.
      CellBuyPaymentMethodFundSourceBinding binding_confirmAccountLayout = CellBuyPaymentMethodFundSourceBinding.bind(confirmAccountLayout);

      id = R.id.next_button;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed. The cast requires a ScrollView
      // root and throws ClassCastException otherwise.
      return new FragmentBuyAddBankAccountTermsBinding((ScrollView) rootView, agreeTermsSwitch,
          agreeTermsTextview, backButton, binding_confirmAccountLayout, nextButton);
    }
    // Resolves the numeric id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
