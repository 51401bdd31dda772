/*
 * Wraps an already-inflated filter-list layout rooted in a RelativeLayout, giving typed access to
 * its dialogProgress FrameLayout, filters RecyclerView and noFiltersTextView. Its only factory,
 * bind, looks up the three children by ID in a fixed order. It throws a NullPointerException
 * naming the first ID that is absent.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class DialogFilterListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout dialogProgress;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  @NonNull
  public final TextView noFiltersTextView;

  private DialogFilterListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout dialogProgress, @NonNull RecyclerView filtersRecyclerView,
      @NonNull TextView noFiltersTextView) {
    this.rootView = rootView;
    this.dialogProgress = dialogProgress;
    this.filtersRecyclerView = filtersRecyclerView;
    this.noFiltersTextView = noFiltersTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these checks decides which ID the error names when several are absent. With
      // both dialogProgress and noFiltersTextView missing, only dialogProgress is reported.
      id = R.id.dialogProgress;
      FrameLayout dialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgress == null) {
        break missingId;
      }

      id = R.id.filtersRecyclerView;
      RecyclerView filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      id = R.id.noFiltersTextView;
      TextView noFiltersTextView = ViewBindings.findChildViewById(rootView, id);
      if (noFiltersTextView == null) {
        break missingId;
      }

      // The object is built only once all three lookups return non-null, so every @NonNull field
      // is filled. The root cast comes last.
      return new DialogFilterListLayoutBinding((RelativeLayout) rootView, dialogProgress,
          filtersRecyclerView, noFiltersTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
