/*
 * Binds views from an inflated layout to a SellActivity's fields and routes retry button clicks to
 * its onRetryButtonClicked handler, then undoes both in unbind. The constructor looks up each view
 * by id in source and casts it to the field's type; the quoted description names the field in the
 * error raised when a view is absent. unbind may run only once after construction, and it clears
 * the fields and detaches the click listener.
 */
package nz.co.fenrevel.fenrevel.activity.sell2;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.stepper.Stepper;

public class SellActivity_ViewBinding implements Unbinder {
  private SellActivity target;

  /**
   * Keeps the retry button view so unbind can remove the listener set on it.
   */
  private View view7f0a09ee;

  public SellActivity_ViewBinding(final SellActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBaLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBaLayout'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.errorLayout = Utils.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'errorTextView'", TextView.class);
    // Looked up once and reused, so the same view becomes retryButton and also receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.retry_button, "field 'retryButton' and method 'onRetryButtonClicked'");
    target.retryButton = Utils.castView(view, R.id.retry_button, "field 'retryButton'", Button.class);
    view7f0a09ee = view;
    // The debounced listener ignores a tap that arrives while an earlier click is still pending,
    // so a quick double tap runs the retry handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRetryButtonClicked();
      }
    });
    target.stepper = Utils.findRequiredViewAsType(source, R.id.stepper, "field 'stepper'", Stepper.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SellActivity target = this.target;
    // A second call finds target already null and fails here, because the field is cleared before
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.appBaLayout = null;
    target.viewPager = null;
    target.errorLayout = null;
    target.errorTextView = null;
    target.retryButton = null;
    target.stepper = null;
    target.progressBar = null;

    // The anonymous listener holds the activity, so removing it stops the button from keeping the
    // activity reachable.
    view7f0a09ee.setOnClickListener(null);
    view7f0a09ee = null;
  }
}
