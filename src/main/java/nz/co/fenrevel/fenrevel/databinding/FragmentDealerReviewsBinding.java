/*
 * Binds the dealer reviews layout, which has required and optional views. The progress bar,
 * recycler view and toolbar must exist, and the toolbar is wrapped in its own nested binding. The
 * guideline, header card and header layout may be absent. inflate builds
 * R.layout.fragment_dealer_reviews and passes the tree to bind, which checks the required views in
 * order and throws on the first one missing.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentDealerReviewsBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind stores the root without any cast and accepts a root of any class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar dealerReviewsProgressBar;

  @NonNull
  public final RecyclerView dealerReviewsRecyclerView;

  @Nullable
  public final Guideline guideline;

  @Nullable
  public final MaterialCardView headerCard;

  /**
   * Holds a nested binding built from the header view, or null when no header view was found.
   */
  @Nullable
  public final MotorsDealerReviewScreenHeaderBinding headerLayout;

  @NonNull
  public final ToolbarStandardBinding toolbar;

  private FragmentDealerReviewsBinding(@NonNull View rootView,
      @NonNull ProgressBar dealerReviewsProgressBar,
      @NonNull RecyclerView dealerReviewsRecyclerView, @Nullable Guideline guideline,
      @Nullable MaterialCardView headerCard,
      @Nullable MotorsDealerReviewScreenHeaderBinding headerLayout,
      @NonNull ToolbarStandardBinding toolbar) {
    this.rootView = rootView;
    this.dealerReviewsProgressBar = dealerReviewsProgressBar;
    this.dealerReviewsRecyclerView = dealerReviewsRecyclerView;
    this.guideline = guideline;
    this.headerCard = headerCard;
    this.headerLayout = headerLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * As in the other inflate methods, parent must not be null when attachToParent is true, and the
   * root is added by hand so bind receives the inflated view itself.
   */
  @NonNull
  public static FragmentDealerReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dealer_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealerReviewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dealerReviewsProgressBar;
      ProgressBar dealerReviewsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dealerReviewsProgressBar == null) {
        break missingId;
      }

      id = R.id.dealerReviewsRecyclerView;
      RecyclerView dealerReviewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dealerReviewsRecyclerView == null) {
        break missingId;
      }

      // The optional lookups still overwrite id but have no break, so a missing guideline, header
      // card or header layout never reaches the throw.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.header_card;
      MaterialCardView headerCard = ViewBindings.findChildViewById(rootView, id);

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      MotorsDealerReviewScreenHeaderBinding binding_headerLayout;
      // The nested bind runs only when the header view exists; that call checks its own required
      // views and can throw from inside.
      if (headerLayout != null) {
        binding_headerLayout = MotorsDealerReviewScreenHeaderBinding.bind(headerLayout);
      } else {
        binding_headerLayout = null;
      }

      // The toolbar is required: a null result breaks out here, otherwise
      // ToolbarStandardBinding.bind wraps it, so the toolbar field is never null.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarStandardBinding binding_toolbar = ToolbarStandardBinding.bind(toolbar);

      return new FragmentDealerReviewsBinding(rootView, dealerReviewsProgressBar,
          dealerReviewsRecyclerView, guideline, headerCard, binding_headerLayout, binding_toolbar);
    }
    // id here always refers to the progress bar, the recycler view or the toolbar, because only
    // those lookups can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
