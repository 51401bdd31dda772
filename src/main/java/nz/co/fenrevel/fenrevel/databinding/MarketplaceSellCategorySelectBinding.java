/*
 * Wraps a layout whose root is itself the list item, so chooseCategoryView and getRoot return the
 * same object. bind checks for null, then casts the root to ListItem with no child lookup; a root
 * of another type fails the cast with ClassCastException.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import nz.norbenex.ListItem;

public final class MarketplaceSellCategorySelectBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  @NonNull
  public final ListItem chooseCategoryView;

  private MarketplaceSellCategorySelectBinding(@NonNull ListItem rootView,
      @NonNull ListItem chooseCategoryView) {
    this.rootView = rootView;
    this.chooseCategoryView = chooseCategoryView;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceSellCategorySelectBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ListItem chooseCategoryView = (ListItem) rootView;

    return new MarketplaceSellCategorySelectBinding((ListItem) rootView, chooseCategoryView);
  }
}
