/*
 * Base fragment for presenter-backed screens that routes its transition animations through
 * FragmentAnimationUtil.
 */
package nz.co.fenrevel.fenrevel.component;

import android.view.animation.Animation;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.dagger.DaggerComponent;
import nz.co.fenrevel.common.mvp.MVPPresenter;
import nz.co.fenrevel.common.mvp.MVPView;
import nz.co.fenrevel.navigation.FragmentAnimationUtil;

@Instrumented
public abstract class MVPPresenterFragment<P extends MVPPresenter<V>, V extends MVPView, C extends DaggerComponent>
    extends nz.co.fenrevel.common.mvp.MVPPresenterFragment {

    @Override
    public Animation onCreateAnimation(int transition, boolean enter, int nextAnim) {
        // Only the enter flag is forwarded; the transition and nextAnim arguments are not used.
        return FragmentAnimationUtil.INSTANCE.onCreateAnimation(this, enter);
    }
}
