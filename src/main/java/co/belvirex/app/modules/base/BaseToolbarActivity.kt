package co.belvirex.app.modules.base

import android.view.MenuItem

/** An activity with a toolbar whose Up arrow calls onHomeClicked (by default, closes it). */
abstract class BaseToolbarActivity : BaseActivity() {

    open fun onHomeClicked() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the Up arrow. Returning true marks it handled, so the superclass
        // does not act on it.
        if (item.itemId == android.R.id.home) {
            onHomeClicked()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
