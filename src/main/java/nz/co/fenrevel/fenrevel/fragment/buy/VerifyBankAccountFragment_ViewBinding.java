/*
 * Binds the bank account verification screen's copy text and PIN field, and forwards editor
 * actions from the PIN field, such as the keyboard's done key, to the fragment. The listener
 * returns the fragment's boolean result, which tells the framework whether the action was handled.
 */
package nz.co.fenrevel.fenrevel.fragment.buy;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class VerifyBankAccountFragment_ViewBinding implements Unbinder {
  private VerifyBankAccountFragment target;

  private View verificationPinEditTextView;

  public VerifyBankAccountFragment_ViewBinding(final VerifyBankAccountFragment target,
      View source) {
    this.target = target;

    View view;
    target.verificationCopyTextView = Utils.findRequiredViewAsType(source, R.id.verification_copy_text_view, "field 'verificationCopyTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.verification_pin_edit_text, "field 'verificationPinEditText' and method 'onVerificationPinEditTextEditorAction'");
    target.verificationPinEditText = Utils.castView(view, R.id.verification_pin_edit_text, "field 'verificationPinEditText'", EditText.class);
    // Kept in its own field so unbind can remove the editor listener after the fragment's field is
    // nulled.
    verificationPinEditTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Passes the text view, action id and key event straight through, and the key event can be
        // null when the action did not come from a key press.
        return target.onVerificationPinEditTextEditorAction(p0, p1, p2);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyBankAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verificationCopyTextView = null;
    target.verificationPinEditText = null;

    ((TextView) verificationPinEditTextView).setOnEditorActionListener(null);
    verificationPinEditTextView = null;
  }
}
