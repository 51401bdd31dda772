package nz.co.fenrevel.fenrevel.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import nz.co.fenrevel.logging.api.LogUtil;

/**
 * The dialogs' counterpart of {@link BaseFragment}: a {@link DialogFragment} that calls
 * {@link #onReady()} once both its view and its activity exist.
 */
public class BaseDialogFragment extends DialogFragment {

  private static final String TAG = BaseDialogFragment.class.getName();

  private boolean readyHasBeenCalled = false;
  private boolean activityCreated = false;

  @NonNull
  protected String getClassTag() {
    return TAG;
  }

  private void checkOnReady() {
    if (isReady() && !readyHasBeenCalled) {
      readyHasBeenCalled = true;
      onReady();
    }
  }

  protected boolean isReady() {
    return getView() != null && activityCreated;
  }

  /** Called after onViewCreated and onActivityCreated, whichever arrives last. */
  protected void onReady() {
    LogUtil.INSTANCE.log(Log.INFO, getClassTag(), "onReady");
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    checkOnReady();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    activityCreated = true;
    checkOnReady();
  }
}
