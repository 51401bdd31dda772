/*
 * Binds the cell_single_select_refinement layout, rooted in a RelativeLayout, to typed fields for
 * its dialogProgress FrameLayout, two TextViews and the filters RecyclerView. inflate creates the
 * view and hands it to bind. bind resolves the four children by ID in a fixed order and throws a
 * NullPointerException naming the first one missing.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class CellSingleSelectRefinementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout dialogProgress;

  @NonNull
  public final TextView disableClickMessage;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  @NonNull
  public final TextView noFiltersTextView;

  private CellSingleSelectRefinementBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout dialogProgress, @NonNull TextView disableClickMessage,
      @NonNull RecyclerView filtersRecyclerView, @NonNull TextView noFiltersTextView) {
    this.rootView = rootView;
    this.dialogProgress = dialogProgress;
    this.disableClickMessage = disableClickMessage;
    this.filtersRecyclerView = filtersRecyclerView;
    this.noFiltersTextView = noFiltersTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater always gets attachToRoot false, and the view is added by hand when attachToParent
   * is true. Passing parent still lets the inflater build layout params from it. If attachToParent
   * is true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static CellSingleSelectRefinementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_single_select_refinement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a layout missing an ID is already in the parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static CellSingleSelectRefinementBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the ID just searched. For example, if the first
    // two views are found and filtersRecyclerView is not, the message names
    // R.id.filtersRecyclerView.
    missingId: {
      id = R.id.dialogProgress;
      FrameLayout dialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgress == null) {
        break missingId;
      }

      id = R.id.disableClickMessage;
      TextView disableClickMessage = ViewBindings.findChildViewById(rootView, id);
      if (disableClickMessage == null) {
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

      // The root is cast last, so missing IDs are reported before a root of the wrong type can
      // fail the cast.
      return new CellSingleSelectRefinementBinding((RelativeLayout) rootView, dialogProgress,
          disableClickMessage, filtersRecyclerView, noFiltersTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
