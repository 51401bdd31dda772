/*
 * Binds the sell_breadcrumb_cell layout, whose root is itself the text view, so bind needs no
 * child lookup and getRoot and primaryTextview return the same TextView object.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nz.co.fenrevel.fenrevel.R;

public final class SellBreadcrumbCellBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView primaryTextview;

  private SellBreadcrumbCellBinding(@NonNull TextView rootView,
      @NonNull TextView primaryTextview) {
    this.rootView = rootView;
    this.primaryTextview = primaryTextview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SellBreadcrumbCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attachment is left to the addView call below.
    View root = inflater.inflate(R.layout.sell_breadcrumb_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellBreadcrumbCellBinding bind(@NonNull View rootView) {
    // A null root fails fast with an exception named rootView; a root that is not a TextView fails
    // at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView primaryTextview = (TextView) rootView;
    return new SellBreadcrumbCellBinding((TextView) rootView, primaryTextview);
  }
}
