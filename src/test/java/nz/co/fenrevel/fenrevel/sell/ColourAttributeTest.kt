package nz.co.fenrevel.fenrevel.sell

import android.app.Application
import android.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.fenrevel.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The promotion options' radio colours: a theme attribute that names a colour gives that colour,
 * one that names a text style (the options' unchecked colour) gives its value, not a crash.
 */
@RunWith(RobolectricTestRunner::class)
class ColourAttributeTest {

    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.Theme_FenreVel)

    @Test
    fun `a colour attribute gives its colour and a text style attribute its value`() {
        val primary = ColourAttributeUtil.getColorFromAttribute(context, androidx.appcompat.R.attr.colorPrimary)
        val value = android.util.TypedValue().also { context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, it, true) }
        assertEquals(if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data, primary)

        val style = android.util.TypedValue().also { context.theme.resolveAttribute(R.attr.textAppearanceBody1, it, true) }
        assertEquals(style.data, ColourAttributeUtil.getColorFromAttribute(context, R.attr.textAppearanceBody1))
    }
}
