/*
 * Three integer result codes, 2001 to 2003, for exit, success and error.
 */
package com.fenlebex.repository.io.tpv

class ResultCodeTPV {
    companion object {
        val CITELIS_RESULT_CODE_EXIT = 2001

        val CITELIS_RESULT_CODE_SUCCESS_TRANSACTION = 2002

        val CITELIS_RESULT_CODE_ERROR_TRANSACTION = 2003
    }
}
