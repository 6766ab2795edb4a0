/*
 * The states a request passes through for an observing fragment. Success carries the body untyped,
 * so the observer casts it back to its response class.
 */
package com.raldevik.winmatka.network

sealed class ApiState {
    object Loading : ApiState()
    data class Success(val data: Any?) : ApiState()
    data class Error(val message: String?) : ApiState()
}
