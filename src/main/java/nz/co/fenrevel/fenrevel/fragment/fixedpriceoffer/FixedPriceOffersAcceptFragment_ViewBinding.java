/*
 * Binds the accept screen's toolbar, content and loading views into the fragment, and routes
 * confirm and cancel clicks to its handlers through debouncing listeners. Unbind clears the
 * fragment's fields and then removes both listeners through the stored button references. It
 * throws if it is run twice.
 */
package nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class FixedPriceOffersAcceptFragment_ViewBinding implements Unbinder {
  private FixedPriceOffersAcceptFragment target;

  private View view2131362186;

  private View view2131362185;

  public FixedPriceOffersAcceptFragment_ViewBinding(
      final FixedPriceOffersAcceptFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    // content and loading are plain Views with no type check.
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    // Confirm and cancel are wired for clicks only; the fragment gets no field for either button,
    // so the numbered fields are the only references unbind can use.
    view = Utils.findRequiredView(source, R.id.buttonConfirm, "method 'confirmClicked'");
    view2131362186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonCancel, "method 'cancelClicked'");
    view2131362185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FixedPriceOffersAcceptFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.content = null;
    target.loading = null;

    view2131362186.setOnClickListener(null);
    view2131362186 = null;
    view2131362185.setOnClickListener(null);
    view2131362185 = null;
  }
}
