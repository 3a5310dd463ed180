/*
 * Wraps a result as Success, Loading or Error. Any state can carry data, and Error also holds a
 * message and an optional code.
 */
package com.rensavia.android.utils

sealed class Resource<T>(val data: T? = null, val message: String? = null, val code: Int? = null) {
    class Success<T>(data: T?) : Resource<T>(data)
    class Loading<T>(data: T? = null) : Resource<T>(data)
    class Error<T>(message: String, code: Int? = null, data: T? = null) :
        Resource<T>(data, message, code)
}
