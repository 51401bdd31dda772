/*
 * Wraps one inflated suburb-row layout, exposing its title text and radio button as typed fields.
 * Callers pass an already inflated root to bind, which looks up both children by ID and returns a
 * binding, or throws a NullPointerException naming the first ID it could not find.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class MarketplaceSellSuburbItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView marketplaceSuburbItemTitle;

  @NonNull
  public final RadioButton marketplaceSuburbRadioButton;

  private MarketplaceSellSuburbItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView marketplaceSuburbItemTitle,
      @NonNull RadioButton marketplaceSuburbRadioButton) {
    this.rootView = rootView;
    this.marketplaceSuburbItemTitle = marketplaceSuburbItemTitle;
    this.marketplaceSuburbRadioButton = marketplaceSuburbRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceSellSuburbItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path below, with id still
    // holding the ID that was being searched for.
    missingId: {
      id = R.id.marketplaceSuburbItemTitle;
      TextView marketplaceSuburbItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceSuburbItemTitle == null) {
        break missingId;
      }

      id = R.id.marketplaceSuburbRadioButton;
      RadioButton marketplaceSuburbRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceSuburbRadioButton == null) {
        break missingId;
      }

      return new MarketplaceSellSuburbItemBinding((ConstraintLayout) rootView,
          marketplaceSuburbItemTitle, marketplaceSuburbRadioButton);
    }
    // For example, a row with no radio button leaves id at R.id.marketplaceSuburbRadioButton, and
    // getResourceName turns it into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
