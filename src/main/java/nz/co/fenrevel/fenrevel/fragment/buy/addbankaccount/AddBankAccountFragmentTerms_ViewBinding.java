/*
 * Connects the terms step's layout to its fragment. It stores the logo, title, subtitle, agreement
 * text and next button on the fragment, and routes next and back clicks and changes to the
 * agreement switch to fragment methods. The switch and back button are kept only in this binding
 * so unbind can detach their listeners after clearing the fragment's fields. Unbind may run once;
 * a second call throws.
 */
package nz.co.fenrevel.fenrevel.fragment.buy.addbankaccount;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class AddBankAccountFragmentTerms_ViewBinding implements Unbinder {
  private AddBankAccountFragmentTerms target;

  private View nextButtonView;

  /**
   * Switch view held so unbind can clear its checked-change listener; the fragment has no field
   * for it.
   */
  private View agreeTermsSwitchView;

  private View backButtonView;

  public AddBankAccountFragmentTerms_ViewBinding(final AddBankAccountFragmentTerms target,
      View source) {
    this.target = target;

    View view;
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.logo_imageView, "field 'logoImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'titleTextView'", TextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitle_textView, "field 'subtitleTextView'", TextView.class);
    target.agreeTermsTextView = Utils.findRequiredViewAsType(source, R.id.agree_terms_textView, "field 'agreeTermsTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onNextButtonClick'");
    target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextButtonClick();
      }
    });
    // Found as a plain View and cast to CompoundButton only where the listener is set, so a view
    // of another type under this id fails with ClassCastException rather than the library's own
    // message.
    view = Utils.findRequiredView(source, R.id.agree_terms_switch, "method 'onAgreeTermsSwitchChanged'");
    agreeTermsSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Forwards the switch and its new checked state, for example true when the user turns
        // agreement on.
        target.onAgreeTermsSwitchChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackButtonClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddBankAccountFragmentTerms target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoImageView = null;
    target.titleTextView = null;
    target.subtitleTextView = null;
    target.agreeTermsTextView = null;
    target.nextButton = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    ((CompoundButton) agreeTermsSwitchView).setOnCheckedChangeListener(null);
    agreeTermsSwitchView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
