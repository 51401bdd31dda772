/*
 * Gives the account screen typed access to its views by looking up twenty-one required children of
 * a SwipeRefreshLayout root by ID. bind runs the lookups in the order written inside a labelled
 * block. The first null breaks out, and the ID left in id is turned into a resource name for a
 * NullPointerException. When none is missing, the root is cast and every reference goes to the
 * private constructor, which stores them in final fields. Both getRoot and swipeRefreshAccount end
 * up holding the root view itself.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.ListItem;

public final class AccountFragmentBinding implements ViewBinding {
  /**
   * The root view given to bind; the same object is also stored in swipeRefreshAccount.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialCardView aboutCell;

  @NonNull
  public final ConstraintLayout bookACourierCell;

  @NonNull
  public final TextView bookACourierDescriptionTextView;

  @NonNull
  public final ImageView bookACourierIconImageView;

  @NonNull
  public final TextView bookACourierTitleTextView;

  @NonNull
  public final ListItem choiceCell;

  @NonNull
  public final ListItem contactUsCell;

  @NonNull
  public final ListItem creditCell;

  @NonNull
  public final TextView feedbackTextView;

  @NonNull
  public final ListItem helpCell;

  @NonNull
  public final ListItem jobsProfileCell;

  @NonNull
  public final ListItem logOutCell;

  @NonNull
  public final ListItem myDetailsCell;

  @NonNull
  public final TextView nicknameTextView;

  @NonNull
  public final ListItem payNowCell;

  @NonNull
  public final ListItem pingCell;

  @NonNull
  public final ImageView profilePhotoImageView;

  /**
   * A ScrollView nested under the SwipeRefreshLayout root and found by ID like the other children,
   * so it is a different object from the root.
   */
  @NonNull
  public final ScrollView profileScrollView;

  @NonNull
  public final ListItem sellingOptionsCell;

  @NonNull
  public final ListItem settingsCell;

  /**
   * Not filled by a child lookup: bind casts the root into it, so it is always the same object
   * getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshAccount;

  @NonNull
  public final TextView viewProfileTextView;

  /**
   * Private, so only bind creates instances, and all twenty-two view fields are non-null when it
   * does. Arguments must follow the parameter order: many of them share the ListItem type, so a
   * swap would still compile.
   */
  private AccountFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialCardView aboutCell, @NonNull ConstraintLayout bookACourierCell,
      @NonNull TextView bookACourierDescriptionTextView,
      @NonNull ImageView bookACourierIconImageView, @NonNull TextView bookACourierTitleTextView,
      @NonNull ListItem choiceCell, @NonNull ListItem contactUsCell, @NonNull ListItem creditCell,
      @NonNull TextView feedbackTextView, @NonNull ListItem helpCell,
      @NonNull ListItem jobsProfileCell, @NonNull ListItem logOutCell,
      @NonNull ListItem myDetailsCell, @NonNull TextView nicknameTextView,
      @NonNull ListItem payNowCell, @NonNull ListItem pingCell,
      @NonNull ImageView profilePhotoImageView, @NonNull ScrollView profileScrollView,
      @NonNull ListItem sellingOptionsCell, @NonNull ListItem settingsCell,
      @NonNull SwipeRefreshLayout swipeRefreshAccount, @NonNull TextView viewProfileTextView) {
    this.rootView = rootView;
    this.aboutCell = aboutCell;
    this.bookACourierCell = bookACourierCell;
    this.bookACourierDescriptionTextView = bookACourierDescriptionTextView;
    this.bookACourierIconImageView = bookACourierIconImageView;
    this.bookACourierTitleTextView = bookACourierTitleTextView;
    this.choiceCell = choiceCell;
    this.contactUsCell = contactUsCell;
    this.creditCell = creditCell;
    this.feedbackTextView = feedbackTextView;
    this.helpCell = helpCell;
    this.jobsProfileCell = jobsProfileCell;
    this.logOutCell = logOutCell;
    this.myDetailsCell = myDetailsCell;
    this.nicknameTextView = nicknameTextView;
    this.payNowCell = payNowCell;
    this.pingCell = pingCell;
    this.profilePhotoImageView = profilePhotoImageView;
    this.profileScrollView = profileScrollView;
    this.sellingOptionsCell = sellingOptionsCell;
    this.settingsCell = settingsCell;
    this.swipeRefreshAccount = swipeRefreshAccount;
    this.viewProfileTextView = viewProfileTextView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the root of the account layout, which must be a SwipeRefreshLayout. Another root type
   * that has the children up to settingsCell fails with ClassCastException at the cast before the
   * viewProfileTextView lookup.
   */
  @NonNull
  public static AccountFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the ID of the view that was not
    // found.
    int id;
    // Every break lands after this block on the error path; the return inside is reached only if
    // all twenty-one lookups succeed.
    missingId: {
      // Lookups stop at the first null. If aboutCell is found but bookACourierCell is not, the
      // error names bookACourierCell, and the other nineteen views are never searched.
      id = R.id.aboutCell;
      MaterialCardView aboutCell = ViewBindings.findChildViewById(rootView, id);
      if (aboutCell == null) {
        break missingId;
      }

      id = R.id.bookACourierCell;
      ConstraintLayout bookACourierCell = ViewBindings.findChildViewById(rootView, id);
      if (bookACourierCell == null) {
        break missingId;
      }

      id = R.id.bookACourierDescriptionTextView;
      TextView bookACourierDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookACourierDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.bookACourierIconImageView;
      ImageView bookACourierIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookACourierIconImageView == null) {
        break missingId;
      }

      id = R.id.bookACourierTitleTextView;
      TextView bookACourierTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookACourierTitleTextView == null) {
        break missingId;
      }

      id = R.id.choiceCell;
      ListItem choiceCell = ViewBindings.findChildViewById(rootView, id);
      if (choiceCell == null) {
        break missingId;
      }

      id = R.id.contactUsCell;
      ListItem contactUsCell = ViewBindings.findChildViewById(rootView, id);
      if (contactUsCell == null) {
        break missingId;
      }

      id = R.id.creditCell;
      ListItem creditCell = ViewBindings.findChildViewById(rootView, id);
      if (creditCell == null) {
        break missingId;
      }

      id = R.id.feedbackTextView;
      TextView feedbackTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextView == null) {
        break missingId;
      }

      id = R.id.helpCell;
      ListItem helpCell = ViewBindings.findChildViewById(rootView, id);
      if (helpCell == null) {
        break missingId;
      }

      id = R.id.jobsProfileCell;
      ListItem jobsProfileCell = ViewBindings.findChildViewById(rootView, id);
      if (jobsProfileCell == null) {
        break missingId;
      }

      id = R.id.logOutCell;
      ListItem logOutCell = ViewBindings.findChildViewById(rootView, id);
      if (logOutCell == null) {
        break missingId;
      }

      id = R.id.myDetailsCell;
      ListItem myDetailsCell = ViewBindings.findChildViewById(rootView, id);
      if (myDetailsCell == null) {
        break missingId;
      }

      id = R.id.nicknameTextView;
      TextView nicknameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextView == null) {
        break missingId;
      }

      id = R.id.payNowCell;
      ListItem payNowCell = ViewBindings.findChildViewById(rootView, id);
      if (payNowCell == null) {
        break missingId;
      }

      id = R.id.pingCell;
      ListItem pingCell = ViewBindings.findChildViewById(rootView, id);
      if (pingCell == null) {
        break missingId;
      }

      id = R.id.profilePhotoImageView;
      ImageView profilePhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoImageView == null) {
        break missingId;
      }

      id = R.id.profileScrollView;
      ScrollView profileScrollView = ViewBindings.findChildViewById(rootView, id);
      if (profileScrollView == null) {
        break missingId;
      }

      id = R.id.sellingOptionsCell;
      ListItem sellingOptionsCell = ViewBindings.findChildViewById(rootView, id);
      if (sellingOptionsCell == null) {
        break missingId;
      }

      id = R.id.settingsCell;
      ListItem settingsCell = ViewBindings.findChildViewById(rootView, id);
      if (settingsCell == null) {
        break missingId;
      }

      // The root is taken directly instead of being searched for, since the child lookups search
      // below the root. The labelled block does not guard this cast, so a wrong root type throws
      // here.
      SwipeRefreshLayout swipeRefreshAccount = (SwipeRefreshLayout) rootView;

      // id is set again after the cast, so a missing viewProfileTextView is reported under its own
      // ID.
      id = R.id.viewProfileTextView;
      TextView viewProfileTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileTextView == null) {
        break missingId;
      }

      // Passes the root twice, once as the root and once as swipeRefreshAccount; this cast repeats
      // the earlier one and cannot fail at this point.
      return new AccountFragmentBinding((SwipeRefreshLayout) rootView, aboutCell,
          bookACourierCell, bookACourierDescriptionTextView, bookACourierIconImageView,
          bookACourierTitleTextView, choiceCell, contactUsCell, creditCell, feedbackTextView,
          helpCell, jobsProfileCell, logOutCell, myDetailsCell, nicknameTextView, payNowCell,
          pingCell, profilePhotoImageView, profileScrollView, sellingOptionsCell, settingsCell,
          swipeRefreshAccount, viewProfileTextView);
    }
    // Resolves the last ID set before the break to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers may use every field without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
