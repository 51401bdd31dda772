/*
 * Wraps a ChipGroup and its one required date chip, so callers get typed references without
 * repeating view lookups. There is no inflate method, so the only way in is bind. bind treats the
 * given view itself as the group, searches its children for the chip, and fails fast if the chip
 * is absent.
 */
package nz.co.fenrevel.remoteconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.remoteconfig.R;

@Instrumented
public final class ConfigExpiryChipsBinding implements ViewBinding {
  @NonNull
  private final ChipGroup rootView;

  @NonNull
  public final ChipGroup expiryChipGroup;

  @NonNull
  public final Chip expiryDateChip;

  private ConfigExpiryChipsBinding(@NonNull ChipGroup rootView, @NonNull ChipGroup expiryChipGroup,
      @NonNull Chip expiryDateChip) {
    this.rootView = rootView;
    this.expiryChipGroup = expiryChipGroup;
    this.expiryDateChip = expiryDateChip;
  }

  @Override
  @NonNull
  public ChipGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigExpiryChipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly, so passing a view that is not a ChipGroup throws
      // ClassCastException rather than the missing-view error below.
      ChipGroup expiryChipGroup = (ChipGroup) rootView;

      id = R.id.expiryDateChip;
      Chip expiryDateChip = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateChip == null) {
        break missingId;
      }

      // expiryChipGroup and rootView refer to the same object; both fields exist so the group is
      // reachable by name as well as through getRoot.
      return new ConfigExpiryChipsBinding((ChipGroup) rootView, expiryChipGroup, expiryDateChip);
    }
    // Reached only through the break. At that point id still holds the ID that was not found, so
    // the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
