/*
 * Binds the fragment_jobs_documents layout, whose ConstraintLayout root holds a back control, a
 * RecyclerView, a ProgressBar and toolbar background, divider and title views. bind looks up each
 * child by ID in a fixed order and throws naming the first missing one. container is never looked
 * up but is the root itself, so container and getRoot return the same object.
 */
package nz.co.fenrevel.jobs.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.document.R;

@Instrumented
public final class FragmentJobsDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backCta;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView jobsDocumentsRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ImageView toolbarDivider;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentJobsDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backCta, @NonNull ConstraintLayout container,
      @NonNull RecyclerView jobsDocumentsRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull ImageView toolbarBackground, @NonNull ImageView toolbarDivider,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backCta = backCta;
    this.container = container;
    this.jobsDocumentsRecyclerView = jobsDocumentsRecyclerView;
    this.progressBar = progressBar;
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
   * The layout is inflated unattached so the inflater returns this layout's root rather than
   * parent, and bind receives that root. With attachToParent true, parent must be non-null or
   * addView fails.
   */
  @NonNull
  public static FragmentJobsDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_jobs_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobsDocumentsBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after this block report exactly which view was
    // absent; a missing progressBar, for instance, gives a message naming the progressBar
    // resource.
    missingId: {
      id = R.id.backCta;
      ImageView backCta = ViewBindings.findChildViewById(rootView, id);
      if (backCta == null) {
        break missingId;
      }

      // container needs no lookup or null check because it is the root itself; a root that is not
      // a ConstraintLayout throws ClassCastException here, once backCta was found but before the
      // remaining children are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.jobsDocumentsRecyclerView;
      RecyclerView jobsDocumentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (jobsDocumentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      return new FragmentJobsDocumentsBinding((ConstraintLayout) rootView, backCta, container,
          jobsDocumentsRecyclerView, progressBar, toolbarBackground, toolbarDivider, toolbarTitle);
    }
    // Reached only through a break. getResourceName gives the full resource name of the last id,
    // so the NullPointerException message identifies the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
