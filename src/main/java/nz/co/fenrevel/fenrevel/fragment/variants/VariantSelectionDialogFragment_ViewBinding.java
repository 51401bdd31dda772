/*
 * Looks up the fragment's recyclerView and progressBarLayout in the inflated view when
 * constructed, and sets both fields back to null in unbind.
 */
package nz.co.fenrevel.fenrevel.fragment.variants;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class VariantSelectionDialogFragment_ViewBinding implements Unbinder {
  private VariantSelectionDialogFragment target;

  @UiThread
  public VariantSelectionDialogFragment_ViewBinding(VariantSelectionDialogFragment target,
      View source) {
    this.target = target;

    // A required view that is missing makes the lookup throw, with the field name quoted in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressBarLayout = Utils.findRequiredView(source, R.id.progress_bar_layout, "field 'progressBarLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VariantSelectionDialogFragment target = this.target;
    // unbind may be called only once, because the target is cleared here and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBarLayout = null;
  }
}
