/*
 * Wires ViewingTrackerFragment's enquiry form: it finds each view in the inflated layout, stores
 * it in the fragment's fields, and attaches click, focus and text-change listeners that forward to
 * the fragment's handler methods. Each view that gets a listener is also kept in a private field
 * here, paired with its TextWatcher where it has one, so unbind can detach exactly the same
 * listener instances later. The constructor also reads the comment length limit from an integer
 * resource. unbind may run only once per binding; it nulls the fragment's view fields, then
 * detaches every listener through the views kept here.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.Switch;

public class ViewingTrackerFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets this to null and treats a null value as already cleared.
   */
  private ViewingTrackerFragment target;

  /**
   * Kept only so unbind can remove the click listener from the save button.
   */
  private View view2131362213;

  private View view2131363031;
  /**
   * The watcher instance is kept because removeTextChangedListener needs the same object that was
   * added; a new watcher would not match.
   */
  private TextWatcher view2131363031TextWatcher;

  private View view2131363360;
  private TextWatcher view2131363360TextWatcher;

  private View view2131362821;
  private TextWatcher view2131362821TextWatcher;

  private View view2131364047;
  private TextWatcher view2131364047TextWatcher;

  private View view2131362409;
  private TextWatcher view2131362409TextWatcher;

  /**
   * The anonymous listeners capture this final parameter, not the field, so they keep calling the
   * fragment until unbind detaches them.
   */
  public ViewingTrackerFragment_ViewBinding(final ViewingTrackerFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it only appears in the error
    // thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.vt_save_time_button, "field 'enquireButton' and method 'onEnquireClick'");
    // castView throws if the found view is not a Button, so the id and the field type must agree.
    target.enquireButton = Utils.castView(view, R.id.vt_save_time_button, "field 'enquireButton'", Button.class);
    view2131362213 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not call
    // onEnquireClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnquireClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_first_name, "field 'firstNameEditText' and method 'onFirstNameChanged'");
    target.firstNameEditText = Utils.castView(view, R.id.et_first_name, "field 'firstNameEditText'", EditText.class);
    view2131363031 = view;
    // Only onTextChanged forwards, and it passes the whole current text rather than the changed
    // range; the before and after callbacks stay empty.
    view2131363031TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onFirstNameChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131363031TextWatcher);
    // Each error text view is a plain lookup with no listener, bound right after its matching
    // input field.
    target.firstNameErrorTextView = Utils.findRequiredViewAsType(source, R.id.et_error_first_name, "field 'firstNameErrorTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_last_name, "field 'lastNameEditText' and method 'onLastNameChanged'");
    target.lastNameEditText = Utils.castView(view, R.id.et_last_name, "field 'lastNameEditText'", EditText.class);
    view2131363360 = view;
    view2131363360TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onLastNameChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131363360TextWatcher);
    target.lastNameErrorTextView = Utils.findRequiredViewAsType(source, R.id.et_error_last_name, "field 'lastNameErrorTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.email_address, "field 'emailAddressEditText' and method 'onEmailChanged'");
    target.emailAddressEditText = Utils.castView(view, R.id.email_address, "field 'emailAddressEditText'", EditText.class);
    view2131362821 = view;
    view2131362821TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEmailChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362821TextWatcher);
    target.emailErrorTextView = Utils.findRequiredViewAsType(source, R.id.email_error_text_view, "field 'emailErrorTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_number, "field 'phoneNumberEditText' and method 'onPhoneNumberChanged'");
    target.phoneNumberEditText = Utils.castView(view, R.id.phone_number, "field 'phoneNumberEditText'", EditText.class);
    view2131364047 = view;
    view2131364047TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneNumberChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131364047TextWatcher);
    target.phoneNumberErrorTextView = Utils.findRequiredViewAsType(source, R.id.phone_number_error_text_view, "field 'phoneNumberErrorTextView'", TextView.class);
    // The comment field gets two listeners, one for focus and one for text, and unbind must remove
    // both.
    view = Utils.findRequiredView(source, R.id.comment_text, "field 'commentEditText', method 'onCommentEditTextFocusChanged', and method 'onCommentChanged'");
    target.commentEditText = Utils.castView(view, R.id.comment_text, "field 'commentEditText'", EditText.class);
    view2131362409 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // The boolean passed on is the focus state, true when the comment field gains focus and
        // false when it loses it.
        target.onCommentEditTextFocusChanged(p1);
      }
    });
    view2131362409TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCommentChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362409TextWatcher);
    target.commentErrorTextView = Utils.findRequiredViewAsType(source, R.id.comment_error_text_view, "field 'commentErrorTextView'", TextView.class);
    target.commentCharacterCountTextView = Utils.findRequiredViewAsType(source, R.id.comment_character_count, "field 'commentCharacterCountTextView'", TextView.class);
    // Stored as a plain View with no cast, so any view type at this id is accepted.
    target.viewingTimeLayout = Utils.findRequiredView(source, R.id.viewing_tracker_time_layout, "field 'viewingTimeLayout'");
    target.viewingTimeTextView = Utils.findRequiredViewAsType(source, R.id.viewing_tracker_time_text_view, "field 'viewingTimeTextView'", TextView.class);
    target.viewingTimeIconImageView = Utils.findRequiredViewAsType(source, R.id.viewing_tracker_time_icon_image_view, "field 'viewingTimeIconImageView'", ImageView.class);
    target.viewContainerEmailMeCopy = Utils.findRequiredView(source, R.id.vt_email_copy_container, "field 'viewContainerEmailMeCopy'");
    // The type is the Switch imported from the nz.norbenex package, not android.widget.Switch, so
    // the layout must use that class.
    target.switchEmailMeCopy = Utils.findRequiredViewAsType(source, R.id.vt_send_email_copy_switch, "field 'switchEmailMeCopy'", Switch.class);
    // The context comes from the source view, so the limit is read from the same resources the
    // layout was inflated with.
    Context context = source.getContext();
    // The limit is a plain int read once at bind time; unbind does not reset it, since it is not a
    // view reference.
    target.commentMaxLength = context.getResources().getInteger(R.integer.viewing_tracker_form_comment_max_length);
  }

  @Override
  public void unbind() {
    ViewingTrackerFragment target = this.target;
    // A second unbind throws here before anything is cleared, so listeners are removed at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled first, and listeners are removed afterwards through this
    // binding's own view fields, which are still set.
    target.enquireButton = null;
    target.firstNameEditText = null;
    target.firstNameErrorTextView = null;
    target.lastNameEditText = null;
    target.lastNameErrorTextView = null;
    target.emailAddressEditText = null;
    target.emailErrorTextView = null;
    target.phoneNumberEditText = null;
    target.phoneNumberErrorTextView = null;
    target.commentEditText = null;
    target.commentErrorTextView = null;
    target.commentCharacterCountTextView = null;
    target.viewingTimeLayout = null;
    target.viewingTimeTextView = null;
    target.viewingTimeIconImageView = null;
    target.viewContainerEmailMeCopy = null;
    target.switchEmailMeCopy = null;

    // Clearing the click listener lets the button stop holding the anonymous listener and, through
    // it, the fragment.
    view2131362213.setOnClickListener(null);
    view2131362213 = null;
    ((TextView) view2131363031).removeTextChangedListener(view2131363031TextWatcher);
    // Each watcher is removed from its view before both references are dropped; dropping them
    // first would leave the watcher attached.
    view2131363031TextWatcher = null;
    view2131363031 = null;
    ((TextView) view2131363360).removeTextChangedListener(view2131363360TextWatcher);
    view2131363360TextWatcher = null;
    view2131363360 = null;
    ((TextView) view2131362821).removeTextChangedListener(view2131362821TextWatcher);
    view2131362821TextWatcher = null;
    view2131362821 = null;
    ((TextView) view2131364047).removeTextChangedListener(view2131364047TextWatcher);
    view2131364047TextWatcher = null;
    view2131364047 = null;
    // The comment field's focus listener is cleared here as well as its text watcher, matching the
    // two listeners added in the constructor.
    view2131362409.setOnFocusChangeListener(null);
    ((TextView) view2131362409).removeTextChangedListener(view2131362409TextWatcher);
    view2131362409TextWatcher = null;
    view2131362409 = null;
  }
}
