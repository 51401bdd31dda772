/*
 * Binds an existing counters-footer view holding bid, view and watcher text views under a
 * LinearLayout root. bind looks up the three text views by id in order and throws a
 * NullPointerException naming the first absent one. The footer layout field is the root view
 * itself, not a looked-up child.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class CellFragmentCountersFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bidsTextView;

  @NonNull
  public final LinearLayout countFooterLayout;

  @NonNull
  public final TextView viewsTextView;

  @NonNull
  public final TextView watchersTextView;

  /**
   * rootView and countFooterLayout receive the same object from bind. getRoot and the public field
   * therefore return one view.
   */
  private CellFragmentCountersFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bidsTextView, @NonNull LinearLayout countFooterLayout,
      @NonNull TextView viewsTextView, @NonNull TextView watchersTextView) {
    this.rootView = rootView;
    this.bidsTextView = bidsTextView;
    this.countFooterLayout = countFooterLayout;
    this.viewsTextView = viewsTextView;
    this.watchersTextView = watchersTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFragmentCountersFooterBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bidsTextView;
      TextView bidsTextView = ViewBindings.findChildViewById(rootView, id);
      if (bidsTextView == null) {
        break missingId;
      }

      // Taken from the root rather than searched by id, so it can never be missing. The id
      // variable is also left unchanged here, and a later failure still reports the correct view.
      // The cast requires the root to be a LinearLayout.
      LinearLayout countFooterLayout = (LinearLayout) rootView;

      id = R.id.viewsTextView;
      TextView viewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewsTextView == null) {
        break missingId;
      }

      // If bids and views are found but watchers is absent, id is watchersTextView when the break
      // happens.
      id = R.id.watchersTextView;
      TextView watchersTextView = ViewBindings.findChildViewById(rootView, id);
      if (watchersTextView == null) {
        break missingId;
      }

      return new CellFragmentCountersFooterBinding((LinearLayout) rootView, bidsTextView,
          countFooterLayout, viewsTextView, watchersTextView);
    }
    // The numeric id from the failing step becomes its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
