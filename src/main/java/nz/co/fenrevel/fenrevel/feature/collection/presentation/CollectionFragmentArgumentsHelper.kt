/*
 * Reads the stored Collection: no arguments fails on !!, and a missing entry throws
 * IllegalStateException.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation

import nz.co.fenrevel.wrapper.model.response.Collection

val CollectionFragment.collection: Collection<*> get() = arguments!!.getParcelable("extra_collection") ?: throw IllegalStateException()
