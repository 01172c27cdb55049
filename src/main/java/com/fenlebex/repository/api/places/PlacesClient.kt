/*
 * Builds one shared Retrofit instance for the Google Maps web API on first access and hands out
 * PlacesApi proxies from it.
 */
package com.fenlebex.repository.api.places

import com.fenlebex.repository.api.NetClient

import retrofit2.Retrofit

class PlacesClient private constructor() {
    private val retrofit: Retrofit = NetClient.Builder().baseUrl("https://maps.googleapis.com/maps/api/").build().retrofit

    init {
        retrofit.create(PlacesApi::class.java)
    }

    /**
     * Each call makes a fresh proxy over the same Retrofit instance.
     */
    fun api(): PlacesApi {
        return retrofit.create(PlacesApi::class.java)
    }

    companion object {
        val instance: PlacesClient by lazy {
            PlacesClient()
        }
    }
}
