/*
 * Holds typed references to the views of an offer-exchange screen whose root is a
 * ConstraintLayout, so callers reach each child without doing their own id lookups. The static
 * bind method is the only way to build an instance. It searches the given root for each required
 * child id in a fixed order, wraps the toolbar and the two header views in their own binding
 * objects, and passes everything to the private constructor. All fields are final and set once, so
 * an instance reflects the view tree as it was when bind ran. If any child is absent, bind throws
 * instead of returning a partial binding.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class OfferExchangeFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeInfobox;

  @NonNull
  public final LinearLayout exchangeOffersMainToolbar;

  /**
   * Holds a nested binding rather than the view itself, so the toolbar's own children are reached
   * through that object.
   */
  @NonNull
  public final ToolbarExchangeOffersBinding exchangeOffersToolbar;

  @NonNull
  public final RecyclerView exchangeRecyclerView;

  @NonNull
  public final MaterialButton makeOfferButton;

  @NonNull
  public final MaterialCardView makeOfferButtonLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView remainingOfferTextView;

  /**
   * viewListingCard and viewListingCardInline share one binding type but are two separate
   * instances, each built from the view found under its own id.
   */
  @NonNull
  public final ExchangeHeaderLayoutBinding viewListingCard;

  @NonNull
  public final ExchangeHeaderLayoutBinding viewListingCardInline;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private OfferExchangeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeInfobox, @NonNull LinearLayout exchangeOffersMainToolbar,
      @NonNull ToolbarExchangeOffersBinding exchangeOffersToolbar,
      @NonNull RecyclerView exchangeRecyclerView, @NonNull MaterialButton makeOfferButton,
      @NonNull MaterialCardView makeOfferButtonLayout, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView remainingOfferTextView,
      @NonNull ExchangeHeaderLayoutBinding viewListingCard,
      @NonNull ExchangeHeaderLayoutBinding viewListingCardInline) {
    this.rootView = rootView;
    this.composeInfobox = composeInfobox;
    this.exchangeOffersMainToolbar = exchangeOffersMainToolbar;
    this.exchangeOffersToolbar = exchangeOffersToolbar;
    this.exchangeRecyclerView = exchangeRecyclerView;
    this.makeOfferButton = makeOfferButton;
    this.makeOfferButtonLayout = makeOfferButtonLayout;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.remainingOfferTextView = remainingOfferTextView;
    this.viewListingCard = viewListingCard;
    this.viewListingCardInline = viewListingCardInline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferExchangeFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and the block is left, id still holds the id
    // that failed, and the error message names that id.
    int id;
    // Any null lookup breaks out of this labeled block and skips the return, so reaching the code
    // after the block always means a required view was missing. Checks run in the order written,
    // so only the first absent id is reported: if both compose_infobox and progressBar are absent,
    // the message names compose_infobox.
    missingId: {
      id = R.id.compose_infobox;
      ComposeView composeInfobox = ViewBindings.findChildViewById(rootView, id);
      if (composeInfobox == null) {
        break missingId;
      }

      id = R.id.exchangeOffersMainToolbar;
      LinearLayout exchangeOffersMainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (exchangeOffersMainToolbar == null) {
        break missingId;
      }

      id = R.id.exchangeOffersToolbar;
      // Found as a plain View because it is handed to ToolbarExchangeOffersBinding.bind, which
      // builds the nested binding from it.
      View exchangeOffersToolbar = ViewBindings.findChildViewById(rootView, id);
      if (exchangeOffersToolbar == null) {
        break missingId;
      }
      ToolbarExchangeOffersBinding binding_exchangeOffersToolbar = ToolbarExchangeOffersBinding.bind(exchangeOffersToolbar);

      id = R.id.exchangeRecyclerView;
      RecyclerView exchangeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRecyclerView == null) {
        break missingId;
      }

      id = R.id.makeOfferButton;
      MaterialButton makeOfferButton = ViewBindings.findChildViewById(rootView, id);
      if (makeOfferButton == null) {
        break missingId;
      }

      id = R.id.makeOfferButtonLayout;
      MaterialCardView makeOfferButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (makeOfferButtonLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.remainingOfferTextView;
      TextView remainingOfferTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainingOfferTextView == null) {
        break missingId;
      }

      id = R.id.viewListingCard;
      View viewListingCard = ViewBindings.findChildViewById(rootView, id);
      if (viewListingCard == null) {
        break missingId;
      }
      ExchangeHeaderLayoutBinding binding_viewListingCard = ExchangeHeaderLayoutBinding.bind(viewListingCard);

      id = R.id.viewListingCardInline;
      View viewListingCardInline = ViewBindings.findChildViewById(rootView, id);
      if (viewListingCardInline == null) {
        break missingId;
      }
      ExchangeHeaderLayoutBinding binding_viewListingCardInline = ExchangeHeaderLayoutBinding.bind(viewListingCardInline);

      // The cast requires the passed root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException, even after every child lookup has succeeded.
      return new OfferExchangeFragmentBinding((ConstraintLayout) rootView, composeInfobox,
          exchangeOffersMainToolbar, binding_exchangeOffersToolbar, exchangeRecyclerView,
          makeOfferButton, makeOfferButtonLayout, progressBar, refreshLayout, remainingOfferTextView,
          binding_viewListingCard, binding_viewListingCardInline);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
