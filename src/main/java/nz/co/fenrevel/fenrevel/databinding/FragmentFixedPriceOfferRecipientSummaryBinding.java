/*
 * Binds the views of one inflated layout to typed fields, so callers reach the two buttons, the
 * card, the list container and the included toolbar without repeated id lookups. Callers either go
 * through inflate, which builds the tree and hands it to bind, or call bind on an existing tree.
 * bind resolves every required id in a fixed order. It either returns a fully filled instance or
 * throws on the first id it cannot find, and it builds the nested toolbar binding in the same
 * pass.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentFixedPriceOfferRecipientSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as linearLayout, because bind stores the cast root in
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonFPOAccept;

  @NonNull
  public final MaterialButton buttonFPODecline;

  @NonNull
  public final MaterialCardView layoutFPOButtons;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final ToolbarStandardBinding toolbar;

  /**
   * Private, so every instance comes from bind after all required views were found.
   */
  private FragmentFixedPriceOfferRecipientSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonFPOAccept, @NonNull MaterialButton buttonFPODecline,
      @NonNull MaterialCardView layoutFPOButtons, @NonNull LinearLayout linearLayout,
      @NonNull FrameLayout listContainer, @NonNull ToolbarStandardBinding toolbar) {
    this.rootView = rootView;
    this.buttonFPOAccept = buttonFPOAccept;
    this.buttonFPODecline = buttonFPODecline;
    this.layoutFPOButtons = layoutFPOButtons;
    this.linearLayout = linearLayout;
    this.listContainer = listContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFixedPriceOfferRecipientSummaryBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply layout params without
    // attaching the root; attaching is done separately below, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_fixed_price_offer_recipient_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFixedPriceOfferRecipientSummaryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.buttonFPOAccept;
      MaterialButton buttonFPOAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonFPOAccept == null) {
        break missingId;
      }

      id = R.id.buttonFPODecline;
      MaterialButton buttonFPODecline = ViewBindings.findChildViewById(rootView, id);
      if (buttonFPODecline == null) {
        break missingId;
      }

      id = R.id.layoutFPOButtons;
      MaterialCardView layoutFPOButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutFPOButtons == null) {
        break missingId;
      }

      // The root itself becomes the linearLayout field; this cast throws ClassCastException if the
      // tree's root is another class, whatever the later lookups find.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.listContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar view is wrapped in its own binding, whose bind can throw for views
      // missing inside the include.
      ToolbarStandardBinding binding_toolbar = ToolbarStandardBinding.bind(toolbar);

      return new FragmentFixedPriceOfferRecipientSummaryBinding((LinearLayout) rootView,
          buttonFPOAccept, buttonFPODecline, layoutFPOButtons, linearLayout, listContainer,
          binding_toolbar);
    }
    // id still holds the id that was being looked up when the block broke: if buttonFPOAccept is
    // found but buttonFPODecline is absent, id equals R.id.buttonFPODecline and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
