package nz.co.fenrevel.search.api.location

/**
 * Maps the location refinement's selection to and from the search parameters; the multi-region
 * selection and the location name resolver take it from the graph.
 */
interface LocationParameterMapper
