/*
 * Holds typed references to a layout whose root is a ConstraintLayout and which contains a row of
 * card logos, a checkbox, a description text and a link text. A caller passes the inflated root to
 * bind. bind looks up each child by resource id in a fixed order. Only when all four are found
 * does it build a holder whose final public fields expose them and whose getRoot returns the root.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class MarketplaceSellPingMethodBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardLogosLayout;

  @NonNull
  public final CheckBox pingCheckBox;

  @NonNull
  public final TextView pingDescTextView;

  @NonNull
  public final TextView pingLearnMoreLink;

  private MarketplaceSellPingMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardLogosLayout, @NonNull CheckBox pingCheckBox,
      @NonNull TextView pingDescTextView, @NonNull TextView pingLearnMoreLink) {
    this.rootView = rootView;
    this.cardLogosLayout = cardLogosLayout;
    this.pingCheckBox = pingCheckBox;
    this.pingDescTextView = pingDescTextView;
    this.pingLearnMoreLink = pingLearnMoreLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceSellPingMethodBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error message below reports.
    int id;
    // Ids are checked in field order, card_logos_layout first and pingLearnMoreLink last, so when
    // several views are missing only the first one checked is named in the error.
    missingId: {
      id = R.id.card_logos_layout;
      LinearLayout cardLogosLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLogosLayout == null) {
        break missingId;
      }

      id = R.id.pingCheckBox;
      CheckBox pingCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (pingCheckBox == null) {
        break missingId;
      }

      id = R.id.pingDescTextView;
      TextView pingDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (pingDescTextView == null) {
        break missingId;
      }

      id = R.id.pingLearnMoreLink;
      TextView pingLearnMoreLink = ViewBindings.findChildViewById(rootView, id);
      if (pingLearnMoreLink == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // four children were found.
      return new MarketplaceSellPingMethodBinding((ConstraintLayout) rootView, cardLogosLayout,
          pingCheckBox, pingDescTextView, pingLearnMoreLink);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
