/*
 * Holds typed references to the views of the cell_buyer_protection layout. inflate() adds that
 * layout's children into an existing parent. bind() then finds the divider, the learn-more text
 * and the logo under that parent, and wraps the divider in its own CellDividerBinding. The root is
 * the parent itself, not a new view.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellBuyerProtectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CellDividerBinding buyerProtectionCellDividerView;

  @NonNull
  public final TextView buyerProtectionLearnMoreTextview;

  @NonNull
  public final ImageView buyerProtectionLogoImageview;

  private CellBuyerProtectionBinding(@NonNull View rootView,
      @NonNull CellDividerBinding buyerProtectionCellDividerView,
      @NonNull TextView buyerProtectionLearnMoreTextview,
      @NonNull ImageView buyerProtectionLogoImageview) {
    this.rootView = rootView;
    this.buyerProtectionCellDividerView = buyerProtectionCellDividerView;
    this.buyerProtectionLearnMoreTextview = buyerProtectionLearnMoreTextview;
    this.buyerProtectionLogoImageview = buyerProtectionLogoImageview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBuyerProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is always attached to parent, so without one there is no root to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cell_buyer_protection, parent);
    // Binding starts from parent, so the parent becomes getRoot() and the lookups search its
    // children.
    return bind(parent);
  }

  @NonNull
  public static CellBuyerProtectionBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the view that was not
    // found.
    int id;
    // A null lookup breaks out of this labelled block, which skips the constructor and falls
    // through to the exception below.
    missingId: {
      id = R.id.buyer_protection_cell_divider_view;
      View buyerProtectionCellDividerView = ViewBindings.findChildViewById(rootView, id);
      if (buyerProtectionCellDividerView == null) {
        break missingId;
      }
      CellDividerBinding binding_buyerProtectionCellDividerView = CellDividerBinding.bind(buyerProtectionCellDividerView);

      id = R.id.buyer_protection_learn_more_textview;
      TextView buyerProtectionLearnMoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (buyerProtectionLearnMoreTextview == null) {
        break missingId;
      }

      id = R.id.buyer_protection_logo_imageview;
      ImageView buyerProtectionLogoImageview = ViewBindings.findChildViewById(rootView, id);
      if (buyerProtectionLogoImageview == null) {
        break missingId;
      }

      return new CellBuyerProtectionBinding(rootView, binding_buyerProtectionCellDividerView,
          buyerProtectionLearnMoreTextview, buyerProtectionLogoImageview);
    }
    // For example, if the logo is absent, the message ends with the resource name of
    // buyer_protection_logo_imageview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
