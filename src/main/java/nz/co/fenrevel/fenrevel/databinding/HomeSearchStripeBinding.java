/*
 * Wraps a stripe layout with a LinearLayout root: a title row, a "view all" text, a RecyclerView
 * and an included block bound through LocalSearchEmptyStateBinding. inflate builds the tree and
 * passes its root to bind. bind looks up each view by id and stops at the first one missing,
 * reporting it by resource name in a NullPointerException. The included block is bound by calling
 * that class's own bind on the view found here. HomeSearchStripePromotionsBinding reaches this
 * class by the same route for its nested stripe.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class HomeSearchStripeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardTypeTitleTextview;

  /**
   * Holds a nested binding rather than a raw view, so the included block's children are reached
   * through localSearch's own fields.
   */
  @NonNull
  public final LocalSearchEmptyStateBinding localSearch;

  @NonNull
  public final RecyclerView stripeRecyclerView;

  @NonNull
  public final LinearLayout stripeTitleLayout;

  @NonNull
  public final TextView viewAllButton;

  private HomeSearchStripeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardTypeTitleTextview, @NonNull LocalSearchEmptyStateBinding localSearch,
      @NonNull RecyclerView stripeRecyclerView, @NonNull LinearLayout stripeTitleLayout,
      @NonNull TextView viewAllButton) {
    this.rootView = rootView;
    this.cardTypeTitleTextview = cardTypeTitleTextview;
    this.localSearch = localSearch;
    this.stripeRecyclerView = stripeRecyclerView;
    this.stripeTitleLayout = stripeTitleLayout;
    this.viewAllButton = viewAllButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent with attachToParent set to true fails at addView. With the flag false, parent
   * only supplies layout params to the inflater.
   */
  @NonNull
  public static HomeSearchStripeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_search_stripe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The final cast fails otherwise, but only after every lookup
   * has succeeded.
   */
  @NonNull
  public static HomeSearchStripeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cardTypeTitleTextview;
      TextView cardTypeTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeTitleTextview == null) {
        break missingId;
      }

      id = R.id.localSearch;
      View localSearch = ViewBindings.findChildViewById(rootView, id);
      if (localSearch == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it raises propagates at
      // once, so a missing stripeRecyclerView would not be reported in that case.
      LocalSearchEmptyStateBinding binding_localSearch = LocalSearchEmptyStateBinding.bind(localSearch);

      id = R.id.stripeRecyclerView;
      RecyclerView stripeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stripeRecyclerView == null) {
        break missingId;
      }

      id = R.id.stripeTitleLayout;
      LinearLayout stripeTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (stripeTitleLayout == null) {
        break missingId;
      }

      id = R.id.viewAllButton;
      TextView viewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllButton == null) {
        break missingId;
      }

      // The binding is built only after all five views are found and the nested binding exists.
      return new HomeSearchStripeBinding((LinearLayout) rootView, cardTypeTitleTextview,
          binding_localSearch, stripeRecyclerView, stripeTitleLayout, viewAllButton);
    }
    // After a break, id still holds the id that failed. Its resource name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
