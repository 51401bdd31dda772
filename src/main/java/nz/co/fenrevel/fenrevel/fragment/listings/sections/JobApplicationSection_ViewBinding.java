/*
 * Binds the job description text and the apply button of a job application section, and forwards
 * taps on that button, with the tapped view, to onApplyForJobClicked. The same button view is both
 * stored on the section and kept here, so unbind can detach its listener.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import nz.co.fenrevel.fenrevel.R;

public final class JobApplicationSection_ViewBinding implements Unbinder {
  private JobApplicationSection target;

  private View applyButtonView;

  public JobApplicationSection_ViewBinding(final JobApplicationSection target, View source) {
    this.target = target;

    View view;
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textview_description, "field 'textViewDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_apply, "field 'buttonApply' and method 'onApplyForJobClicked'");
    // castView fails with IllegalStateException if the view at button_apply is not a
    // MaterialButton, so the click wiring below is reached only for the right type.
    target.buttonApply = Utils.castView(view, R.id.button_apply, "field 'buttonApply'", MaterialButton.class);
    applyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyForJobClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobApplicationSection target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDescription = null;
    target.buttonApply = null;

    applyButtonView.setOnClickListener(null);
    applyButtonView = null;
  }
}
