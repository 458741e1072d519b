package co.belvirex.app.models

import java.io.Serializable

/** A customer's review of a product; title, content and user may hold HTML. */
data class Review(
    val user: String = "",
    val email: String = "",
    val title: String = "",
    val content: String = "",
    val score: Float = 0f,
    val verifiedBuyer: Boolean = false
) : Serializable
