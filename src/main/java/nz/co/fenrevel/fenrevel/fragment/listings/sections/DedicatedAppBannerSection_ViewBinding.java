/*
 * Binds the banner's icon, title and subtitle, and routes taps on its clear button to the
 * section's onClearClicked. The clear button is held only by this binder so that unbind can detach
 * its listener; the section itself never gets a field for it.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public final class DedicatedAppBannerSection_ViewBinding implements Unbinder {
  private DedicatedAppBannerSection target;

  private View clearView;

  public DedicatedAppBannerSection_ViewBinding(final DedicatedAppBannerSection target,
      View source) {
    this.target = target;

    View view;
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.image_app_icon, "field 'iconImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.text_subtitle, "field 'subtitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_clear, "method 'onClearClicked'");
    clearView = view;
    // The debouncing listener drops a tap that arrives before the previous tap's posted re-enable
    // has run, and this gate is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DedicatedAppBannerSection target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImageView = null;
    target.titleTextView = null;
    target.subtitleTextView = null;

    clearView.setOnClickListener(null);
    clearView = null;
  }
}
