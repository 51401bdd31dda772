/*
 * Binds one attachments row of a RecyclerView: a ConstraintLayout root with a header, add-CV and
 * add-cover-letter text views in their own containers, two ListItem views for the selected CV and
 * cover letter, and two divider views. Only bind() is offered, so the caller must pass an already
 * inflated row view. bind() checks nine children in order and throws a NullPointerException naming
 * the first one it cannot find; on success every field is non-null.
 */
package nz.co.fenrevel.jobs.apply.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.apply.R;
import nz.norbenex.ListItem;

@Instrumented
public final class RecyclerViewItemJobApplicationAttachmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView addCoverLetter;

  @NonNull
  public final LinearLayout addCoverLetterContainer;

  @NonNull
  public final MaterialTextView addCv;

  @NonNull
  public final LinearLayout addCvContainer;

  @NonNull
  public final View bottomDividerView;

  /**
   * Holds the same object as rootView, because bind() fills it with the root rather than with a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView header;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final ListItem selectedCoverLetter;

  @NonNull
  public final ListItem selectedCv;

  /**
   * Private, so bind() is the only source of instances and every field is checked before use.
   */
  private RecyclerViewItemJobApplicationAttachmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView addCoverLetter, @NonNull LinearLayout addCoverLetterContainer,
      @NonNull MaterialTextView addCv, @NonNull LinearLayout addCvContainer,
      @NonNull View bottomDividerView, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView header, @NonNull View secondDivider,
      @NonNull ListItem selectedCoverLetter, @NonNull ListItem selectedCv) {
    this.rootView = rootView;
    this.addCoverLetter = addCoverLetter;
    this.addCoverLetterContainer = addCoverLetterContainer;
    this.addCv = addCv;
    this.addCvContainer = addCvContainer;
    this.bottomDividerView = bottomDividerView;
    this.contentLayout = contentLayout;
    this.header = header;
    this.secondDivider = secondDivider;
    this.selectedCoverLetter = selectedCoverLetter;
    this.selectedCv = selectedCv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemJobApplicationAttachmentsBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup searches only the root's descendants, and the first null breaks out with id
      // naming that view. For example, if addCv and selectedCv are both absent, addCv, checked
      // third, is the one reported.
      id = R.id.addCoverLetter;
      MaterialTextView addCoverLetter = ViewBindings.findChildViewById(rootView, id);
      if (addCoverLetter == null) {
        break missingId;
      }

      id = R.id.addCoverLetterContainer;
      LinearLayout addCoverLetterContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCoverLetterContainer == null) {
        break missingId;
      }

      id = R.id.addCv;
      MaterialTextView addCv = ViewBindings.findChildViewById(rootView, id);
      if (addCv == null) {
        break missingId;
      }

      id = R.id.addCvContainer;
      LinearLayout addCvContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCvContainer == null) {
        break missingId;
      }

      id = R.id.bottomDividerView;
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      // contentLayout is the root itself, which findChildViewById would never return because it
      // skips the root. For a root that is not a ConstraintLayout, this cast throws a
      // ClassCastException before header and the later views are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.selectedCoverLetter;
      ListItem selectedCoverLetter = ViewBindings.findChildViewById(rootView, id);
      if (selectedCoverLetter == null) {
        break missingId;
      }

      id = R.id.selectedCv;
      ListItem selectedCv = ViewBindings.findChildViewById(rootView, id);
      if (selectedCv == null) {
        break missingId;
      }

      // rootView and contentLayout are passed as the same object, so getRoot() and contentLayout
      // refer to one view.
      return new RecyclerViewItemJobApplicationAttachmentsBinding((ConstraintLayout) rootView,
          addCoverLetter, addCoverLetterContainer, addCv, addCvContainer, bottomDividerView,
          contentLayout, header, secondDivider, selectedCoverLetter, selectedCv);
    }
    // Reached only through a break; the error reports the failing view as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
