/*
 * Binds a listings section whose ConstraintLayout root holds a title TextView and a RecyclerView.
 * bind casts the root first, then looks up the title and the list, and the constructor keeps the
 * root in both rootView and layout.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class CellMotorsHomeListingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView listingsTitleTextView;

  @NonNull
  public final RecyclerView recyclerView;

  private CellMotorsHomeListingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView listingsTitleTextView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layout = layout;
    this.listingsTitleTextView = listingsTitleTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMotorsHomeListingsBinding bind(@NonNull View rootView) {
    // Runs before either lookup, so a root of another class fails with ClassCastException instead
    // of the missing-view message.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.listingsTitleTextView;
      TextView listingsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (listingsTitleTextView == null) {
        break missingId;
      }

      // Checked second; if the title was absent the search has already broken out, so the message
      // names the title even when this list is absent too.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new CellMotorsHomeListingsBinding((ConstraintLayout) rootView, layout,
          listingsTitleTextView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
