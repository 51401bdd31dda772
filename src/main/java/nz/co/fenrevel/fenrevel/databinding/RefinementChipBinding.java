/*
 * Wraps the refinement_chip layout, whose root is a FrameLayout holding a Chip with id
 * refinementChip. inflate builds the views and can attach them to a parent. It then hands the root
 * to bind, which looks up the chip and returns the binding, or throws if the chip is absent.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.Chip;

public final class RefinementChipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Chip refinementChip;

  private RefinementChipBinding(@NonNull FrameLayout rootView, @NonNull Chip refinementChip) {
    this.rootView = rootView;
    this.refinementChip = refinementChip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefinementChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefinementChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards. That way root is the
    // layout's own root, not the parent, which is what bind's FrameLayout cast expects.
    View root = inflater.inflate(R.layout.refinement_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefinementChipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      Chip refinementChip = ViewBindings.findChildViewById(rootView, R.id.refinementChip);
      if (refinementChip == null) {
        id = R.id.refinementChip;
        break missingId;
      }

      return new RefinementChipBinding((FrameLayout) rootView, refinementChip);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
