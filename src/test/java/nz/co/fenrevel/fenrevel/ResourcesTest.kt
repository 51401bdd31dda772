package nz.co.fenrevel.fenrevel

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The resource table that aapt builds keeps the ids that the first commit's R$ files give. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun `a string, a colour and a drawable load by their given ids`() {
        // nz/torvinex/R$string.java: accept_offer
        assertEquals("Accept offer", context.getString(2132017209))
        // nz/co/fenrevel/common/R$color.java: app_background
        assertEquals(Color.parseColor("#FFEBF9EE"), context.getColor(2131099692))
        // nz/co/fenrevel/common/R$drawable.java: afterpay_logo
        assertNotNull(ContextCompat.getDrawable(context, 2131230987))
    }
}
