/*
 * Wraps an already-inflated card whose root is a CardView and looks up its four required children
 * once, so callers read typed fields instead of searching by id again. Only bind is offered, so
 * the layout must be inflated elsewhere and its root handed in. bind checks the children in a
 * fixed order. It either returns an instance with every field set or throws, so no field of a
 * returned binding is null.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingDetailsMyAutoShopCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final TextView cardTitleTextView;

  @NonNull
  public final MaterialButton checkItOutButton;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Refers to the same object as rootView, because bind casts the root a second time rather than
   * searching for a child.
   */
  @NonNull
  public final CardView myAutoShopCard;

  private CellListingDetailsMyAutoShopCardBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout card, @NonNull TextView cardTitleTextView,
      @NonNull MaterialButton checkItOutButton, @NonNull TextView descriptionTextView,
      @NonNull CardView myAutoShopCard) {
    this.rootView = rootView;
    this.card = card;
    this.cardTitleTextView = cardTitleTextView;
    this.checkItOutButton = checkItOutButton;
    this.descriptionTextView = descriptionTextView;
    this.myAutoShopCard = myAutoShopCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsMyAutoShopCardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardTitleTextView;
      TextView cardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleTextView == null) {
        break missingId;
      }

      id = R.id.checkItOutButton;
      MaterialButton checkItOutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkItOutButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      CardView myAutoShopCard = (CardView) rootView;

      return new CellListingDetailsMyAutoShopCardBinding((CardView) rootView, card, cardTitleTextView, checkItOutButton, descriptionTextView, myAutoShopCard);
    }
    // For example, if cardTitleTextView is absent, id still holds R.id.cardTitleTextView and the
    // message ends with that resource's full name, in the form package:id/cardTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
