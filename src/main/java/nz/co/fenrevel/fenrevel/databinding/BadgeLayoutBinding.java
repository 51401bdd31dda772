/*
 * Binds a layout whose only view is the badge TextView itself. There is no inflate method, so
 * callers pass an already built view to bind.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView badgeTextview;

  private BadgeLayoutBinding(@NonNull TextView rootView, @NonNull TextView badgeTextview) {
    this.rootView = rootView;
    this.badgeTextview = badgeTextview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null would pass through the casts unchanged and be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup takes place. The root is cast to TextView, so badgeTextview and the root are
    // the same object.
    TextView badgeTextview = (TextView) rootView;

    return new BadgeLayoutBinding((TextView) rootView, badgeTextview);
  }
}
