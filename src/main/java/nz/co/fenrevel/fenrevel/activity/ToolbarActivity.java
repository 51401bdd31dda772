package nz.co.fenrevel.fenrevel.activity;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.util.ToolbarUtil;
import nz.co.fenrevel.fenrevel.R;

/**
 * An activity whose layout carries a toolbar (id {@code toolbar}) that serves as its action bar,
 * so hosted fragments can set its title and up button through {@link #getSupportActionBar()}.
 */
@Instrumented
public abstract class ToolbarActivity extends AppCompatActivity {

    /**
     * Makes the layout's toolbar the action bar, with an up button; returns null when the layout
     * has no toolbar.
     */
    @Nullable
    protected Toolbar enableToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        ToolbarUtil.enableActionBar(this, toolbar);
        return toolbar;
    }
}
