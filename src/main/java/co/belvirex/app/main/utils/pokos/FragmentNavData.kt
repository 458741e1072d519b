/*
 * Carries which fragment type to navigate to, plus an optional title.
 */
package co.belvirex.app.main.utils.pokos

import co.belvirex.app.main.utils.enums.FragmentType

data class FragmentNavData(
    val fragmentType: FragmentType,
    val title: String? = null,
)
