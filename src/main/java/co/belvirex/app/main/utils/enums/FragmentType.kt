/*
 * Named kinds of screen that menu destinations are sorted into.
 */
package co.belvirex.app.main.utils.enums

enum class FragmentType {
    ACCOUNT,
    DASHBOARD,
    DEFAULT,
    COLLECTIONS,
    REFERRAL,
}
