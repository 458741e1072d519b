/*
 * Gives string resources by id, with or without format arguments.
 */
package co.belvirex.app.utils.repositories.resourcerepository

import androidx.annotation.StringRes

interface ResourceRepositoryInterface {
    fun getString(@StringRes resId: Int): String

    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String
}
