/*
 * Extension helpers for views, text fields, the soft keyboard, lists, images, menus and toolbars.
 * Each acts on its receiver through the framework services reached from its context. The exception
 * is setThemeIconColor, which reads its colour through the application instance.
 */
package co.belvirex.app.utils.extensions

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.belvirex.app.BelvirexBaseApplication
import co.belvirex.app.R
import co.belvirex.app.utils.listeners.SafeClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
 */
fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * Reads false for INVISIBLE as well as GONE. Setting it goes through setVisible, so false always
 * gives GONE.
 */
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    @JvmName("setIsVisible") set(value) = setVisible(value)

/**
 * The group is passed as parent even when not attaching, so the layout's root params are resolved
 * against it.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

/** A click listener that drops a second tap that comes too soon after the first. */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener(onSafeClick = onSafeClick))
}

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(editable: Editable?) {
            // A null editable is reported as an empty string, so the callback never sees null.
            afterTextChanged(editable?.toString().orEmpty())
        }
    })
}

/**
 * This needs the view's window token, which is null while the view is detached from a window.
 */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    // Focus is requested first because showSoftInput acts on the view that has focus.
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** Calls listener each time the list is scrolled to its last item. */
fun RecyclerView.endOfListReachedListener(layoutManager: LinearLayoutManager, listener: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val itemCount = layoutManager.itemCount
            // This fires on every scroll event while the last item is visible, not just once, so
            // one reach may call the listener several times. For example, with 10 items and
            // position 9 visible it fires, and an empty list never fires.
            if (itemCount > 0 && layoutManager.findLastVisibleItemPosition() >= itemCount - 1) {
                listener()
            }
        }
    })
}

/** Loads url into the image through the given Glide owner; no url clears the image. */
fun ImageView.setUrlWithOwner(glideManager: RequestManager, url: String?) {
    // Clearing the image on an empty url keeps a reused image view from showing an earlier
    // picture.
    if (url.isNullOrEmpty()) setImageDrawable(null) else glideManager.load(url).into(this)
}

fun ImageView.setUrlWithOwner(context: Context, url: String?) =
    setUrlWithOwner(Glide.with(context), url)

/** Options for a scene transition from this activity that starts at view. */
fun Activity.transitionOptions(view: View): Bundle? =
    ActivityOptions.makeSceneTransitionAnimation(this, view, view.transitionName ?: "").toBundle()

fun MenuItem.setMenuItemTextColor(context: Context, @ColorRes color: Int) {
    title = SpannableString(title).apply {
        // The span covers the whole current title, so setting a new title later drops the colour.
        setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), 0, length, 0)
    }
}

/** Tints the menu's icons in the toolbar's item colour. */
fun Menu.setThemeIconColor() {
    // The colour is read through the application instance rather than through any activity's
    // context.
    val color = ContextCompat.getColor(BelvirexBaseApplication.getInstance(), R.color.toolbarItems)
    for (index in 0 until size()) {
        // mutate gives each icon its own drawable state, so the tint does not reach other users of
        // the same drawable. Items with no icon are skipped.
        getItem(index).icon?.mutate()?.setTint(color)
    }
}

fun Toolbar.updateToolbarItemsColor() {
    // The title, navigation icon and overflow icon share one colour, and any icon that is absent
    // is skipped.
    val color = ContextCompat.getColor(context, R.color.toolbarItems)
    setTitleTextColor(color)
    navigationIcon?.mutate()?.setTint(color)
    overflowIcon?.mutate()?.setTint(color)
}

fun Toolbar.updateBackgroundColor() {
    setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
}

fun RecyclerView.ViewHolder.getString(@StringRes res: Int): String = itemView.context.getString(res)

/**
 * When nothing has focus, the window's decor view is used, because any view's token in that window
 * is enough to hide the keyboard.
 */
fun Activity.hideKeyboard() {
    (currentFocus ?: window?.decorView)?.hideKeyboard()
}
