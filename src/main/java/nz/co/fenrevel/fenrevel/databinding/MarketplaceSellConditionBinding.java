/*
 * Binds a layout whose root is a ChipGroup containing two Chip children, choiceNew and choiceUsed.
 * The root serves as both the binding root and choiceGroup. bind looks up the two chips by id
 * beneath it and throws with the resource name of the first missing id if either is absent.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.Chip;

@Instrumented
public final class MarketplaceSellConditionBinding implements ViewBinding {
  @NonNull
  private final ChipGroup rootView;

  @NonNull
  public final ChipGroup choiceGroup;

  @NonNull
  public final Chip choiceNew;

  @NonNull
  public final Chip choiceUsed;

  private MarketplaceSellConditionBinding(@NonNull ChipGroup rootView,
      @NonNull ChipGroup choiceGroup, @NonNull Chip choiceNew, @NonNull Chip choiceUsed) {
    this.rootView = rootView;
    this.choiceGroup = choiceGroup;
    this.choiceNew = choiceNew;
    this.choiceUsed = choiceUsed;
  }

  @Override
  @NonNull
  public ChipGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceSellConditionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, reported below.
    int id;
    missingId: {
      // The group is the root itself, so no lookup or id is needed for it; a root that is not a
      // ChipGroup fails here with ClassCastException before any chip is searched.
      ChipGroup choiceGroup = (ChipGroup) rootView;

      id = R.id.choiceNew;
      Chip choiceNew = ViewBindings.findChildViewById(rootView, id);
      if (choiceNew == null) {
        break missingId;
      }

      // Reached only once choiceNew was found; reassigning id here means a missing choiceUsed is
      // the one reported.
      id = R.id.choiceUsed;
      Chip choiceUsed = ViewBindings.findChildViewById(rootView, id);
      if (choiceUsed == null) {
        break missingId;
      }

      return new MarketplaceSellConditionBinding((ChipGroup) rootView, choiceGroup, choiceNew,
          choiceUsed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
