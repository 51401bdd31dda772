package nz.co.fenrevel.common2.arch

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import dagger.internal.DoubleCheck
import javax.inject.Provider
import nz.co.fenrevel.scaffoldx.retain.RetentionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The factory the screens get from Dagger hands the provider the injected view model, made only
 * when first asked for and then kept by the store.
 */
class ViewModelFactoryTest {

    @Test
    fun `the injected view model is created on first request and kept`() {
        var created = 0
        val injected = RetentionViewModel(mutableMapOf("key" to "value"))
        val factory = ViewModelFactory_Factory.newInstance(
            DoubleCheck.lazy(Provider { created++; injected })
        )
        val provider = ViewModelProvider(ViewModelStore(), factory)

        assertEquals(0, created)
        assertSame(injected, provider[RetentionViewModel::class.java])
        assertSame(injected, provider[RetentionViewModel::class.java])
        assertEquals(1, created)
    }
}
