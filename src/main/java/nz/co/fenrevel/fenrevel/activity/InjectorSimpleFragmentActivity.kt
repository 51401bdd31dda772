package nz.co.fenrevel.fenrevel.activity

import android.os.Bundle
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.Lazy
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import nz.co.fenrevel.scaffoldx.retain.retained

// It provides its fragments with the ability to inject
// the dependencies directly using an [AndroidInjector].
@Instrumented
class InjectorSimpleFragmentActivity : SimpleFragmentActivity(), HasAndroidInjector {
    @Inject
    lateinit var lazyAndroidInjector: Lazy<DispatchingAndroidInjector<Any>>

    // Retained across configuration changes; resolved from the lazy injector on first access
    private val androidInjector by retained { lazyAndroidInjector.get() }

    /**
     * Returns the retained instance, so fragments see the same injector after a rotation.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must precede super.onCreate so fragments restored during it can resolve their
        // injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
