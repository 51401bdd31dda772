/*
 * Hosts the custom shipping cost screen and supplies the Dagger injector its fragments ask for. On
 * creation it injects itself, inflates the layout and installs the layout's toolbar as the action
 * bar. It then swaps the default up arrow for a close icon tinted with the theme's primary text
 * colour.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.custom.view

import android.os.Bundle

import androidx.appcompat.content.res.AppCompatResources

import dagger.Lazy
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

import nz.co.fenrevel.common.util.TintUtil
import nz.co.fenrevel.scaffoldx.retain.retained
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.util.colorStateListDefaultColor

class CustomCostActivity : SimpleFragmentActivity(), HasAndroidInjector {

    @Inject
    lateinit var lazyAndroidInjector: Lazy<DispatchingAndroidInjector<Any>>
    /**
     * Built by the retained delegate, which calls get() on the injected Lazy, so the dispatching
     * injector is not looked up during injection itself.
     */
    private val androidInjector by retained { lazyAndroidInjector.get() }

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate, so fragments attached during restore can ask for the
        // injector; the Lazy defers that lookup.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The content view must be set before the toolbar lookup below, or findViewById has
        // nothing to search.
        setContentView(R.layout.activity_shipping_specific_cost)
        setSupportActionBar(findViewById(R.id.shippingSpecificCostToolbar))
        // The !! throws if the close drawable cannot be loaded; the tint then modifies this
        // drawable object in place.
        val closeIcon = AppCompatResources.getDrawable(this, R.drawable.ic_close_black_transparent_24dp)!!
        TintUtil.tintDrawable(closeIcon, this.colorStateListDefaultColor(android.R.attr.textColorPrimary))

        // Skipped when no action bar exists, in which case the tinted icon goes unused.
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setHomeAsUpIndicator(closeIcon)
        }
    }

}
