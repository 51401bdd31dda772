/*
 * Holds the views of the about screen's layout, found once by id when bind runs. bind looks up
 * each required child in a fixed order inside a labelled block. The first lookup that returns null
 * breaks out, and the method then throws with that view's resource name. Only when every lookup
 * succeeds does bind cast the root to ScrollView and build the binding, whose fields never change
 * afterwards.
 */
package nz.co.fenrevel.feature.about.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nz.co.fenrevel.feature.about.R;
import nz.norbenex.ListItem;

/**
 * The about module's binding of account_about_fragment: the app's views plus the toolbar the
 * fragment shows when asked to, and the screen root it pads for the system bars.
 */
public final class AccountAboutFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as aboutScreen, since bind passes the root view for
   * both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView acknowledgementsTextView;

  /**
   * The root view itself, not a child; bind fills it from the same cast as rootView.
   */
  @NonNull
  public final ScrollView aboutScreen;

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
  public final Toolbar toolbar;

  @NonNull
  public final TextView versionTextView;

  @NonNull
  public final LinearLayout verticalLayoutParent;

  /**
   * Private, so bind is the only way to build one, and bind calls it only after every view was
   * found.
   */
  private AccountAboutFragmentBinding(@NonNull ScrollView rootView, @NonNull ScrollView aboutScreen,
      @NonNull TextView acknowledgementsTextView, @NonNull ListItem betaSignUpCell,
      @NonNull TextView codeOfConductTextView, @NonNull ListItem giveUsFeedbackCell,
      @NonNull TextView openSourceLicensesTextView, @NonNull TextView privacyPolicyTextView,
      @NonNull ListItem rateOurAppCell, @NonNull TextView significantContributionsTextView,
      @NonNull TextView termsAndConditionsTextView,
      @NonNull Toolbar toolbar, @NonNull TextView versionTextView,
      @NonNull LinearLayout verticalLayoutParent) {
    this.rootView = rootView;
    this.aboutScreen = aboutScreen;
    this.acknowledgementsTextView = acknowledgementsTextView;
    this.betaSignUpCell = betaSignUpCell;
    this.codeOfConductTextView = codeOfConductTextView;
    this.giveUsFeedbackCell = giveUsFeedbackCell;
    this.openSourceLicensesTextView = openSourceLicensesTextView;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.rateOurAppCell = rateOurAppCell;
    this.significantContributionsTextView = significantContributionsTextView;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
    this.toolbar = toolbar;
    this.versionTextView = versionTextView;
    this.verticalLayoutParent = verticalLayoutParent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException rather than returning null when a required view is missing, and
   * ClassCastException if the root is not a ScrollView.
   */
  @NonNull
  public static AccountAboutFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Breaking out of this block skips the constructor and falls through to the throw below.
    missingId: {
      id = R.id.acknowledgementsTextView;
      // findChildViewById returns null when no view with this id is found under rootView, which
      // triggers the break.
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

      id = R.id.toolbar;
      // The toolbar is required like every other view, whether or not the fragment ends up showing
      // it.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // The root is not type-checked until here, so a root that is not a ScrollView throws
      // ClassCastException only after every child was found.
      ScrollView aboutScreen = (ScrollView) rootView;

      return new AccountAboutFragmentBinding((ScrollView) rootView, aboutScreen,
          acknowledgementsTextView, betaSignUpCell, codeOfConductTextView, giveUsFeedbackCell,
          openSourceLicensesTextView, privacyPolicyTextView, rateOurAppCell,
          significantContributionsTextView, termsAndConditionsTextView, toolbar, versionTextView, verticalLayoutParent);
    }
    // getResourceName gives the full name, such as package:id/toolbar when the toolbar is the one
    // missing; only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
