/*
 * Base for paged responses that carry an optional Pagination block.
 */
package com.fenlebex.repository.io

open class BasePagination {
    var pagination: Pagination? = null
        /**
         * Outside code can read pagination but cannot assign it.
         */
        private set
}
