/*
 * Binds twenty-three children of a layout whose root the caller supplies, so code can read and
 * write its text inputs and handle its buttons, images and separators through typed references. As
 * there is no inflate method, the layout must already be inflated into the view passed to bind,
 * and that view is kept as a plain View without a cast. bind performs one lookup per field, in the
 * same order as the fields are declared. It returns a populated instance only if every lookup
 * succeeds and otherwise throws an exception that names the first missing id. Beyond these final
 * references an instance holds no state.
 */
package nz.co.fenrevel.jobs.profile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.jobs.profile.R;
import nz.co.fenrevel.jobs.profile.widget.SelectorButton;

public final class MergeProfileUpdatePersonalDetailsBinding implements ViewBinding {
  /**
   * The view given to bind; it is the parent that holds the children below rather than one of
   * them.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final View bannerSeparator;

  @NonNull
  public final TextView bannerTextView;

  @NonNull
  public final Button changeEmailButton;

  @NonNull
  public final TextView changeEmailTextView;

  @NonNull
  public final View dateSeparator;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final ImageView emailImage;

  @NonNull
  public final Button fakeEmailButton;

  @NonNull
  public final EditText firstNameEditText;

  @NonNull
  public final EditText jobTitleEditText;

  @NonNull
  public final EditText lastNameEditText;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * Typed as the module's own SelectorButton, so the lookup fails with ClassCastException if the
   * view carrying this id is of another class.
   */
  @NonNull
  public final SelectorButton locationButtonSelector;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final View locationSeparator;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final EditText phoneNumberEditText;

  @NonNull
  public final EditText phonePrefixEditText;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final View requiredSeparator;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final View titleSeparator;

  /**
   * Called only from bind with every argument already found, so no public field of an instance is
   * ever null.
   */
  private MergeProfileUpdatePersonalDetailsBinding(@NonNull View rootView,
      @NonNull ImageView bannerImage, @NonNull View bannerSeparator,
      @NonNull TextView bannerTextView, @NonNull Button changeEmailButton,
      @NonNull TextView changeEmailTextView, @NonNull View dateSeparator,
      @NonNull EditText emailEditText, @NonNull ImageView emailImage,
      @NonNull Button fakeEmailButton, @NonNull EditText firstNameEditText,
      @NonNull EditText jobTitleEditText, @NonNull EditText lastNameEditText,
      @NonNull Guideline leftGuideline, @NonNull SelectorButton locationButtonSelector,
      @NonNull ImageView locationImage, @NonNull View locationSeparator, @NonNull ImageView phoneImage,
      @NonNull EditText phoneNumberEditText, @NonNull EditText phonePrefixEditText,
      @NonNull ImageView profileImage, @NonNull View requiredSeparator,
      @NonNull Guideline rightGuideline, @NonNull View titleSeparator) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerSeparator = bannerSeparator;
    this.bannerTextView = bannerTextView;
    this.changeEmailButton = changeEmailButton;
    this.changeEmailTextView = changeEmailTextView;
    this.dateSeparator = dateSeparator;
    this.emailEditText = emailEditText;
    this.emailImage = emailImage;
    this.fakeEmailButton = fakeEmailButton;
    this.firstNameEditText = firstNameEditText;
    this.jobTitleEditText = jobTitleEditText;
    this.lastNameEditText = lastNameEditText;
    this.leftGuideline = leftGuideline;
    this.locationButtonSelector = locationButtonSelector;
    this.locationImage = locationImage;
    this.locationSeparator = locationSeparator;
    this.phoneImage = phoneImage;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phonePrefixEditText = phonePrefixEditText;
    this.profileImage = profileImage;
    this.requiredSeparator = requiredSeparator;
    this.rightGuideline = rightGuideline;
    this.titleSeparator = titleSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each lookup searches the views below rootView, so the cost grows with the size of the layout,
   * and a caller that needs the views again can keep the returned instance instead of binding
   * anew. If two descendants share an id, the one met first in child order is the one bound.
   */
  @NonNull
  public static MergeProfileUpdatePersonalDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bannerSeparator;
      View bannerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bannerSeparator == null) {
        break missingId;
      }

      id = R.id.bannerTextView;
      TextView bannerTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerTextView == null) {
        break missingId;
      }

      id = R.id.changeEmailButton;
      Button changeEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailButton == null) {
        break missingId;
      }

      id = R.id.changeEmailTextView;
      TextView changeEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailTextView == null) {
        break missingId;
      }

      id = R.id.dateSeparator;
      View dateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dateSeparator == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailImage;
      ImageView emailImage = ViewBindings.findChildViewById(rootView, id);
      if (emailImage == null) {
        break missingId;
      }

      id = R.id.fakeEmailButton;
      Button fakeEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (fakeEmailButton == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      EditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.jobTitleEditText;
      EditText jobTitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleEditText == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      EditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.locationButtonSelector;
      // The generic lookup takes its type from this assignment, which is where a wrong view class
      // would be caught.
      SelectorButton locationButtonSelector = ViewBindings.findChildViewById(rootView, id);
      if (locationButtonSelector == null) {
        break missingId;
      }

      id = R.id.locationImage;
      ImageView locationImage = ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
        break missingId;
      }

      id = R.id.locationSeparator;
      View locationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (locationSeparator == null) {
        break missingId;
      }

      id = R.id.phoneImage;
      ImageView phoneImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneImage == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      EditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.phonePrefixEditText;
      EditText phonePrefixEditText = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefixEditText == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.requiredSeparator;
      View requiredSeparator = ViewBindings.findChildViewById(rootView, id);
      if (requiredSeparator == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.titleSeparator;
      View titleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (titleSeparator == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type, such as the several plain View separators or the EditText inputs, so swapping
      // phoneNumberEditText and phonePrefixEditText would still compile but bind each field to the
      // other view.
      return new MergeProfileUpdatePersonalDetailsBinding(rootView, bannerImage, bannerSeparator,
          bannerTextView, changeEmailButton, changeEmailTextView, dateSeparator, emailEditText,
          emailImage, fakeEmailButton, firstNameEditText, jobTitleEditText, lastNameEditText,
          leftGuideline, locationButtonSelector, locationImage, locationSeparator, phoneImage,
          phoneNumberEditText, phonePrefixEditText, profileImage, requiredSeparator, rightGuideline,
          titleSeparator);
    }
    // Example: if every view up to emailImage is found but fakeEmailButton is missing, id holds
    // R.id.fakeEmailButton. The message ends with its full package:type/entry name, and the
    // fourteen later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
