package nz.co.fenrevel.chassis

/** A completed [Async] holding its value. */
typealias Success<T> = Async.Success<T>

/** A failed [Async] holding its error. */
typealias Fail<T> = Async.Error<T>
