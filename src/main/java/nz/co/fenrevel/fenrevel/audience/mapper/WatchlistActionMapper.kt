/*
 * Implements TypeMapper by delegating every call to its own new WatchlistActionTypeMapper.
 */
package nz.co.fenrevel.fenrevel.audience.mapper

import nz.co.fenrevel.common.analytics.api.TypeMapper

class WatchlistActionMapper : TypeMapper by WatchlistActionTypeMapper()
