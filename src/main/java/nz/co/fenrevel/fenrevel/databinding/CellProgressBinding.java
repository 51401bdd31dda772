/*
 * Binds a progress cell: a RelativeLayout root holding one ProgressBar. inflate builds it from the
 * cell_progress layout and calls bind, which requires the bar to be present.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class CellProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBarCellProgress;

  private CellProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBarCellProgress) {
    this.rootView = rootView;
    this.progressBarCellProgress = progressBarCellProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is added to it with
   * addView.
   */
  @NonNull
  public static CellProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBarCellProgress;
      ProgressBar progressBarCellProgress = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCellProgress == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another class that does contain
      // the bar fails with ClassCastException.
      return new CellProgressBinding((RelativeLayout) rootView, progressBarCellProgress);
    }
    // Reached only when the single lookup returns null, so the message always names
    // progressBarCellProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
