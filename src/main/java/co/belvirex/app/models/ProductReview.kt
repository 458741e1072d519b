package co.belvirex.app.models

import java.io.Serializable

/** A product's reviews: their average score, how many there are, and one page of them. */
data class ProductReview(
    val averageRating: Float = 0f,
    val total: Int = 0,
    val reviews: List<Review> = emptyList()
) : Serializable
