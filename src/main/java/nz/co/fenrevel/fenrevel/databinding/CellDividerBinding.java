/*
 * Wraps a layout whose root view is itself the divider. bind does no child lookup, and both
 * rootView and cellDividerView refer to the same View.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class CellDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View cellDividerView;

  private CellDividerBinding(@NonNull View rootView, @NonNull View cellDividerView) {
    this.rootView = rootView;
    this.cellDividerView = cellDividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDividerBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, rather than leaving a binding that holds
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as the divider, so this step cannot fail.
    View cellDividerView = rootView;

    return new CellDividerBinding(rootView, cellDividerView);
  }
}
