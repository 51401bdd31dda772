package me.onebone.toolbar

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

/**
 * Stores a child's alignment as parent data so the scaffold layout can read it when placing that
 * child.
 */
private class ScaffoldChildAlignmentModifier(private val alignment: Alignment) : ParentDataModifier {
	override fun Density.modifyParentData(parentData: Any?): Any {
		// Existing scaffold data is kept as is; otherwise new data carries this alignment
		return (parentData as? ScaffoldParentData) ?: ScaffoldParentData(alignment)
	}
}
