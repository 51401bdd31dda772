/*
 * Holds typed references to the badge icon, main icon and label of a bottom-bar tab layout, found
 * by id under a root view. inflate fills a given parent with the layout and then binds against
 * that parent, so the parent becomes the binding's root. bind alone works on any view that already
 * contains the three children, and it fails on the first one it cannot find.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class BadgeableBottomBarTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView badgeImageView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private BadgeableBottomBarTabBinding(@NonNull View rootView, @NonNull ImageView badgeImageView,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.badgeImageView = badgeImageView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeableBottomBarTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check keeps the NonNull contract even for callers that ignore the annotation,
    // and it fails before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.badgeable_bottom_bar_tab, parent);
    return bind(parent);
  }

  @NonNull
  public static BadgeableBottomBarTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one that was not found.
    int id;
    missingId: {
      id = R.id.badgeImageView;
      ImageView badgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new BadgeableBottomBarTabBinding(rootView, badgeImageView, imageView, textView);
    }
    // Example: if badgeImageView is found but imageView is not, id still holds R.id.imageView and
    // the message names it through its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
