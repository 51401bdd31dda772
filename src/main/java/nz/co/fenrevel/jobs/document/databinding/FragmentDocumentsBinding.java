/*
 * Binds the fragment_documents layout: an actions row with attach and cancel buttons, a
 * RecyclerView, a SwipeRefreshLayout, and two included sub-layouts for the empty and loading
 * states, each wrapped in its own binding. inflate creates the view tree and passes its root to
 * bind, which checks the seven children in a fixed order and either returns a binding holding all
 * of them or throws naming the first one absent.
 */
package nz.co.fenrevel.jobs.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.document.R;

@Instrumented
public final class FragmentDocumentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionsLinearLayout;

  @NonNull
  public final Button attachDocumentButton;

  @NonNull
  public final Button cancelButton;

  /**
   * These two fields are nested bindings over included layouts rather than raw views, so their
   * inner views are reached through those bindings.
   */
  @NonNull
  public final IncludeDocumentsEmptyStateBinding emptyStateViewGroup;

  @NonNull
  public final IncludeDocumentsGenericLoadingIndeterminateBinding loadingViewGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionsLinearLayout, @NonNull Button attachDocumentButton,
      @NonNull Button cancelButton, @NonNull IncludeDocumentsEmptyStateBinding emptyStateViewGroup,
      @NonNull IncludeDocumentsGenericLoadingIndeterminateBinding loadingViewGroup,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.actionsLinearLayout = actionsLinearLayout;
    this.attachDocumentButton = attachDocumentButton;
    this.cancelButton = cancelButton;
    this.emptyStateViewGroup = emptyStateViewGroup;
    this.loadingViewGroup = loadingViewGroup;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here. Inflating unattached returns the layout's own root,
   * which bind needs; parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so on a break id names the view that was missing
    // and the code after this block reports it.
    missingId: {
      id = R.id.actionsLinearLayout;
      LinearLayout actionsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLinearLayout == null) {
        break missingId;
      }

      id = R.id.attachDocumentButton;
      Button attachDocumentButton = ViewBindings.findChildViewById(rootView, id);
      if (attachDocumentButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.emptyStateViewGroup;
      // The included layout is found as a plain View and then handed to
      // IncludeDocumentsEmptyStateBinding.bind to build the nested binding.
      View emptyStateViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateViewGroup == null) {
        break missingId;
      }
      IncludeDocumentsEmptyStateBinding binding_emptyStateViewGroup = IncludeDocumentsEmptyStateBinding.bind(emptyStateViewGroup);

      id = R.id.loadingViewGroup;
      View loadingViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewGroup == null) {
        break missingId;
      }
      // If a later lookup such as recyclerView fails, the nested bindings made above are dropped,
      // since only the final return keeps them.
      IncludeDocumentsGenericLoadingIndeterminateBinding binding_loadingViewGroup = IncludeDocumentsGenericLoadingIndeterminateBinding.bind(loadingViewGroup);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when every child was found.
      return new FragmentDocumentsBinding((LinearLayout) rootView, actionsLinearLayout,
          attachDocumentButton, cancelButton, binding_emptyStateViewGroup, binding_loadingViewGroup,
          recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
