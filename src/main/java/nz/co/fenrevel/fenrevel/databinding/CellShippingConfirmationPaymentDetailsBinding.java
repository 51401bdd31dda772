/*
 * Holds typed references to the seven TextViews found beneath a RelativeLayout root, so callers
 * can set their text without repeated id lookups. Instances come only from the static bind, which
 * takes an already inflated view. It searches for each child by id in a fixed order and either
 * returns a complete instance or throws. The private constructor just stores what bind found, and
 * getRoot hands back the same root view bind received.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellShippingConfirmationPaymentDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, kept so getRoot can return it. Every TextView field below was found
   * by searching beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balanceTitleTextview;

  @NonNull
  public final TextView contentBalanceTextview;

  @NonNull
  public final TextView contentCourierCostTextview;

  @NonNull
  public final TextView contentTotalTextview;

  @NonNull
  public final TextView courierCostTitleTextview;

  @NonNull
  public final TextView paymentTextview;

  @NonNull
  public final TextView totalTitleTextview;

  private CellShippingConfirmationPaymentDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView balanceTitleTextview, @NonNull TextView contentBalanceTextview,
      @NonNull TextView contentCourierCostTextview, @NonNull TextView contentTotalTextview,
      @NonNull TextView courierCostTitleTextview, @NonNull TextView paymentTextview,
      @NonNull TextView totalTitleTextview) {
    this.rootView = rootView;
    this.balanceTitleTextview = balanceTitleTextview;
    this.contentBalanceTextview = contentBalanceTextview;
    this.contentCourierCostTextview = contentCourierCostTextview;
    this.contentTotalTextview = contentTotalTextview;
    this.courierCostTitleTextview = courierCostTitleTextview;
    this.paymentTextview = paymentTextview;
    this.totalTitleTextview = totalTitleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShippingConfirmationPaymentDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.balance_title_textview;
      TextView balanceTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitleTextview == null) {
        break missingId;
      }

      id = R.id.content_balance_textview;
      TextView contentBalanceTextview = ViewBindings.findChildViewById(rootView, id);
      if (contentBalanceTextview == null) {
        break missingId;
      }

      id = R.id.content_courier_cost_textview;
      TextView contentCourierCostTextview = ViewBindings.findChildViewById(rootView, id);
      if (contentCourierCostTextview == null) {
        break missingId;
      }

      id = R.id.content_total_textview;
      TextView contentTotalTextview = ViewBindings.findChildViewById(rootView, id);
      if (contentTotalTextview == null) {
        break missingId;
      }

      id = R.id.courier_cost_title_textview;
      TextView courierCostTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (courierCostTitleTextview == null) {
        break missingId;
      }

      id = R.id.payment_textview;
      TextView paymentTextview = ViewBindings.findChildViewById(rootView, id);
      if (paymentTextview == null) {
        break missingId;
      }

      id = R.id.total_title_textview;
      TextView totalTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (totalTitleTextview == null) {
        break missingId;
      }

      // This cast runs only after all seven lookups succeed, so a missing child is reported before
      // a wrong root type. A root that is not a RelativeLayout throws ClassCastException here.
      return new CellShippingConfirmationPaymentDetailsBinding((RelativeLayout) rootView,
          balanceTitleTextview, contentBalanceTextview, contentCourierCostTextview,
          contentTotalTextview, courierCostTitleTextview, paymentTextview, totalTitleTextview);
    }
    // getResourceName gives the package:type/entry form, so the message points at the layout id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
