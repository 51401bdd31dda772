/*
 * Holds typed references to the views of the dealer enquiry layout: a copy-me switch and its
 * container, the name, email, phone and message edit texts with their wrapping input layouts, a
 * subject spinner and its label, and a progress bar. Callers can use inflate, which builds
 * R.layout.fragment_dealer_enquiry and passes the new tree to bind. They can also call bind
 * directly on a tree they already have. bind looks up each view by id and stops at the first one
 * it cannot find. It calls the private constructor only after every lookup succeeds, so a finished
 * object never holds a null view.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.Switch;

/**
 * The class and all its fields are final, so a binding stays tied to the one view tree it was
 * built from, and a new tree needs a new bind call.
 */
@Instrumented
public final class FragmentDealerEnquiryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is a LinearLayout because bind casts the
   * root to that type before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch fragmentDealerEnquiryCopyMeSwitchCompat;

  @NonNull
  public final RelativeLayout fragmentDealerEnquiryCopyRelativeLayout;

  @NonNull
  public final TextInputEditText fragmentDealerEnquiryEmailTextInputEditText;

  @NonNull
  public final TextInputLayout fragmentDealerEnquiryEmailTextInputLayout;

  @NonNull
  public final TextInputEditText fragmentDealerEnquiryMessageTextInputEditText;

  @NonNull
  public final TextInputLayout fragmentDealerEnquiryMessageTextInputLayout;

  @NonNull
  public final TextInputEditText fragmentDealerEnquiryNameTextInputEditText;

  @NonNull
  public final TextInputLayout fragmentDealerEnquiryNameTextInputLayout;

  @NonNull
  public final TextInputEditText fragmentDealerEnquiryPhoneTextInputEditText;

  @NonNull
  public final TextInputLayout fragmentDealerEnquiryPhoneTextInputLayout;

  @NonNull
  public final ProgressBar fragmentDealerEnquiryProgressBar;

  @NonNull
  public final Spinner fragmentDealerEnquirySubjectSpinner;

  @NonNull
  public final TextView fragmentDealerEnquirySubjectTextView;

  private FragmentDealerEnquiryBinding(@NonNull LinearLayout rootView,
      @NonNull Switch fragmentDealerEnquiryCopyMeSwitchCompat,
      @NonNull RelativeLayout fragmentDealerEnquiryCopyRelativeLayout,
      @NonNull TextInputEditText fragmentDealerEnquiryEmailTextInputEditText,
      @NonNull TextInputLayout fragmentDealerEnquiryEmailTextInputLayout,
      @NonNull TextInputEditText fragmentDealerEnquiryMessageTextInputEditText,
      @NonNull TextInputLayout fragmentDealerEnquiryMessageTextInputLayout,
      @NonNull TextInputEditText fragmentDealerEnquiryNameTextInputEditText,
      @NonNull TextInputLayout fragmentDealerEnquiryNameTextInputLayout,
      @NonNull TextInputEditText fragmentDealerEnquiryPhoneTextInputEditText,
      @NonNull TextInputLayout fragmentDealerEnquiryPhoneTextInputLayout,
      @NonNull ProgressBar fragmentDealerEnquiryProgressBar,
      @NonNull Spinner fragmentDealerEnquirySubjectSpinner,
      @NonNull TextView fragmentDealerEnquirySubjectTextView) {
    this.rootView = rootView;
    this.fragmentDealerEnquiryCopyMeSwitchCompat = fragmentDealerEnquiryCopyMeSwitchCompat;
    this.fragmentDealerEnquiryCopyRelativeLayout = fragmentDealerEnquiryCopyRelativeLayout;
    this.fragmentDealerEnquiryEmailTextInputEditText = fragmentDealerEnquiryEmailTextInputEditText;
    this.fragmentDealerEnquiryEmailTextInputLayout = fragmentDealerEnquiryEmailTextInputLayout;
    this.fragmentDealerEnquiryMessageTextInputEditText = fragmentDealerEnquiryMessageTextInputEditText;
    this.fragmentDealerEnquiryMessageTextInputLayout = fragmentDealerEnquiryMessageTextInputLayout;
    this.fragmentDealerEnquiryNameTextInputEditText = fragmentDealerEnquiryNameTextInputEditText;
    this.fragmentDealerEnquiryNameTextInputLayout = fragmentDealerEnquiryNameTextInputLayout;
    this.fragmentDealerEnquiryPhoneTextInputEditText = fragmentDealerEnquiryPhoneTextInputEditText;
    this.fragmentDealerEnquiryPhoneTextInputLayout = fragmentDealerEnquiryPhoneTextInputLayout;
    this.fragmentDealerEnquiryProgressBar = fragmentDealerEnquiryProgressBar;
    this.fragmentDealerEnquirySubjectSpinner = fragmentDealerEnquirySubjectSpinner;
    this.fragmentDealerEnquirySubjectTextView = fragmentDealerEnquirySubjectTextView;
  }

  /**
   * Returns the same root object that was passed to bind, already typed as LinearLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because parent.addView is
   * called on it.
   */
  @NonNull
  public static FragmentDealerEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand afterwards lets the inflater use parent to work
    // out layout parameters. It also keeps the returned value as the inflated root rather than the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_dealer_enquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required id is looked up in a fixed order, and the first one not found ends the labelled
   * block with id still holding that view's id. For example, if the email edit text is absent,
   * both copy views are found, id becomes R.id.fragmentDealerEnquiryEmailTextInputEditText, the
   * lookup returns null, and the exception names that resource. The views after it are never
   * looked up.
   */
  @NonNull
  public static FragmentDealerEnquiryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for every missing-view case, so the error reporting
    // after it is written once instead of after each lookup.
    missingId: {
      // id is assigned before each lookup, never after, so a break always leaves it pointing at
      // the view that failed.
      id = R.id.fragmentDealerEnquiryCopyMeSwitchCompat;
      // findChildViewById returns null rather than throwing when no view has the id. The
      // assignment casts the result to the declared type, so a view of a different class under
      // this id fails here with ClassCastException instead of reaching the null check.
      Switch fragmentDealerEnquiryCopyMeSwitchCompat = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDealerEnquiryCopyMeSwitchCompat == null) {
        break missingId;
      }

      id = R.id.fragmentDealerEnquiryCopyRelativeLayout;
      RelativeLayout fragmentDealerEnquiryCopyRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDealerEnquiryCopyRelativeLayout == null) {
        break missingId;
      }

      id = R.id.fragmentDealerEnquiryEmailTextInputEditText;
      TextInputEditText fragmentDealerEnquiryEmailTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDealerEnquiryEmailTextInputEditText == null) {
        break missingId;
      }

      id = R.id.fragmentDealerEnquiryEmailTextInputLayout;
      TextInputLayout fragmentDealerEnquiryEmailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDealerEnquiryEmailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.fragmentDealerEnquiryMessageTextInputEditText;
      TextInputEditText fragmentDealerEnquiryMessageTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDealerEnquiryMessageTextInputEditText == null) {
        break missingId;
      }

      id = R.id.fragmentDealerEnquiryMessageTextInputLayout;
      TextInputLayout fragmentDealerEnquiryMessageTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDealerEnquiryMessageTextInputLayout == null) {
        break missingId;
      }

      id = R.id.fragmentDealerEnquiryNameTextInputEditText;
      TextInputEditText fragmentDealerEnquiryNameTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDealerEnquiryNameTextInputEditText == null) {
        break missingId;
      }

      id = R.id.fragmentDealerEnquiryNameTextInputLayout;
      TextInputLayout fragmentDealerEnquiryNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDealerEnquiryNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.fragmentDealerEnquiryPhoneTextInputEditText;
      TextInputEditText fragmentDealerEnquiryPhoneTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDealerEnquiryPhoneTextInputEditText == null) {
        break missingId;
      }

      id = R.id.fragmentDealerEnquiryPhoneTextInputLayout;
      TextInputLayout fragmentDealerEnquiryPhoneTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDealerEnquiryPhoneTextInputLayout == null) {
        break missingId;
      }

      id = R.id.fragmentDealerEnquiryProgressBar;
      ProgressBar fragmentDealerEnquiryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDealerEnquiryProgressBar == null) {
        break missingId;
      }

      id = R.id.fragmentDealerEnquirySubjectSpinner;
      Spinner fragmentDealerEnquirySubjectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDealerEnquirySubjectSpinner == null) {
        break missingId;
      }

      id = R.id.fragmentDealerEnquirySubjectTextView;
      TextView fragmentDealerEnquirySubjectTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDealerEnquirySubjectTextView == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout runs only after every lookup has succeeded, so a root
      // of another type gives a ClassCastException here rather than the missing-view error.
      return new FragmentDealerEnquiryBinding((LinearLayout) rootView,
          fragmentDealerEnquiryCopyMeSwitchCompat, fragmentDealerEnquiryCopyRelativeLayout,
          fragmentDealerEnquiryEmailTextInputEditText, fragmentDealerEnquiryEmailTextInputLayout,
          fragmentDealerEnquiryMessageTextInputEditText, fragmentDealerEnquiryMessageTextInputLayout,
          fragmentDealerEnquiryNameTextInputEditText, fragmentDealerEnquiryNameTextInputLayout,
          fragmentDealerEnquiryPhoneTextInputEditText, fragmentDealerEnquiryPhoneTextInputLayout,
          fragmentDealerEnquiryProgressBar, fragmentDealerEnquirySubjectSpinner,
          fragmentDealerEnquirySubjectTextView);
    }
    // Reached only through a break, so id is always a required view that was not found;
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches this exception, so binding a tree that lacks any of the views
    // above fails at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
