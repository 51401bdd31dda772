/*
 * Hands dependency injection for the hosted fragment, and the objects kept across configuration
 * changes, to a DaggerActivityDelegate. The fragment in the container supplies the component and
 * receives the injection, while the activity only forwards to it. The delegate must be built
 * before super.onCreate, and every non-configuration call goes through it.
 */
package nz.co.fenrevel.fenrevel.activity

import android.os.Bundle
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dagger.DaggerCallback
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.activity.DaggerActivityDelegate
import nz.co.fenrevel.common.dagger.activity.NonConfigurationObjectProvider
import nz.co.fenrevel.common.mvp.MVPPresenterFragment

/**
 * The toolbar-less counterpart of DaggerSimpleToolbarFragmentActivity: the component comes from
 * the embedded fragment when it is an MVPPresenterFragment.
 */
@Instrumented
class DaggerSimpleFragmentActivity : SimpleFragmentActivity(), NonConfigurationObjectProvider, DaggerCallback<DaggerComponent> {

    private lateinit var daggerDelegate: DaggerActivityDelegate<DaggerComponent>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, because restoring or attaching the fragment there can
        // reach the provider methods below, and reading the lateinit field before this would
        // throw.
        daggerDelegate = DaggerActivityDelegate(DaggerSimpleFragmentActivity::class.java.simpleName, this, this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Yields null when the attached fragment is absent or is not an MVPPresenterFragment.
     */
    override fun createComponent(): DaggerComponent? {
        val fragment = attachedFragment
        if (fragment is MVPPresenterFragment) {
            return fragment.createComponent()
        }
        return null
    }

    override fun inject(daggerComponent: DaggerComponent?) {
        val fragment = attachedFragment
        if (fragment is DaggerCallback<*>) {
            // The type argument is erased, so this cast is not checked at runtime.
            @Suppress("UNCHECKED_CAST")
            (fragment as DaggerCallback<DaggerComponent>).inject(daggerComponent)
        }
    }

    /**
     * Whatever the delegate returns here is what the framework hands to the recreated activity.
     */
    override fun onRetainCustomNonConfigurationInstance(): Any? =
        daggerDelegate.onRetainCustomNonConfigurationInstance()

    /**
     * Looks up, removes and adds keyed objects in the delegate's retained store.
     */
    override fun getNonConfigurationObject(key: String): Any? = daggerDelegate.getNonConfigurationObject(key)

    override fun removeNonConfigurationObject(key: String): Any? = daggerDelegate.removeNonConfigurationObject(key)

    override fun addNonConfigurationObject(key: String, value: Any) {
        daggerDelegate.addNonConfigurationObject(key, value)
    }
}
