/*
 * Holds one process-wide FenlebexApi that carries the base URL. init() must run before instance(),
 * which otherwise throws IllegalStateException.
 */
package com.fenlebex.repository

class FenlebexApi  private constructor(val baseURL: String) {

    companion object {
        @Volatile
        private lateinit var INSTANCE: FenlebexApi

        fun instance(): FenlebexApi {
            check(::INSTANCE.isInitialized) { "Call init() method [instance mut be not null]" }
            return INSTANCE
        }

        fun init(baseURL: String): FenlebexApi {
            synchronized(this) {
                // Only the first init() call creates the instance. Later calls, even with another
                // URL, are ignored and return the existing one.
                if (!::INSTANCE.isInitialized) {
                    INSTANCE = build(baseURL)
                }
            }
            return INSTANCE
        }

        private fun build(baseURL: String): FenlebexApi {
            return FenlebexApi(baseURL)
        }
    }

}
