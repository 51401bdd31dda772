/*
 * Binds the fragment_write_cover_letter layout: a ConstraintLayout root with a back control, a
 * cover-letter edit text, a character count view, a save button, a progress bar, a ScrollView and
 * toolbar background, divider and title views. bind resolves each child by ID in a fixed order and
 * returns a binding only when all nine looked-up views exist, otherwise throwing with the first
 * missing ID; container is the root itself.
 */
package nz.co.fenrevel.jobs.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.document.R;

@Instrumented
public final class FragmentWriteCoverLetterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backCta;

  @NonNull
  public final MaterialTextView characterCountView;

  /**
   * container and rootView refer to the same ConstraintLayout, because bind assigns the root to
   * both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText coverLetterEditText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton saveCta;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ImageView toolbarDivider;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentWriteCoverLetterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backCta, @NonNull MaterialTextView characterCountView,
      @NonNull ConstraintLayout container, @NonNull AppCompatEditText coverLetterEditText,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton saveCta,
      @NonNull ScrollView scrollView2, @NonNull ImageView toolbarBackground,
      @NonNull ImageView toolbarDivider, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backCta = backCta;
    this.characterCountView = characterCountView;
    this.container = container;
    this.coverLetterEditText = coverLetterEditText;
    this.progressBar = progressBar;
    this.saveCta = saveCta;
    this.scrollView2 = scrollView2;
    this.toolbarBackground = toolbarBackground;
    this.toolbarDivider = toolbarDivider;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists here. Inflating with attachToParent false returns the
   * layout's own root, which bind needs; addView then attaches it, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static FragmentWriteCoverLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_write_cover_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteCoverLetterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, and a break leaves it holding the ID just searched
    // for. If saveCta is missing, for example, the checks for backCta, characterCountView,
    // coverLetterEditText and progressBar have already passed, and the thrown message names
    // saveCta.
    missingId: {
      id = R.id.backCta;
      ImageView backCta = ViewBindings.findChildViewById(rootView, id);
      if (backCta == null) {
        break missingId;
      }

      id = R.id.characterCountView;
      // findChildViewById is generic, so a view of another class under this ID fails with
      // ClassCastException at this assignment rather than returning null.
      MaterialTextView characterCountView = ViewBindings.findChildViewById(rootView, id);
      if (characterCountView == null) {
        break missingId;
      }

      // container is not searched for: the root is cast directly, so a root that is not a
      // ConstraintLayout fails here with ClassCastException once backCta and characterCountView
      // were found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.coverLetterEditText;
      AppCompatEditText coverLetterEditText = ViewBindings.findChildViewById(rootView, id);
      if (coverLetterEditText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saveCta;
      MaterialButton saveCta = ViewBindings.findChildViewById(rootView, id);
      if (saveCta == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.toolbarBackground;
      ImageView toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      ImageView toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new FragmentWriteCoverLetterBinding((ConstraintLayout) rootView, backCta,
          characterCountView, container, coverLetterEditText, progressBar, saveCta, scrollView2,
          toolbarBackground, toolbarDivider, toolbarTitle);
    }
    // Reached only through a break; getResourceName turns the last id into its full resource name
    // so the NullPointerException says which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
