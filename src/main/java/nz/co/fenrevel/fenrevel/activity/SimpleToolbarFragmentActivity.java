package nz.co.fenrevel.fenrevel.activity;

import android.os.Bundle;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

/**
 * A {@link SimpleFragmentActivity} with a toolbar above the fragment; the fragment sets the title
 * through the activity.
 */
@Instrumented
public class SimpleToolbarFragmentActivity extends SimpleFragmentActivity {

    private static final String TAG = SimpleToolbarFragmentActivity.class.getName();

    @Override
    public String getClassTag() {
        return TAG;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_simple_toolbar_fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableToolbar();
    }
}
