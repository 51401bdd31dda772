/*
 * Event model for CollectionEvent values, built directly on the shared EventModel base.
 */
package nz.co.fenrevel.fenrevel.feature.collection.domain

import nz.co.fenrevel.common2.arch.EventModel

class CollectionModel : EventModel<CollectionEvent>()
