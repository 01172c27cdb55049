/*
 * Singleton whose externalStorage property fetches the ExternalStorageManager singleton on every
 * read instead of holding its own reference.
 */
package com.fenlebex.repository.storage

class Storage private constructor() {

    val externalStorage: ExternalStorageManager?
        get() = ExternalStorageManager.getInstance()

    companion object {
        private var instance: Storage? = null
        fun getInstance(): Storage? {
            if (instance == null) instance = Storage()
            return instance
        }
    }
}
