/*
 * Holds typed references to a layout whose root is a NonFocusingScrollView and to its one required
 * child, a CustomListViewContentLayout. Only bind is offered, so a caller inflates the layout
 * itself and passes the root view in.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.CustomListViewContentLayout;
import nz.co.fenrevel.fenrevel.component.NonFocusingScrollView;

@Instrumented
public final class FragmentCustomListviewBinding implements ViewBinding {
  @NonNull
  private final NonFocusingScrollView rootView;

  @NonNull
  public final CustomListViewContentLayout layoutListViewContent;

  /**
   * Refers to the same object as rootView; bind fills both from one cast.
   */
  @NonNull
  public final NonFocusingScrollView scrollViewListView;

  private FragmentCustomListviewBinding(@NonNull NonFocusingScrollView rootView,
      @NonNull CustomListViewContentLayout layoutListViewContent,
      @NonNull NonFocusingScrollView scrollViewListView) {
    this.rootView = rootView;
    this.layoutListViewContent = layoutListViewContent;
    this.scrollViewListView = scrollViewListView;
  }

  @Override
  @NonNull
  public NonFocusingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomListviewBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out to the throw below, with id still set to
    // R.id.layoutListViewContent.
    missingId: {
      id = R.id.layoutListViewContent;
      CustomListViewContentLayout layoutListViewContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutListViewContent == null) {
        break missingId;
      }

      // Taken from rootView by a cast instead of a lookup, so a root of any other class fails here
      // with a ClassCastException.
      NonFocusingScrollView scrollViewListView = (NonFocusingScrollView) rootView;

      return new FragmentCustomListviewBinding((NonFocusingScrollView) rootView,
          layoutListViewContent, scrollViewListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
