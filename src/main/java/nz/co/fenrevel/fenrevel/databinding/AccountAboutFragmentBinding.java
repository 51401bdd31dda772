/*
 * Holds typed references to the views of a layout whose root is a ScrollView, so callers do not
 * have to search the view tree again. The static bind method looks up each required child by ID in
 * a fixed order and stops at the first one that is absent, then throws with that ID's resource
 * name. Only when every lookup succeeds does it build the instance through the private
 * constructor. All fields are final and set only there, so an instance never holds a null view.
 * getRoot returns the ScrollView that bind was given.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.ListItem;

public final class AccountAboutFragmentBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to ScrollView; it is taken by cast rather than found by ID
   * like the fields below.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView acknowledgementsTextView;

  @NonNull
  public final ListItem betaSignUpCell;

  @NonNull
  public final TextView codeOfConductTextView;

  @NonNull
  public final ListItem giveUsFeedbackCell;

  @NonNull
  public final TextView openSourceLicensesTextView;

  @NonNull
  public final TextView privacyPolicyTextView;

  @NonNull
  public final ListItem rateOurAppCell;

  @NonNull
  public final TextView significantContributionsTextView;

  @NonNull
  public final TextView termsAndConditionsTextView;

  @NonNull
  public final TextView versionTextView;

  @NonNull
  public final LinearLayout verticalLayoutParent;

  /**
   * Private, so bind is the only way to get an instance, which keeps every field non-null.
   */
  private AccountAboutFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView acknowledgementsTextView, @NonNull ListItem betaSignUpCell,
      @NonNull TextView codeOfConductTextView, @NonNull ListItem giveUsFeedbackCell,
      @NonNull TextView openSourceLicensesTextView, @NonNull TextView privacyPolicyTextView,
      @NonNull ListItem rateOurAppCell, @NonNull TextView significantContributionsTextView,
      @NonNull TextView termsAndConditionsTextView, @NonNull TextView versionTextView,
      @NonNull LinearLayout verticalLayoutParent) {
    this.rootView = rootView;
    this.acknowledgementsTextView = acknowledgementsTextView;
    this.betaSignUpCell = betaSignUpCell;
    this.codeOfConductTextView = codeOfConductTextView;
    this.giveUsFeedbackCell = giveUsFeedbackCell;
    this.openSourceLicensesTextView = openSourceLicensesTextView;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.rateOurAppCell = rateOurAppCell;
    this.significantContributionsTextView = significantContributionsTextView;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
    this.versionTextView = versionTextView;
    this.verticalLayoutParent = verticalLayoutParent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Expects the root of the about layout. A root that holds every child but is not a ScrollView
   * fails at the final cast with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public static AccountAboutFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the block and set before each lookup, so after a break it still holds the
    // ID of the view that was not found.
    int id;
    // Labelled block: break missingId jumps past the return to the error path. Lookups run in the
    // order written, so the first absent view is the one reported. For example, if the first two
    // are found and codeOfConductTextView is not, id is still R.id.codeOfConductTextView when
    // control leaves the block.
    missingId: {
      id = R.id.acknowledgementsTextView;
      TextView acknowledgementsTextView = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgementsTextView == null) {
        break missingId;
      }

      id = R.id.betaSignUpCell;
      ListItem betaSignUpCell = ViewBindings.findChildViewById(rootView, id);
      if (betaSignUpCell == null) {
        break missingId;
      }

      id = R.id.codeOfConductTextView;
      TextView codeOfConductTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeOfConductTextView == null) {
        break missingId;
      }

      id = R.id.giveUsFeedbackCell;
      ListItem giveUsFeedbackCell = ViewBindings.findChildViewById(rootView, id);
      if (giveUsFeedbackCell == null) {
        break missingId;
      }

      id = R.id.openSourceLicensesTextView;
      TextView openSourceLicensesTextView = ViewBindings.findChildViewById(rootView, id);
      if (openSourceLicensesTextView == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTextView;
      TextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.rateOurAppCell;
      ListItem rateOurAppCell = ViewBindings.findChildViewById(rootView, id);
      if (rateOurAppCell == null) {
        break missingId;
      }

      id = R.id.significantContributionsTextView;
      TextView significantContributionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (significantContributionsTextView == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsTextView;
      TextView termsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTextView == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      id = R.id.verticalLayoutParent;
      LinearLayout verticalLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (verticalLayoutParent == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new AccountAboutFragmentBinding((ScrollView) rootView, acknowledgementsTextView,
          betaSignUpCell, codeOfConductTextView, giveUsFeedbackCell, openSourceLicensesTextView,
          privacyPolicyTextView, rateOurAppCell, significantContributionsTextView,
          termsAndConditionsTextView, versionTextView, verticalLayoutParent);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, so the message
    // names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null, so callers can use the
    // fields without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
