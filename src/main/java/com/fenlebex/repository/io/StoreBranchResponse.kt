/*
 * Wraps a single StoreBranch under a storeBranch field.
 */
package com.fenlebex.repository.io

data class StoreBranchResponse(
    val storeBranch: StoreBranch
) {
}
