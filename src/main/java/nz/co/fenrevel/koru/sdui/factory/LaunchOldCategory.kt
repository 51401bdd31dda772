/*
 * Binds a launcher's launch into a no-argument callback.
 */
package nz.co.fenrevel.koru.sdui.factory

import nz.co.fenrevel.koru.sdui.viewmodel.contracts.OldCategoryLauncher

internal fun launchOldCategory(launcher: OldCategoryLauncher): () -> Unit {
    return launcher::launch
}
