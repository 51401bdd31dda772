/*
 * Wraps the loading include, whose root is itself a ProgressBar, so the binding has no child
 * fields and does no id lookups; bind just checks for null and casts.
 */
package nz.co.fenrevel.jobs.feature.home.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class IncludeGenericLoadingIndeterminateBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private IncludeGenericLoadingIndeterminateBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGenericLoadingIndeterminateBinding bind(@NonNull View rootView) {
    // @NonNull does not block null at runtime. Without this check, null would be stored and then
    // returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the include's root is not a ProgressBar.
    return new IncludeGenericLoadingIndeterminateBinding((ProgressBar) rootView);
  }
}
