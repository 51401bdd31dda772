/*
 * Binds a firearms licence form: a disclaimer text, four TextInputEditText fields for the licence
 * and the first, middle and last names, and the LinearLayout holding the name fields. inflate
 * attaches the layout straight into a required parent and then binds that parent, so the binding's
 * root is the caller's container rather than a view from this layout. bind finds the six ids
 * beneath whatever root it is given and, if any is absent, throws a NullPointerException naming
 * the first missing one.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FirearmsLicenseFormBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the caller supplied, which bind stores
   * without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView firearmsDisclaimerTextview;

  @NonNull
  public final TextInputEditText firearmsFirstNameEdittext;

  @NonNull
  public final TextInputEditText firearmsLastNameEdittext;

  @NonNull
  public final TextInputEditText firearmsLicenceEdittext;

  @NonNull
  public final TextInputEditText firearmsMiddleNamesEdittext;

  @NonNull
  public final LinearLayout firearmsNameContainer;

  private FirearmsLicenseFormBinding(@NonNull View rootView,
      @NonNull TextView firearmsDisclaimerTextview,
      @NonNull TextInputEditText firearmsFirstNameEdittext,
      @NonNull TextInputEditText firearmsLastNameEdittext,
      @NonNull TextInputEditText firearmsLicenceEdittext,
      @NonNull TextInputEditText firearmsMiddleNamesEdittext,
      @NonNull LinearLayout firearmsNameContainer) {
    this.rootView = rootView;
    this.firearmsDisclaimerTextview = firearmsDisclaimerTextview;
    this.firearmsFirstNameEdittext = firearmsFirstNameEdittext;
    this.firearmsLastNameEdittext = firearmsLastNameEdittext;
    this.firearmsLicenceEdittext = firearmsLicenceEdittext;
    this.firearmsMiddleNamesEdittext = firearmsMiddleNamesEdittext;
    this.firearmsNameContainer = firearmsNameContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FirearmsLicenseFormBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflation goes into parent and parent is what gets bound, so a null parent is rejected up
    // front with a NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Because parent is non-null, this two-argument form attaches the inflated views to parent;
    // the return value is ignored because the lookups below search under parent itself.
    inflater.inflate(R.layout.firearms_license_form, parent);
    return bind(parent);
  }

  @NonNull
  public static FirearmsLicenseFormBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The six lookups run in field order, and a break at any of them skips the return, so the
    // exception names the earliest id that is absent.
    missingId: {
      id = R.id.firearms_disclaimer_textview;
      TextView firearmsDisclaimerTextview = ViewBindings.findChildViewById(rootView, id);
      if (firearmsDisclaimerTextview == null) {
        break missingId;
      }

      id = R.id.firearms_first_name_edittext;
      TextInputEditText firearmsFirstNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (firearmsFirstNameEdittext == null) {
        break missingId;
      }

      id = R.id.firearms_last_name_edittext;
      TextInputEditText firearmsLastNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (firearmsLastNameEdittext == null) {
        break missingId;
      }

      id = R.id.firearms_licence_edittext;
      TextInputEditText firearmsLicenceEdittext = ViewBindings.findChildViewById(rootView, id);
      if (firearmsLicenceEdittext == null) {
        break missingId;
      }

      id = R.id.firearms_middle_names_edittext;
      TextInputEditText firearmsMiddleNamesEdittext = ViewBindings.findChildViewById(rootView, id);
      if (firearmsMiddleNamesEdittext == null) {
        break missingId;
      }

      id = R.id.firearms_name_container;
      LinearLayout firearmsNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (firearmsNameContainer == null) {
        break missingId;
      }

      // rootView is stored as given, so any View is accepted, provided it is a ViewGroup
      // containing the six ids, since findChildViewById only searches beneath the root.
      return new FirearmsLicenseFormBinding(rootView, firearmsDisclaimerTextview,
          firearmsFirstNameEdittext, firearmsLastNameEdittext, firearmsLicenceEdittext,
          firearmsMiddleNamesEdittext, firearmsNameContainer);
    }
    // getResourceName gives package:type/entry; for example, an absent licence field produces a
    // message ending in id/firearms_licence_edittext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
