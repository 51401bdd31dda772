/*
 * Holds direct references to a chip row of five views found under a given root, so callers reach
 * each chip without repeated lookups. The static bind method looks each child up by resource ID in
 * a fixed order and stops at the first one it cannot find; otherwise it passes the root and all
 * five views to the private constructor, and getRoot returns that same root.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import nz.co.fenrevel.fenrevel.R;

public final class CellSearchcardPropertyWideListedChipGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Chip boostedChip;

  @NonNull
  public final ChipGroup chipLayout;

  @NonNull
  public final Chip insideViewChip;

  @NonNull
  public final Chip listedDateChip;

  @NonNull
  public final Chip videoChip;

  private CellSearchcardPropertyWideListedChipGroupBinding(@NonNull View rootView,
      @NonNull Chip boostedChip, @NonNull ChipGroup chipLayout, @NonNull Chip insideViewChip,
      @NonNull Chip listedDateChip, @NonNull Chip videoChip) {
    this.rootView = rootView;
    this.boostedChip = boostedChip;
    this.chipLayout = chipLayout;
    this.insideViewChip = insideViewChip;
    this.listedDateChip = listedDateChip;
    this.videoChip = videoChip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSearchcardPropertyWideListedChipGroupBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed; if chipLayout is absent, id stays R.id.chipLayout and the exception
    // names it.
    int id;
    // Any null result breaks out to the error path below, so the return inside runs only when all
    // five lookups succeed.
    missingId: {
      id = R.id.boostedChip;
      Chip boostedChip = ViewBindings.findChildViewById(rootView, id);
      if (boostedChip == null) {
        break missingId;
      }

      id = R.id.chipLayout;
      ChipGroup chipLayout = ViewBindings.findChildViewById(rootView, id);
      if (chipLayout == null) {
        break missingId;
      }

      id = R.id.insideViewChip;
      Chip insideViewChip = ViewBindings.findChildViewById(rootView, id);
      if (insideViewChip == null) {
        break missingId;
      }

      id = R.id.listedDateChip;
      Chip listedDateChip = ViewBindings.findChildViewById(rootView, id);
      if (listedDateChip == null) {
        break missingId;
      }

      id = R.id.videoChip;
      Chip videoChip = ViewBindings.findChildViewById(rootView, id);
      if (videoChip == null) {
        break missingId;
      }

      return new CellSearchcardPropertyWideListedChipGroupBinding(rootView, boostedChip, chipLayout,
          insideViewChip, listedDateChip, videoChip);
    }
    // getResourceName turns the numeric ID into its resource name so the message says which view
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
