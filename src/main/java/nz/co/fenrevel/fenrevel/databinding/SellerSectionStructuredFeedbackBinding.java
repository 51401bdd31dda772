/*
 * Wraps an inflated card layout so callers get typed access to its three feedback rows, each
 * exposed as a SellerSectionFeedbackRowBinding rather than a raw view. The only entry point, bind,
 * finds each row by id under the given root and binds it in turn. It builds the instance only
 * after all three succeed; the first id it cannot find ends in a NullPointerException naming that
 * id. No inflate method is offered, so the caller must supply an already inflated view.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

/**
 * A view binding class for the {@code seller_section_structured_feedback.xml}.
 */
@Instrumented
public final class SellerSectionStructuredFeedbackBinding implements ViewBinding {
  /**
   * Same object bind received, narrowed to CardView; getRoot hands it back unchanged.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SellerSectionFeedbackRowBinding deliversOnTimeLayout;

  @NonNull
  public final SellerSectionFeedbackRowBinding itemAsDescribedLayout;

  @NonNull
  public final SellerSectionFeedbackRowBinding sellerCommunicationLayout;

  private SellerSectionStructuredFeedbackBinding(@NonNull CardView rootView,
      @NonNull SellerSectionFeedbackRowBinding deliversOnTimeLayout,
      @NonNull SellerSectionFeedbackRowBinding itemAsDescribedLayout,
      @NonNull SellerSectionFeedbackRowBinding sellerCommunicationLayout) {
    this.rootView = rootView;
    this.deliversOnTimeLayout = deliversOnTimeLayout;
    this.itemAsDescribedLayout = itemAsDescribedLayout;
    this.sellerCommunicationLayout = sellerCommunicationLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * rootView must be a CardView, but that cast runs only after all three rows are found, so a
   * missing row is reported ahead of a wrong root type.
   */
  @NonNull
  public static SellerSectionStructuredFeedbackBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.deliversOnTimeLayout;
      View deliversOnTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliversOnTimeLayout == null) {
        break missingId;
      }
      // Each row is bound as soon as it is found, so any exception from the nested bind propagates
      // before the later ids are checked.
      SellerSectionFeedbackRowBinding binding_deliversOnTimeLayout = SellerSectionFeedbackRowBinding.bind(deliversOnTimeLayout);

      id = R.id.itemAsDescribedLayout;
      View itemAsDescribedLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemAsDescribedLayout == null) {
        break missingId;
      }
      SellerSectionFeedbackRowBinding binding_itemAsDescribedLayout = SellerSectionFeedbackRowBinding.bind(itemAsDescribedLayout);

      id = R.id.sellerCommunicationLayout;
      View sellerCommunicationLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellerCommunicationLayout == null) {
        break missingId;
      }
      SellerSectionFeedbackRowBinding binding_sellerCommunicationLayout = SellerSectionFeedbackRowBinding.bind(sellerCommunicationLayout);

      return new SellerSectionStructuredFeedbackBinding((CardView) rootView, binding_deliversOnTimeLayout, binding_itemAsDescribedLayout, binding_sellerCommunicationLayout);
    }
    // Reached only through a break. For example, if the second and third rows are both absent, id
    // still holds itemAsDescribedLayout, and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
