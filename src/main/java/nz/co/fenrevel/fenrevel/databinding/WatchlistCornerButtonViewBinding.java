/*
 * Wraps the watchlist_corner_button_view layout: a FrameLayout root holding a WatchlistFold with
 * id watchListFoldView. inflate builds the views and can attach them to a parent, then bind finds
 * the fold view and returns the binding. If the fold view is missing, bind throws and names its
 * id. Unlike RefinementChipBinding, only the three-argument inflate exists, so callers always
 * supply a parent and an attach flag.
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
import nz.norbenex.WatchlistFold;

public final class WatchlistCornerButtonViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WatchlistFold watchListFoldView;

  private WatchlistCornerButtonViewBinding(@NonNull FrameLayout rootView,
      @NonNull WatchlistFold watchListFoldView) {
    this.rootView = rootView;
    this.watchListFoldView = watchListFoldView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistCornerButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the new view. attachToRoot stays false so
    // the returned view is the layout root that bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.watchlist_corner_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistCornerButtonViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      WatchlistFold watchListFoldView = ViewBindings.findChildViewById(rootView, R.id.watchListFoldView);
      if (watchListFoldView == null) {
        id = R.id.watchListFoldView;
        break missingId;
      }

      return new WatchlistCornerButtonViewBinding((FrameLayout) rootView, watchListFoldView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
