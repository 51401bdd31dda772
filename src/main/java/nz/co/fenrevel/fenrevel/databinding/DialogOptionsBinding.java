/*
 * Wraps the dialog_options layout, whose root is a RecyclerView. inflate builds the tree and hands
 * it to bind. bind does no child lookups; it checks for null and casts the root, so recyclerview
 * and getRoot return the same object.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import nz.co.fenrevel.fenrevel.R;

public final class DialogOptionsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private DialogOptionsBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. The inflated root then gets no layout params from a
   * parent.
   */
  @NonNull
  public static DialogOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionsBinding bind(@NonNull View rootView) {
    // Fails early with the name rootView. Without this check, the cast below would pass null
    // through, and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done, because the root is the list. A non-RecyclerView root throws
    // ClassCastException here.
    RecyclerView recyclerview = (RecyclerView) rootView;

    return new DialogOptionsBinding((RecyclerView) rootView, recyclerview);
  }
}
