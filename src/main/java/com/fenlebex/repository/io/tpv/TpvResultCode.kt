/*
 * Integer result codes for transaction success, transaction error and the TPV mode.
 */
package com.fenlebex.repository.io.tpv

class TpvResultCode {
    companion object {
        val SUCCESS_TRANSACTION = 900

        val ERROR_TRANSACTION = 901

        val TPV_MODE_RESULT_CODE = 902
    }
}
