/*
 * Keeps one lazily created Retrofit instance aimed at the configured base URL and hands out
 * OnboardingApi proxies built from it.
 */
package com.fenlebex.repository.api.onboarding

import com.fenlebex.repository.FenlebexApi
import com.fenlebex.repository.api.NetClient

import retrofit2.Retrofit

class OnboardingClient private constructor() {

    companion object {
        val instance by lazy {
            OnboardingClient()
        }
    }

    /**
     * The base URL is read once, when the singleton is first accessed.
     */
    private val retrofit: Retrofit =
        NetClient.Builder()
            .baseUrl(FenlebexApi.instance().baseURL)
            .build()
            .retrofit

    init {
        retrofit.create(OnboardingApi::class.java)
    }

    fun api(): OnboardingApi =
        retrofit.create(OnboardingApi::class.java)
}
