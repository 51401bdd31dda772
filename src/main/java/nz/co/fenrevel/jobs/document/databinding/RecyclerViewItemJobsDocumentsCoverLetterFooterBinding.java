/*
 * Binds a cover-letter footer row whose ConstraintLayout root also serves as contentLayout. It
 * exposes a radio button and title for the message option, the message text, a text for writing a
 * cover letter, an edit button, two dividers and two ConstraintLayouts for the selected message.
 * bind looks up nine children by id in a fixed order, stops at the first one missing and throws
 * with its name. Otherwise it passes them with the root to the private constructor, and getRoot
 * returns the root.
 */
package nz.co.fenrevel.jobs.document.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.document.R;

@Instrumented
public final class RecyclerViewItemJobsDocumentsCoverLetterFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both dividers are typed as plain View, so a view of any type with those ids is accepted.
   */
  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialTextView coverLetterMessageView;

  @NonNull
  public final View ctaDivider;

  @NonNull
  public final MaterialButton editCoverLetter;

  @NonNull
  public final RadioButton messageRadioButton;

  @NonNull
  public final MaterialTextView messageTitle;

  /**
   * The two selected-message layouts are found by id alone; bind does not check how they are
   * arranged relative to each other.
   */
  @NonNull
  public final ConstraintLayout selectedCoverLetterMessageChildLayout;

  @NonNull
  public final ConstraintLayout selectedCoverLetterMessageLayout;

  @NonNull
  public final MaterialTextView writeCoverLetter;

  private RecyclerViewItemJobsDocumentsCoverLetterFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDividerView, @NonNull ConstraintLayout contentLayout,
      @NonNull MaterialTextView coverLetterMessageView, @NonNull View ctaDivider,
      @NonNull MaterialButton editCoverLetter, @NonNull RadioButton messageRadioButton,
      @NonNull MaterialTextView messageTitle,
      @NonNull ConstraintLayout selectedCoverLetterMessageChildLayout,
      @NonNull ConstraintLayout selectedCoverLetterMessageLayout,
      @NonNull MaterialTextView writeCoverLetter) {
    this.rootView = rootView;
    this.bottomDividerView = bottomDividerView;
    this.contentLayout = contentLayout;
    this.coverLetterMessageView = coverLetterMessageView;
    this.ctaDivider = ctaDivider;
    this.editCoverLetter = editCoverLetter;
    this.messageRadioButton = messageRadioButton;
    this.messageTitle = messageTitle;
    this.selectedCoverLetterMessageChildLayout = selectedCoverLetterMessageChildLayout;
    this.selectedCoverLetterMessageLayout = selectedCoverLetterMessageLayout;
    this.writeCoverLetter = writeCoverLetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run bottom divider, message view, CTA divider, edit button, radio button, title, child
   * layout, selected layout, then write text. Because id is reassigned before each one, a root
   * missing both editCoverLetter and writeCoverLetter fails on the fourth lookup and names
   * editCoverLetter.
   */
  @NonNull
  public static RecyclerViewItemJobsDocumentsCoverLetterFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bottomDividerView;
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      // contentLayout is the root cast, not a looked-up child, so it and getRoot return the same
      // object. A root that is not a ConstraintLayout throws ClassCastException here, before the
      // remaining eight lookups.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.coverLetterMessageView;
      MaterialTextView coverLetterMessageView = ViewBindings.findChildViewById(rootView, id);
      if (coverLetterMessageView == null) {
        break missingId;
      }

      id = R.id.ctaDivider;
      View ctaDivider = ViewBindings.findChildViewById(rootView, id);
      if (ctaDivider == null) {
        break missingId;
      }

      id = R.id.editCoverLetter;
      MaterialButton editCoverLetter = ViewBindings.findChildViewById(rootView, id);
      if (editCoverLetter == null) {
        break missingId;
      }

      id = R.id.messageRadioButton;
      RadioButton messageRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (messageRadioButton == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      MaterialTextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.selectedCoverLetterMessageChildLayout;
      ConstraintLayout selectedCoverLetterMessageChildLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedCoverLetterMessageChildLayout == null) {
        break missingId;
      }

      id = R.id.selectedCoverLetterMessageLayout;
      ConstraintLayout selectedCoverLetterMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedCoverLetterMessageLayout == null) {
        break missingId;
      }

      id = R.id.writeCoverLetter;
      MaterialTextView writeCoverLetter = ViewBindings.findChildViewById(rootView, id);
      if (writeCoverLetter == null) {
        break missingId;
      }

      return new RecyclerViewItemJobsDocumentsCoverLetterFooterBinding((ConstraintLayout) rootView,
          bottomDividerView, contentLayout, coverLetterMessageView, ctaDivider, editCoverLetter,
          messageRadioButton, messageTitle, selectedCoverLetterMessageChildLayout,
          selectedCoverLetterMessageLayout, writeCoverLetter);
    }
    // Reached only through a break, so id always holds the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
