/*
 * Wraps a RecyclerView footer row whose whole layout is one MaterialButton, the submit application
 * control. bind() needs no lookups: it casts the given view, so rootView and submitApplicationCta
 * are the same object.
 */
package nz.co.fenrevel.jobs.apply.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class RecyclerViewItemJobApplicationFooterBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton submitApplicationCta;

  private RecyclerViewItemJobApplicationFooterBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton submitApplicationCta) {
    this.rootView = rootView;
    this.submitApplicationCta = submitApplicationCta;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemJobApplicationFooterBinding bind(@NonNull View rootView) {
    // A null view is rejected here with a NullPointerException whose message is the parameter
    // name. Without this check the null cast below would succeed and the binding would hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a MaterialButton throws a ClassCastException here.
    MaterialButton submitApplicationCta = (MaterialButton) rootView;

    return new RecyclerViewItemJobApplicationFooterBinding((MaterialButton) rootView,
        submitApplicationCta);
  }
}
