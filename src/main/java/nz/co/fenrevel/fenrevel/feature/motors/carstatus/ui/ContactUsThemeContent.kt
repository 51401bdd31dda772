/*
 * Wraps ContactUsModalContent in TangramTheme so the modal draws with that theme's styling; the
 * three constructor values pass straight through, and the inner content is invoked inside the
 * theme's scope.
 */
package nz.co.fenrevel.fenrevel.feature.motors.carstatus.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import kotlin.jvm.internal.Ref
import nz.co.fenrevel.fenrevel.feature.motors.carstatus.data.CarStatusModalData
import nz.norbenex.compose.theme.TangramTheme

internal class ContactUsThemeContent(
    private val modalData: Ref.ObjectRef<CarStatusModalData>,
    private val fragment: ContactUsModalFragment,
    private val view: ComposeView
) : @Composable
() -> Unit {

    @Composable
    override fun invoke() {
        TangramTheme {
            ContactUsModalContent(
                modalData = modalData,
                fragment = fragment,
                view = view
            ).invoke()
        }
    }
}
