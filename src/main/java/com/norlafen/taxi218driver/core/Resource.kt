package com.norlafen.taxi218driver.core

/** Not sealed: RideTrackingFragment matches only Success in a `when` statement, which a sealed type refuses. */
abstract class Resource<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T) : Resource<T>(data)
    class Error<T>(message: String?, data: T? = null) : Resource<T>(data, message)
    class Loading<T>(data: T? = null) : Resource<T>(data)
}
