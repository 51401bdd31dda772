// Stands in for HorizontalLayout of Vico 1.x (com.patrykandpatrick.vico:core 1.x is served only under the
// same coordinates as the Vico 2 the build uses): how a chart lays out its x values; the copies only hold one.
package com.patrykandpatrick.vico.core.chart.layout

interface HorizontalLayout
