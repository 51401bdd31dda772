/*
 * Maps SearchLayoutType values to analytics parameters by delegating every TypeMapper member to
 * SearchLayoutTypeParameterMapper.
 */
package nz.co.fenrevel.fenrevel.analytics.mapper

import nz.co.fenrevel.common.analytics.api.TypeMapper

class SearchLayoutTypeMapper : TypeMapper by SearchLayoutTypeParameterMapper()
