/*
 * Typed view references for a ConstraintLayout that holds buyer protection availability text and a
 * learn-more link. The class has only bind(), which treats the given view as both the root and the
 * availability layout. It then finds the two text views by ID and throws if either one is absent.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellLdpPurchaseBuyerProtectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buyerProtectionAvailabilityLayout;

  @NonNull
  public final TextView buyerProtectionAvailabilityTextview;

  @NonNull
  public final TextView buyerProtectionLearnMoreTextview;

  private CellLdpPurchaseBuyerProtectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buyerProtectionAvailabilityLayout,
      @NonNull TextView buyerProtectionAvailabilityTextview,
      @NonNull TextView buyerProtectionLearnMoreTextview) {
    this.rootView = rootView;
    this.buyerProtectionAvailabilityLayout = buyerProtectionAvailabilityLayout;
    this.buyerProtectionAvailabilityTextview = buyerProtectionAvailabilityTextview;
    this.buyerProtectionLearnMoreTextview = buyerProtectionLearnMoreTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLdpPurchaseBuyerProtectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as the availability layout, so no lookup is done for it. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout buyerProtectionAvailabilityLayout = (ConstraintLayout) rootView;

      // Lookups run in field order, and the first missing view ends the search.
      id = R.id.buyer_protection_availability_textview;
      TextView buyerProtectionAvailabilityTextview = ViewBindings.findChildViewById(rootView, id);
      if (buyerProtectionAvailabilityTextview == null) {
        break missingId;
      }

      id = R.id.buyer_protection_learn_more_textview;
      TextView buyerProtectionLearnMoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (buyerProtectionLearnMoreTextview == null) {
        break missingId;
      }

      return new CellLdpPurchaseBuyerProtectionBinding((ConstraintLayout) rootView,
          buyerProtectionAvailabilityLayout, buyerProtectionAvailabilityTextview,
          buyerProtectionLearnMoreTextview);
    }
    // id still holds the failed lookup's ID. For example, it is
    // buyer_protection_learn_more_textview when the availability text exists but the link does
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
