/*
 * Binds the fragment_buy_top_up layout: a text view, a button, and one included payment-content
 * layout that is wrapped in its own binding. inflate builds the layout and passes its root to
 * bind. bind looks up the three ids in order and throws a NullPointerException naming the first
 * missing one; otherwise it returns an instance whose final fields stay tied to that view tree.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentBuyTopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceTextview;

  /**
   * A nested binding; the views of the included payment content are reached through it, not
   * directly from this class.
   */
  @NonNull
  public final PingPaymentExpandableRadioButtonContentBinding paymentContentInclude;

  @NonNull
  public final MaterialButton topUpButton;

  private FragmentBuyTopUpBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceTextview,
      @NonNull PingPaymentExpandableRadioButtonContentBinding paymentContentInclude,
      @NonNull MaterialButton topUpButton) {
    this.rootView = rootView;
    this.balanceTextview = balanceTextview;
    this.paymentContentInclude = paymentContentInclude;
    this.topUpButton = topUpButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyTopUpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Giving parent while leaving attach false yields layout params from parent and still returns
    // the layout's own root; if attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_buy_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyTopUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id holding that view's id.
    int id;
    missingId: {
      id = R.id.balance_textview;
      TextView balanceTextview = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextview == null) {
        break missingId;
      }

      // Looked up as a plain View, then handed to the included layout's own bind, which may throw
      // for an id missing inside the included layout.
      id = R.id.paymentContentInclude;
      View paymentContentInclude = ViewBindings.findChildViewById(rootView, id);
      if (paymentContentInclude == null) {
        break missingId;
      }
      PingPaymentExpandableRadioButtonContentBinding binding_paymentContentInclude = PingPaymentExpandableRadioButtonContentBinding.bind(paymentContentInclude);

      id = R.id.top_up_button;
      MaterialButton topUpButton = ViewBindings.findChildViewById(rootView, id);
      if (topUpButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException even though
      // every lookup succeeded.
      return new FragmentBuyTopUpBinding((LinearLayout) rootView, balanceTextview,
          binding_paymentContentInclude, topUpButton);
    }
    // id still holds whichever of the three lookups failed, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
