/*
 * Connects FingerprintDialogFragment to its inflated layout. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the fragment, wires three
 * click targets to fragment methods, and reads four colours from resources. unbind() reverses this
 * by clearing the view fields and detaching the listeners, and may run only once per binding.
 */
package nz.co.fenrevel.fenrevel.feature.authentication.fingerprint;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class FingerprintDialogFragment_ViewBinding implements Unbinder {
  private FingerprintDialogFragment target;

  /**
   * These three views are held here, apart from the fragment's fields, so unbind() can detach
   * their listeners; the forgot-password view has no fragment field at all.
   */
  private View cancelButtonView;

  private View secondaryButtonView;

  private View forgotPasswordView;

  public FingerprintDialogFragment_ViewBinding(final FingerprintDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with the quoted description naming the field
    // and method that needed it, so a layout missing any of these ids fails at bind time rather
    // than later.
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'onCancelClick'");
    target.cancelButton = Utils.castView(view, R.id.cancel_button, "field 'cancelButton'", Button.class);
    cancelButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has re-enabled
    // it after the previous one, so a quick double tap does not call onCancelClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.secondary_button, "field 'secondaryButton' and method 'onSecondaryButtonClick'");
    target.secondaryButton = Utils.castView(view, R.id.secondary_button, "field 'secondaryButton'", Button.class);
    secondaryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSecondaryButtonClick();
      }
    });
    target.mainFingerprintLayout = Utils.findRequiredViewAsType(source, R.id.main_fingerprint_layout, "field 'mainFingerprintLayout'", RelativeLayout.class);
    target.useFingerprintCheckBox = Utils.findRequiredViewAsType(source, R.id.use_fingerprint_checkbox, "field 'useFingerprintCheckBox'", CheckBox.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'passwordEditText'", EditText.class);
    target.fingerprintIcon = Utils.findRequiredViewAsType(source, R.id.fingerprint_icon, "field 'fingerprintIcon'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.fingerprint_title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.fingerprint_description, "field 'descriptionTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.fingerprint_status, "field 'statusTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_forgot_password, "method 'onForgotPasswordClick'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onForgotPasswordClick();
      }
    });
    // Colours are resolved once, from the source view's context, into int fields; unbind() leaves
    // them in place because they hold values, not views.
    Context context = source.getContext();
    target.fingerprintIconFailed = ContextCompat.getColor(context, R.color.fingerprint_icon_fail);
    target.fingerprintIconSuccess = ContextCompat.getColor(context, R.color.fingerprint_icon_success);
    target.accentColor = ContextCompat.getColor(context, R.color.colorAccent);
    target.disableColor = ContextCompat.getColor(context, R.color.common_google_signin_btn_text_dark_disabled);
  }

  @Override
  public void unbind() {
    FingerprintDialogFragment target = this.target;
    // A second unbind() throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelButton = null;
    target.secondaryButton = null;
    target.mainFingerprintLayout = null;
    target.useFingerprintCheckBox = null;
    target.passwordEditText = null;
    target.fingerprintIcon = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
    target.statusTextView = null;

    // Listeners are cleared so the views no longer hold references to this fragment.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    secondaryButtonView.setOnClickListener(null);
    secondaryButtonView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
  }
}
