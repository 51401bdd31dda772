/*
 * Binds a card for one selectable option, rooted at a MaterialCardView. The card exposes title,
 * description, price and original-price texts, a flag text and a radio button. It also holds a
 * second group of views whose ids begin goodFor2Relists: a ConstraintLayout, a title text, a price
 * text and a Switch. bind walks ten ids in a fixed order and throws with the resource name of the
 * first one it cannot find. Otherwise it passes all ten views and the cast root to the private
 * constructor, and the resulting holder never changes its references.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.Switch;

@Instrumented
public final class MarketplaceSellPromotionOptionBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as MaterialCardView so callers can
   * use card methods without casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView flagTextView;

  @NonNull
  public final TextView goodFor2RelistsPriceTextView;

  @NonNull
  public final Switch goodFor2RelistsSwitch;

  @NonNull
  public final TextView goodFor2RelistsTitleTextView;

  /**
   * Bound as its own field next to the goodFor2Relists title, price and switch; like every view
   * here it is required, so bind fails if the layout lacks it.
   */
  @NonNull
  public final ConstraintLayout goodFor2RelistsView;

  @NonNull
  public final TextView optionDescriptionTextView;

  @NonNull
  public final TextView optionPriceTextView;

  @NonNull
  public final RadioButton optionRadioButton;

  @NonNull
  public final TextView optionTitleTextView;

  @NonNull
  public final TextView originalPriceTextView;

  private MarketplaceSellPromotionOptionBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView flagTextView, @NonNull TextView goodFor2RelistsPriceTextView,
      @NonNull Switch goodFor2RelistsSwitch, @NonNull TextView goodFor2RelistsTitleTextView,
      @NonNull ConstraintLayout goodFor2RelistsView, @NonNull TextView optionDescriptionTextView,
      @NonNull TextView optionPriceTextView, @NonNull RadioButton optionRadioButton,
      @NonNull TextView optionTitleTextView, @NonNull TextView originalPriceTextView) {
    this.rootView = rootView;
    this.flagTextView = flagTextView;
    this.goodFor2RelistsPriceTextView = goodFor2RelistsPriceTextView;
    this.goodFor2RelistsSwitch = goodFor2RelistsSwitch;
    this.goodFor2RelistsTitleTextView = goodFor2RelistsTitleTextView;
    this.goodFor2RelistsView = goodFor2RelistsView;
    this.optionDescriptionTextView = optionDescriptionTextView;
    this.optionPriceTextView = optionPriceTextView;
    this.optionRadioButton = optionRadioButton;
    this.optionTitleTextView = optionTitleTextView;
    this.originalPriceTextView = originalPriceTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceSellPromotionOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error message below reports.
    int id;
    // Lookups follow the alphabetical order of the ids, not their place on screen. For example, if
    // both optionRadioButton and flagTextView are absent, the error names flagTextView because it
    // is checked first.
    missingId: {
      id = R.id.flagTextView;
      TextView flagTextView = ViewBindings.findChildViewById(rootView, id);
      if (flagTextView == null) {
        break missingId;
      }

      id = R.id.goodFor2RelistsPriceTextView;
      TextView goodFor2RelistsPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodFor2RelistsPriceTextView == null) {
        break missingId;
      }

      id = R.id.goodFor2RelistsSwitch;
      // Switch here is the imported nz.norbenex type, not android.widget.Switch. The view found
      // under this id must be that class, or the assignment fails with ClassCastException.
      Switch goodFor2RelistsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (goodFor2RelistsSwitch == null) {
        break missingId;
      }

      id = R.id.goodFor2RelistsTitleTextView;
      TextView goodFor2RelistsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodFor2RelistsTitleTextView == null) {
        break missingId;
      }

      id = R.id.goodFor2RelistsView;
      ConstraintLayout goodFor2RelistsView = ViewBindings.findChildViewById(rootView, id);
      if (goodFor2RelistsView == null) {
        break missingId;
      }

      id = R.id.optionDescriptionTextView;
      TextView optionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.optionPriceTextView;
      TextView optionPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionPriceTextView == null) {
        break missingId;
      }

      id = R.id.optionRadioButton;
      RadioButton optionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (optionRadioButton == null) {
        break missingId;
      }

      id = R.id.optionTitleTextView;
      TextView optionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionTitleTextView == null) {
        break missingId;
      }

      id = R.id.originalPriceTextView;
      TextView originalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceTextView == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after every child is found, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new MarketplaceSellPromotionOptionBinding((MaterialCardView) rootView, flagTextView,
          goodFor2RelistsPriceTextView, goodFor2RelistsSwitch, goodFor2RelistsTitleTextView,
          goodFor2RelistsView, optionDescriptionTextView, optionPriceTextView, optionRadioButton,
          optionTitleTextView, originalPriceTextView);
    }
    // Reached only through a break, and every break follows the assignment of the id being
    // checked, so id holds exactly the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
