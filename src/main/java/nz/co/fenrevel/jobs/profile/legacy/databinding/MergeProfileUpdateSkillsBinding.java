/*
 * Binds an already-inflated layout that holds an auto-complete field, a chip group inside a nested
 * scroll view, a text view and two guidelines. The result is one object with typed, non-null
 * fields. Only bind is provided, so the caller passes the view that already contains these
 * children, and it becomes the root. bind checks the ids in a fixed order and throws on the first
 * missing one.
 */
package nz.co.fenrevel.jobs.profile.legacy.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.profile.legacy.R;

@Instrumented
public final class MergeProfileUpdateSkillsBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns it as is.
   */
  @NonNull
  private final View rootView;

  /**
   * Despite the EditText in its name, this field holds an AutoCompleteTextView, and the layout
   * must provide that class under this id.
   */
  @NonNull
  public final AutoCompleteTextView addSkillsAutoCompleteEditText;

  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ChipGroup skillsChipGroup;

  @NonNull
  public final NestedScrollView skillsScrollView;

  @NonNull
  public final TextView textView;

  /**
   * Private and reached only after bind has found every view.
   */
  private MergeProfileUpdateSkillsBinding(@NonNull View rootView,
      @NonNull AutoCompleteTextView addSkillsAutoCompleteEditText,
      @NonNull Guideline guidelineBegin, @NonNull Guideline guidelineEnd,
      @NonNull ChipGroup skillsChipGroup, @NonNull NestedScrollView skillsScrollView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.addSkillsAutoCompleteEditText = addSkillsAutoCompleteEditText;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
    this.skillsChipGroup = skillsChipGroup;
    this.skillsScrollView = skillsScrollView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeProfileUpdateSkillsBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks out here and skips the constructor. For example, a missing
    // skillsChipGroup is reported after three successful lookups, with id left at
    // R.id.skillsChipGroup and the last two lookups never run.
    missingId: {
      id = R.id.addSkillsAutoCompleteEditText;
      AutoCompleteTextView addSkillsAutoCompleteEditText = ViewBindings.findChildViewById(rootView, id);
      if (addSkillsAutoCompleteEditText == null) {
        break missingId;
      }

      id = R.id.guidelineBegin;
      Guideline guidelineBegin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBegin == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.skillsChipGroup;
      // ChipGroup and NestedScrollView come from the Material and AndroidX libraries. Views of
      // other classes under these ids fail the cast at assignment instead of being reported as
      // missing.
      ChipGroup skillsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (skillsChipGroup == null) {
        break missingId;
      }

      id = R.id.skillsScrollView;
      NestedScrollView skillsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (skillsScrollView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new MergeProfileUpdateSkillsBinding(rootView, addSkillsAutoCompleteEditText,
          guidelineBegin, guidelineEnd, skillsChipGroup, skillsScrollView, textView);
    }
    // Names the failed id by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
