/*
 * Hosts a fragment in R.id.fragment_container_framelayout and forwards Dagger work to it:
 * createComponent asks an embedded MVPPresenterFragment for its component, and inject passes the
 * component to the fragment if it is a DaggerCallback. A DaggerActivityDelegate, built with this
 * activity as both provider and callback, holds the non-configuration objects, and the four
 * retain, get, remove and add methods only pass through to it.
 */
package nz.co.fenrevel.fenrevel.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dagger.DaggerCallback
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.activity.DaggerActivityDelegate
import nz.co.fenrevel.common.dagger.activity.NonConfigurationObjectProvider
import nz.co.fenrevel.common.mvp.MVPPresenterFragment
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil

/**
 * To streamline the use of the DaggerFragment behaviour the activity which has been converted to DaggerActivity
 * will get its component from the embedded fragment if possible
 */
@Instrumented
class DaggerSimpleToolbarFragmentActivity : SimpleToolbarFragmentActivity(), NonConfigurationObjectProvider, DaggerCallback<DaggerComponent> {

    private lateinit var daggerDelegate: DaggerActivityDelegate<DaggerComponent>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the lateinit field is set before anything reached from
        // the superclass can call the delegating methods below, which would throw on an
        // uninitialized field.
        daggerDelegate = DaggerActivityDelegate(DaggerSimpleToolbarFragmentActivity::class.java.simpleName, this, this)

        super.onCreate(savedInstanceState)

        DaggerInjectionUtil.getApplicationComponent(this).inject(this)
    }

    override fun createComponent(): DaggerComponent? {
        // Returns null when the container is empty or holds something other than an
        // MVPPresenterFragment.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container_framelayout)

        if (fragment is MVPPresenterFragment) {
            return fragment.createComponent()
        }

        return null
    }

    override fun inject(daggerComponent: DaggerComponent?) {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container_framelayout)

        // Does nothing when the fragment is missing or not a DaggerCallback; a null component is
        // passed on unchanged.
        if (fragment is DaggerCallback<*>) {
            // Unchecked: the embedded fragment is expected to accept this component type
            (fragment as (DaggerCallback<DaggerComponent>)).inject(daggerComponent)
        }
    }

    override fun onRetainCustomNonConfigurationInstance(): Any? {
        return daggerDelegate.onRetainCustomNonConfigurationInstance()
    }

    override fun getNonConfigurationObject(key: String): Any? {
        return daggerDelegate.getNonConfigurationObject(key)
    }

    override fun removeNonConfigurationObject(key: String): Any? {
        return daggerDelegate.removeNonConfigurationObject(key)
    }

    override fun addNonConfigurationObject(key: String, value: Any) {
        daggerDelegate.addNonConfigurationObject(key, value)
    }
}
