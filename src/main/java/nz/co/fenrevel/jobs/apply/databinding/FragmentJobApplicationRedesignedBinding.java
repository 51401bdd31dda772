/*
 * Binds the fragment_job_application_redesigned layout, rooted at a ConstraintLayout, to typed
 * fields: a RecyclerView for the application content, a ProgressBar, a title, the back control,
 * two toolbar images and a MotionLayout. inflate() creates the view tree detached and then hands
 * it to bind(). bind() checks the seven children one by one and builds the binding only when all
 * are present. A missing child ends in a NullPointerException naming its resource, so bind() never
 * returns a partly filled binding.
 */
package nz.co.fenrevel.jobs.apply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.apply.R;

@Instrumented
public final class FragmentJobApplicationRedesignedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backCta;

  @NonNull
  public final RecyclerView jobApplicationRecyclerView;

  @NonNull
  public final MotionLayout jobsApplicationMotionLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ImageView toolbarDivider;

  /**
   * Private; instances come only from bind(), after every child has been found.
   */
  private FragmentJobApplicationRedesignedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backCta, @NonNull RecyclerView jobApplicationRecyclerView,
      @NonNull MotionLayout jobsApplicationMotionLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView title, @NonNull ImageView toolbarBackground,
      @NonNull ImageView toolbarDivider) {
    this.rootView = rootView;
    this.backCta = backCta;
    this.jobApplicationRecyclerView = jobApplicationRecyclerView;
    this.jobsApplicationMotionLayout = jobsApplicationMotionLayout;
    this.progressBar = progressBar;
    this.title = title;
    this.toolbarBackground = toolbarBackground;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobApplicationRedesignedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params. Attaching, when
    // asked for, is a separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_job_application_redesigned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobApplicationRedesignedBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, skip the root itself, and stop at the first null, leaving its
      // id in id. For example, a layout missing only progressBar, the fourth lookup, reports that
      // view's id.
      id = R.id.backCta;
      ImageView backCta = ViewBindings.findChildViewById(rootView, id);
      if (backCta == null) {
        break missingId;
      }

      id = R.id.jobApplicationRecyclerView;
      RecyclerView jobApplicationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (jobApplicationRecyclerView == null) {
        break missingId;
      }

      id = R.id.jobsApplicationMotionLayout;
      MotionLayout jobsApplicationMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobsApplicationMotionLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The toolbarBackground field comes from the id toolbar_background, not from an id of the
      // same name.
      id = R.id.toolbar_background;
      ImageView toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      ImageView toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a root of any other type is caught only after all
      // seven lookups pass, as a ClassCastException.
      return new FragmentJobApplicationRedesignedBinding((ConstraintLayout) rootView, backCta,
          jobApplicationRecyclerView, jobsApplicationMotionLayout, progressBar, title,
          toolbarBackground, toolbarDivider);
    }
    // The message ends with the missing view's resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
