/*
 * Holds a view model with a file id and a user id, and on invoke passes both to that view model's
 * api, returning the untyped response for collectFile to cast.
 */
package com.cyvanex.pelrefen.module.search

import com.welsalia.plugin.utils.ObfuscateHelper

// Adds a file to the user's collection
class CollectFileSuspendLambda(
    val viewModel: SearchResultViewModel,
    val fileId: String,
    val userId: String
) {
    suspend fun invoke(): Any? {
        if (System.nanoTime() == 0L) {
            ObfuscateHelper.junkMethod()
        }
        return viewModel.api.doCollectFile(fileId, userId)
    }
}
