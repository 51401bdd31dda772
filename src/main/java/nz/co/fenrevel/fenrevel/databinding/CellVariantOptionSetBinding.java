/*
 * Binds a layout whose whole content is one TextView used as the variant header, so bind needs no
 * child lookup.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class CellVariantOptionSetBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView variantHeaderTextview;

  private CellVariantOptionSetBinding(@NonNull TextView rootView,
      @NonNull TextView variantHeaderTextview) {
    this.rootView = rootView;
    this.variantHeaderTextview = variantHeaderTextview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellVariantOptionSetBinding bind(@NonNull View rootView) {
    // Explicit null guard. Casting null succeeds in Java, so without this check the binding would
    // be built holding null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Header and root are the same view; a root that is not a TextView throws ClassCastException
    // here.
    TextView variantHeaderTextview = (TextView) rootView;

    return new CellVariantOptionSetBinding((TextView) rootView, variantHeaderTextview);
  }
}
