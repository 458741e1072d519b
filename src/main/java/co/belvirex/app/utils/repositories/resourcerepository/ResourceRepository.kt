package co.belvirex.app.utils.repositories.resourcerepository

import androidx.annotation.StringRes
import co.belvirex.app.BelvirexBaseApplication

/** The app's resources, for code that has no context of its own. */
object ResourceRepository : ResourceRepositoryInterface {
    /**
     * Uses the application's context, so the application instance must exist.
     */
    override fun getString(@StringRes resId: Int): String = BelvirexBaseApplication.getInstance().getString(resId)

    override fun getString(@StringRes resId: Int, vararg formatArgs: Any): String =
        BelvirexBaseApplication.getInstance().getString(resId, *formatArgs)
}
