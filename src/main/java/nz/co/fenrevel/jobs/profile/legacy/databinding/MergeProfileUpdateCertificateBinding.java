/*
 * Collects the views of an already-inflated form layout into one object of typed, non-null fields.
 * These are image views, an auto-complete field, selector buttons with matching error text views,
 * a switch, an edit text, two guidelines and plain separator views. There is no inflate here, only
 * bind, so the caller must already have the layout's views under some view and pass that view in;
 * it is kept as the root. bind resolves each id in a fixed order and throws naming the first id it
 * cannot find. A constructed binding therefore has every field set.
 */
package nz.co.fenrevel.jobs.profile.legacy.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.profile.legacy.R;
import nz.co.fenrevel.jobs.profile.legacy.widget.SelectorButton;

@Instrumented
public final class MergeProfileUpdateCertificateBinding implements ViewBinding {
  /**
   * The exact view passed to bind and returned by getRoot. It is the container the lookups
   * searched beneath.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView certificateImageView;

  @NonNull
  public final AutoCompleteTextView certificateTypeAutoCompleteTextView;

  @NonNull
  public final ImageView dateImageView;

  @NonNull
  public final ImageView documentImage;

  @NonNull
  public final SelectorButton documentSelectorButton;

  @NonNull
  public final SelectorButton expiryDateButtonSelector;

  @NonNull
  public final TextView expiryDateErrorTextView;

  @NonNull
  public final Switch expiryDateSwitch;

  @NonNull
  public final SelectorButton issueDateButtonSelector;

  @NonNull
  public final TextView issueDateErrorTextView;

  @NonNull
  public final EditText issuerEditText;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView requiredTextView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  private MergeProfileUpdateCertificateBinding(@NonNull View rootView,
      @NonNull ImageView certificateImageView,
      @NonNull AutoCompleteTextView certificateTypeAutoCompleteTextView,
      @NonNull ImageView dateImageView, @NonNull ImageView documentImage,
      @NonNull SelectorButton documentSelectorButton,
      @NonNull SelectorButton expiryDateButtonSelector, @NonNull TextView expiryDateErrorTextView,
      @NonNull Switch expiryDateSwitch, @NonNull SelectorButton issueDateButtonSelector,
      @NonNull TextView issueDateErrorTextView, @NonNull EditText issuerEditText,
      @NonNull Guideline leftGuideline, @NonNull TextView requiredTextView,
      @NonNull Guideline rightGuideline, @NonNull View separator1, @NonNull View separator3,
      @NonNull View separator4) {
    this.rootView = rootView;
    this.certificateImageView = certificateImageView;
    this.certificateTypeAutoCompleteTextView = certificateTypeAutoCompleteTextView;
    this.dateImageView = dateImageView;
    this.documentImage = documentImage;
    this.documentSelectorButton = documentSelectorButton;
    this.expiryDateButtonSelector = expiryDateButtonSelector;
    this.expiryDateErrorTextView = expiryDateErrorTextView;
    this.expiryDateSwitch = expiryDateSwitch;
    this.issueDateButtonSelector = issueDateButtonSelector;
    this.issueDateErrorTextView = issueDateErrorTextView;
    this.issuerEditText = issuerEditText;
    this.leftGuideline = leftGuideline;
    this.requiredTextView = requiredTextView;
    this.rightGuideline = rightGuideline;
    this.separator1 = separator1;
    this.separator3 = separator3;
    this.separator4 = separator4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeProfileUpdateCertificateBinding bind(@NonNull View rootView) {
    // Declared outside the block so the error path after it can still read the id of the lookup
    // that failed.
    int id;
    // Each lookup either succeeds and the next one runs, or it breaks out of this block. For
    // instance, a layout lacking issuerEditText leaves id at R.id.issuerEditText after ten
    // successful lookups, and the constructor call is never reached.
    missingId: {
      id = R.id.certificateImageView;
      // findChildViewById searches beneath rootView and returns null when no view carries the id.
      // If a view with the id exists but is of another class, the assignment fails with
      // ClassCastException instead of taking the missing-id path.
      ImageView certificateImageView = ViewBindings.findChildViewById(rootView, id);
      if (certificateImageView == null) {
        break missingId;
      }

      id = R.id.certificateTypeAutoCompleteTextView;
      AutoCompleteTextView certificateTypeAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (certificateTypeAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.dateImageView;
      ImageView dateImageView = ViewBindings.findChildViewById(rootView, id);
      if (dateImageView == null) {
        break missingId;
      }

      id = R.id.documentImage;
      ImageView documentImage = ViewBindings.findChildViewById(rootView, id);
      if (documentImage == null) {
        break missingId;
      }

      id = R.id.documentSelectorButton;
      SelectorButton documentSelectorButton = ViewBindings.findChildViewById(rootView, id);
      if (documentSelectorButton == null) {
        break missingId;
      }

      id = R.id.expiryDateButtonSelector;
      SelectorButton expiryDateButtonSelector = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateButtonSelector == null) {
        break missingId;
      }

      id = R.id.expiryDateErrorTextView;
      TextView expiryDateErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateErrorTextView == null) {
        break missingId;
      }

      id = R.id.expiryDateSwitch;
      // The found view must be an android.widget.Switch or a subclass of it. Any other switch
      // widget under this id fails the cast.
      Switch expiryDateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateSwitch == null) {
        break missingId;
      }

      id = R.id.issueDateButtonSelector;
      SelectorButton issueDateButtonSelector = ViewBindings.findChildViewById(rootView, id);
      if (issueDateButtonSelector == null) {
        break missingId;
      }

      id = R.id.issueDateErrorTextView;
      TextView issueDateErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (issueDateErrorTextView == null) {
        break missingId;
      }

      id = R.id.issuerEditText;
      EditText issuerEditText = ViewBindings.findChildViewById(rootView, id);
      if (issuerEditText == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.requiredTextView;
      TextView requiredTextView = ViewBindings.findChildViewById(rootView, id);
      if (requiredTextView == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null, in the order the constructor expects.
      return new MergeProfileUpdateCertificateBinding(rootView, certificateImageView,
          certificateTypeAutoCompleteTextView, dateImageView, documentImage, documentSelectorButton,
          expiryDateButtonSelector, expiryDateErrorTextView, expiryDateSwitch, issueDateButtonSelector,
          issueDateErrorTextView, issuerEditText, leftGuideline, requiredTextView, rightGuideline,
          separator1, separator3, separator4);
    }
    // The message carries the resource name of the last id tried, which is the first one missing.
    // The local String may reuse the block label's name because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
