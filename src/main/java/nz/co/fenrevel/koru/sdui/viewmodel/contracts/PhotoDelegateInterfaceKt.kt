/*
 * Exposes a Compose composition local for the photo picker launcher. Reading it with no provider
 * throws an IllegalStateException from error.
 */
@file:JvmName("PhotoDelegateInterfaceKt")

package nz.co.fenrevel.koru.sdui.viewmodel.contracts

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

public val LocalPhotoPickerLauncher: ProvidableCompositionLocal<PhotoPickerLauncher> = compositionLocalOf<PhotoPickerLauncher>(defaultFactory = { error("No LocalPhotoPickerLauncher provided") })
