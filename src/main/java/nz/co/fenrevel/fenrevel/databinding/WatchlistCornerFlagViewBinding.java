/*
 * Wraps the watchlist_corner_flag_view layout, whose root is itself the only view exposed: an
 * ImageView. inflate creates it and can attach it to a parent. bind exposes that same view both as
 * getRoot and as watchlistCornerFlagImageView, so there is no child lookup and no missing-id
 * error.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nz.co.fenrevel.fenrevel.R;

public final class WatchlistCornerFlagViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView watchlistCornerFlagImageView;

  private WatchlistCornerFlagViewBinding(@NonNull ImageView rootView,
      @NonNull ImageView watchlistCornerFlagImageView) {
    this.rootView = rootView;
    this.watchlistCornerFlagImageView = watchlistCornerFlagImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistCornerFlagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.watchlist_corner_flag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistCornerFlagViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold the same object, so changes made through either one affect a single
    // ImageView. A root of any other type throws ClassCastException here.
    return new WatchlistCornerFlagViewBinding((ImageView) rootView, (ImageView) rootView);
  }
}
