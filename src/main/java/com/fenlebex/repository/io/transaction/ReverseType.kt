/*
 * Lists the causes that a reversal can be tagged with, with NONE among them.
 */
package com.fenlebex.repository.io.transaction

enum class ReverseType {
    APPLICATION_ERROR,
    CARD_REMOVED,
    TIMEOUT,
    SERVER_EXCEPTION,
    EMV_FAILED,
    NONE,
    RETURN_GAC2_DECLINED,
    RETURN_TRANS_TERMINATED,
    TRANS_STATUS_ON_FAILURE,
    TRANS_STATUS_NO_RECOVERY,
    TIMEOUT_TO_HOST;
}
