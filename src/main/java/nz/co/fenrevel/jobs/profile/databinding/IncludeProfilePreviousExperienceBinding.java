/*
 * Binds a ConstraintLayout root to the two TextViews and one CheckBox it must contain. bind looks
 * each one up by ID and breaks to a NullPointerException naming the first one missing; otherwise
 * it hands all three to the private constructor.
 */
package nz.co.fenrevel.jobs.profile.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.jobs.profile.R;

public final class IncludeProfilePreviousExperienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView experienceReminderTextView;

  @NonNull
  public final CheckBox previousExperienceCheckbox;

  @NonNull
  public final TextView previousExperienceTextView;

  /**
   * Only bind calls this, and only once all three lookups returned views, so none of the public
   * fields is ever null.
   */
  private IncludeProfilePreviousExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView experienceReminderTextView, @NonNull CheckBox previousExperienceCheckbox,
      @NonNull TextView previousExperienceTextView) {
    this.rootView = rootView;
    this.experienceReminderTextView = experienceReminderTextView;
    this.previousExperienceCheckbox = previousExperienceCheckbox;
    this.previousExperienceTextView = previousExperienceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProfilePreviousExperienceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.experienceReminderTextView;
      TextView experienceReminderTextView = ViewBindings.findChildViewById(rootView, id);
      if (experienceReminderTextView == null) {
        break missingId;
      }

      id = R.id.previousExperienceCheckbox;
      CheckBox previousExperienceCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (previousExperienceCheckbox == null) {
        break missingId;
      }

      id = R.id.previousExperienceTextView;
      TextView previousExperienceTextView = ViewBindings.findChildViewById(rootView, id);
      if (previousExperienceTextView == null) {
        break missingId;
      }

      return new IncludeProfilePreviousExperienceBinding((ConstraintLayout) rootView,
          experienceReminderTextView, previousExperienceCheckbox, previousExperienceTextView);
    }
    // If, say, previousExperienceCheckbox is missing, the first lookup passes, id was last set to
    // R.id.previousExperienceCheckbox, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
