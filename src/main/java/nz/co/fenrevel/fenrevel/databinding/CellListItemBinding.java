/*
 * Wraps a view whose root is itself a ListItem, exposing it both as the root and as the listItem
 * field; bind does no child lookups, only a cast.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.norbenex.ListItem;

@Instrumented
public final class CellListItemBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  @NonNull
  public final ListItem listItem;

  private CellListItemBinding(@NonNull ListItem rootView, @NonNull ListItem listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; a non-null view of another type fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ListItem listItem = (ListItem) rootView;

    return new CellListItemBinding((ListItem) rootView, listItem);
  }
}
