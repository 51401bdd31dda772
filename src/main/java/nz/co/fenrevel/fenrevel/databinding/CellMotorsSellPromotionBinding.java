/*
 * Binds a sell-promotion cell whose RelativeLayout root holds four text views, a recommended flag
 * and a selection switch. inflate builds the tree from the cell_motors_sell_promotion layout and
 * calls bind, which casts the root, then finds the six children in a fixed order and passes them
 * to the private constructor. The root is stored twice, as rootView and as container, so both
 * fields point at the same layout.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.Switch;

public final class CellMotorsSellPromotionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView primaryTextview;

  @NonNull
  public final TextView purchasedTextview;

  @NonNull
  public final TextView savingsTextview;

  @NonNull
  public final TextView secondaryTextview;

  @NonNull
  public final Switch selectSwitch;

  @NonNull
  public final TextView textViewRecommendedFlag;

  private CellMotorsSellPromotionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView primaryTextview,
      @NonNull TextView purchasedTextview, @NonNull TextView savingsTextview,
      @NonNull TextView secondaryTextview, @NonNull Switch selectSwitch,
      @NonNull TextView textViewRecommendedFlag) {
    this.rootView = rootView;
    this.container = container;
    this.primaryTextview = primaryTextview;
    this.purchasedTextview = purchasedTextview;
    this.savingsTextview = savingsTextview;
    this.secondaryTextview = secondaryTextview;
    this.selectSwitch = selectSwitch;
    this.textViewRecommendedFlag = textViewRecommendedFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static CellMotorsSellPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params, and the optional add below
    // keeps root pointing at the cell so bind receives it.
    View root = inflater.inflate(R.layout.cell_motors_sell_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMotorsSellPromotionBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a non-RelativeLayout root fails with ClassCastException and never
    // reaches the missing-view message.
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    missingId: {
      // The six IDs are checked in this order, and the first absent one is reported; e.g. if
      // savings_textview and select_switch are both missing, only savings_textview is named.
      id = R.id.primary_textview;
      TextView primaryTextview = ViewBindings.findChildViewById(rootView, id);
      if (primaryTextview == null) {
        break missingId;
      }

      id = R.id.purchased_textview;
      TextView purchasedTextview = ViewBindings.findChildViewById(rootView, id);
      if (purchasedTextview == null) {
        break missingId;
      }

      id = R.id.savings_textview;
      TextView savingsTextview = ViewBindings.findChildViewById(rootView, id);
      if (savingsTextview == null) {
        break missingId;
      }

      id = R.id.secondary_textview;
      TextView secondaryTextview = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextview == null) {
        break missingId;
      }

      id = R.id.select_switch;
      // Switch here is the nz.norbenex type, not the platform widget; a view of another class with
      // this ID fails the assignment.
      Switch selectSwitch = ViewBindings.findChildViewById(rootView, id);
      if (selectSwitch == null) {
        break missingId;
      }

      id = R.id.textViewRecommendedFlag;
      TextView textViewRecommendedFlag = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecommendedFlag == null) {
        break missingId;
      }

      return new CellMotorsSellPromotionBinding((RelativeLayout) rootView, container,
          primaryTextview, purchasedTextview, savingsTextview, secondaryTextview, selectSwitch,
          textViewRecommendedFlag);
    }
    // getResourceName gives the full resource name for id, which is joined to the fixed prefix in
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
