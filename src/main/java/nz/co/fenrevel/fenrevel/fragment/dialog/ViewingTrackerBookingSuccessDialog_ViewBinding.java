/*
 * Binds a ViewingTrackerBookingSuccessDialog to its layout: two buttons wired to onPrimaryClick
 * and onSecondaryClick, the viewing date and time texts, and a colour and two pixel sizes read
 * from the source view's resources. The resource values are resolved once, at bind time, from the
 * source's context. unbind clears the view fields and both click listeners but leaves the colour
 * and sizes in place, and it may run only once.
 */
package nz.co.fenrevel.fenrevel.fragment.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public final class ViewingTrackerBookingSuccessDialog_ViewBinding implements Unbinder {
  private ViewingTrackerBookingSuccessDialog target;

  /**
   * The secondary button, kept so unbind can remove its listener.
   */
  private View view2131364439;

  /**
   * The primary button, kept for the same reason.
   */
  private View view2131364154;

  public ViewingTrackerBookingSuccessDialog_ViewBinding(final ViewingTrackerBookingSuccessDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.secondary_button, "field 'secondaryButton' and method 'onSecondaryClick'");
    // The view is first found without a type so it can take the listener, then cast; a view with
    // this id that is not a Button throws.
    target.secondaryButton = Utils.castView(view, R.id.secondary_button, "field 'secondaryButton'", Button.class);
    view2131364439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSecondaryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.primary_button, "field 'primaryButton' and method 'onPrimaryClick'");
    target.primaryButton = Utils.castView(view, R.id.primary_button, "field 'primaryButton'", Button.class);
    view2131364154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrimaryClick();
      }
    });
    target.viewingTimeTextView = Utils.findRequiredViewAsType(source, R.id.viewing_time, "field 'viewingTimeTextView'", TextView.class);
    target.viewingDateTextView = Utils.findRequiredViewAsType(source, R.id.viewing_date, "field 'viewingDateTextView'", TextView.class);

    // The dimensions come back as whole pixels for the device's density, and the colour follows
    // the context's theme where the platform supports it.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.secondaryTextColor = ContextCompat.getColor(context, R.color.text_secondary_light);
    target.maxDialogWidth = res.getDimensionPixelSize(R.dimen.viewing_tracker_confirmation_dialog_max_width);
    target.dialogHeight = res.getDimensionPixelSize(R.dimen.viewing_tracker_confirmation_dialog_height);
  }

  @Override
  public void unbind() {
    ViewingTrackerBookingSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.secondaryButton = null;
    target.primaryButton = null;
    target.viewingTimeTextView = null;
    target.viewingDateTextView = null;

    view2131364439.setOnClickListener(null);
    view2131364439 = null;
    view2131364154.setOnClickListener(null);
    view2131364154 = null;
  }
}
