/*
 * Wraps a layout whose root is a single ProgressBar with no child views, so bind only checks for
 * null and casts the root, and getRoot returns that same ProgressBar.
 */
package nz.co.fenrevel.jobs.document.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class IncludeDocumentsGenericLoadingIndeterminateBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private IncludeDocumentsGenericLoadingIndeterminateBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDocumentsGenericLoadingIndeterminateBinding bind(@NonNull View rootView) {
    // A null argument fails with a NullPointerException naming the parameter; a root that is not a
    // ProgressBar fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeDocumentsGenericLoadingIndeterminateBinding((ProgressBar) rootView);
  }
}
