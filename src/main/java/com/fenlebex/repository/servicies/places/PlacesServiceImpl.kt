/*
 * Carries out each place lookup through the shared PlacesClient API and routes the outcome to the
 * caller's listener. All three methods follow one pattern: get the API, await the Retrofit
 * response, then send a 2xx response to onSuccess, a non-2xx error body to onError and any thrown
 * exception to onFailure. Results reach the caller only through these callbacks, never as return
 * values.
 */
package com.fenlebex.repository.servicies.places

import com.fenlebex.repository.api.places.PlacesApi
import com.fenlebex.repository.api.places.PlacesClient
import com.fenlebex.repository.io.places.AutocompletePlacesResponse
import com.fenlebex.repository.io.places.PlaceDetailsByCoordinatesResponse
import com.fenlebex.repository.io.places.PlaceDetailsResponse
import retrofit2.Response

class PlacesServiceImpl : PlacesService {

    companion object {

        /**
         * Lazily built singleton. Kotlin's default lazy is synchronized, so concurrent first
         * accesses still yield one instance.
         */
        val INSTANCE: PlacesServiceImpl by lazy {
            PlacesServiceImpl()
        }
    }

    override suspend fun getPlacesPredictions(
        key: String,
        input: String,
        listener: PlacesService.PlacesPredictionsListener,
    ) {
        try {
            // The API is looked up on every call rather than cached in a field.
            val api: PlacesApi = PlacesClient.instance.api()
            val response: Response<AutocompletePlacesResponse> = api.getPlacesPredictions(key, input)
            when {
                response.isSuccessful -> {
                    listener.onSuccess(response)
                }
                else -> {
                    // A failed response whose error body is null triggers no callback at all.
                    response.errorBody()?.let {
                        listener.onError(it)
                    }
                }
            }
        } catch (ex: Exception) {
            // Also receives exceptions thrown by onSuccess or onError, because those calls sit
            // inside the try.
            listener.onFailure(ex)
        }
    }

    override suspend fun getPlaceDetails(
        key: String,
        place_id: String,
        listener: PlacesService.PlaceDetailsListener,
    ) {
        try {
            val api: PlacesApi = PlacesClient.instance.api()
            val response: Response<PlaceDetailsResponse> = api.getPlaceDetails(key, place_id)
            when {
                response.isSuccessful -> {
                    listener.onSuccess(response)
                }
                else -> {
                    response.errorBody()?.let {
                        listener.onError(it)
                    }
                }
            }
        } catch (ex: Exception) {
            listener.onFailure(ex)
        }
    }

    override suspend fun getPlaceDetailsByCoordinates(
        key: String, latLng: String,
        listener: PlacesService.PlaceDetailsByCoordinatesListener,
    ) {
        try {
            val api: PlacesApi = PlacesClient.instance.api()
            val response: Response<PlaceDetailsByCoordinatesResponse> =
                api.getPlaceDetailsByCoordinates(key, latLng)
            when {
                response.isSuccessful -> {
                    listener.onSuccess(response)
                }
                else -> {
                    response.errorBody()?.let {
                        listener.onError(it)
                    }
                }
            }
        } catch (ex: Exception) {
            listener.onFailure(ex)
        }
    }

}
