package co.belvirex.app.main.utils

/** The screens a menu item of the settings can lead to. */
enum class MenuDestination {
    /**
     * Matched by constant name, so renaming a value breaks the menu items that name it.
     */
    SIDE_MENU,
    COLLECTIONS,
    CART,
    LOCATIONS,
    MY_ACCOUNT,
    NOTIFICATIONS,
    ORDERS,
    CONTACT_SHARING
}
