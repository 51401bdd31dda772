/*
 * Binds two views, `fragmentContainer` and `progressBar`, found beneath a view the caller already
 * has. There is no `inflate` method, and the root is stored without a cast. `bind` therefore
 * accepts any `View` that holds both children. It throws with the missing id if either is absent.
 */
package nz.co.fenrevel.jobs.profile.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.profile.legacy.R;

@Instrumented
public final class MergeMultiLevelSelectionBinding implements ViewBinding {
  /**
   * Whatever view was passed to `bind`, kept as a plain `View`.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ProgressBar progressBar;

  private MergeMultiLevelSelectionBinding(@NonNull View rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Checks `fragmentContainer` first and then `progressBar`; if both are missing, only
   * `fragmentContainer` is named.
   */
  @NonNull
  public static MergeMultiLevelSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No cast, so this succeeds for any root type once both children are found.
      return new MergeMultiLevelSelectionBinding(rootView, fragmentContainer, progressBar);
    }
    // Reached only through a `break`. Names the missing id in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
