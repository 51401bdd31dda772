/*
 * Binds cell_second_keyline_divider, whose layout is a single view with no id. inflate loads the
 * layout and passes it to bind, which keeps the root as a plain View; getRoot returns it
 * unchanged.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nz.co.fenrevel.fenrevel.R;

/**
 * Binding for cell_second_keyline_divider: the layout is a single view without an id, so the
 * binding holds only its root.
 */
public final class CellSecondKeylineDividerBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind needs no cast and the layout's root may be any view type.
   */
  @NonNull
  private final View rootView;

  private CellSecondKeylineDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSecondKeylineDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSecondKeylineDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches through addView only on request; that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cell_second_keyline_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSecondKeylineDividerBinding bind(@NonNull View rootView) {
    // Null input throws NullPointerException with the message "rootView"; any non-null view is
    // accepted without a type check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellSecondKeylineDividerBinding(rootView);
  }
}
