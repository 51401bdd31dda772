package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

// Payment method ids selected by default
private val DEFAULT_PAYMENT_METHODS = listOf(32, 4, 1)
