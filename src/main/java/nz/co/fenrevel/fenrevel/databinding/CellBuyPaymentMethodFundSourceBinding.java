/*
 * Binds a ConstraintLayout row for one fund source, holding its logo, overflow and selected-tick
 * images, its title and subtitle texts, and a second handle on the root itself. inflate creates
 * the row from its layout and calls bind. bind looks up the five children by id, stops at the
 * first one it cannot find, then builds the instance through the private constructor. Every field
 * is final and set once.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellBuyPaymentMethodFundSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fundSourceLogoImageview;

  @NonNull
  public final ImageView fundSourceOverflowImageview;

  @NonNull
  public final ImageView fundSourceSelectedTickView;

  @NonNull
  public final TextView fundSourceSubtitleTextview;

  @NonNull
  public final TextView fundSourceTitleTextview;

  /**
   * Refers to the root view itself, not a child. bind fills it from the same cast as rootView, so
   * both fields hold one object.
   */
  @NonNull
  public final ConstraintLayout layoutPingBalanceEnabled;

  private CellBuyPaymentMethodFundSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fundSourceLogoImageview, @NonNull ImageView fundSourceOverflowImageview,
      @NonNull ImageView fundSourceSelectedTickView,
      @NonNull TextView fundSourceSubtitleTextview, @NonNull TextView fundSourceTitleTextview,
      @NonNull ConstraintLayout layoutPingBalanceEnabled) {
    this.rootView = rootView;
    this.fundSourceLogoImageview = fundSourceLogoImageview;
    this.fundSourceOverflowImageview = fundSourceOverflowImageview;
    this.fundSourceSelectedTickView = fundSourceSelectedTickView;
    this.fundSourceSubtitleTextview = fundSourceSubtitleTextview;
    this.fundSourceTitleTextview = fundSourceTitleTextview;
    this.layoutPingBalanceEnabled = layoutPingBalanceEnabled;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBuyPaymentMethodFundSourceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added by hand when attachToParent is
    // true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.cell_buy_payment_method_fund_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBuyPaymentMethodFundSourceBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. If, say, fund_source_selected_tick_view is absent, the
    // logo and overflow images are found, the third lookup breaks, and that id is reported.
    missingId: {
      id = R.id.fund_source_logo_imageview;
      ImageView fundSourceLogoImageview = ViewBindings.findChildViewById(rootView, id);
      if (fundSourceLogoImageview == null) {
        break missingId;
      }

      id = R.id.fund_source_overflow_imageview;
      ImageView fundSourceOverflowImageview = ViewBindings.findChildViewById(rootView, id);
      if (fundSourceOverflowImageview == null) {
        break missingId;
      }

      id = R.id.fund_source_selected_tick_view;
      ImageView fundSourceSelectedTickView = ViewBindings.findChildViewById(rootView, id);
      if (fundSourceSelectedTickView == null) {
        break missingId;
      }

      id = R.id.fund_source_subtitle_textview;
      TextView fundSourceSubtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (fundSourceSubtitleTextview == null) {
        break missingId;
      }

      id = R.id.fund_source_title_textview;
      TextView fundSourceTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (fundSourceTitleTextview == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so it can never be the missing view. The cast
      // throws ClassCastException only if the root is another type, and only after all five
      // children were found.
      ConstraintLayout layoutPingBalanceEnabled = (ConstraintLayout) rootView;

      return new CellBuyPaymentMethodFundSourceBinding((ConstraintLayout) rootView,
          fundSourceLogoImageview, fundSourceOverflowImageview, fundSourceSelectedTickView,
          fundSourceSubtitleTextview, fundSourceTitleTextview, layoutPingBalanceEnabled);
    }
    // Reached only through a break. The exception text carries the resource name of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
