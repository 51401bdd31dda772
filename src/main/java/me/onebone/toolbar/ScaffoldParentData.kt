/*
 * Carries one optional Alignment as parent data, which may be null.
 */
package me.onebone.toolbar

import androidx.compose.ui.Alignment

internal class ScaffoldParentData(val alignment: Alignment?)
