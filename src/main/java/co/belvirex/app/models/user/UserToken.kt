package co.belvirex.app.models.user

/** The signed-in user's access token and when it expires (milliseconds since the epoch). */
data class UserToken(
    val accessToken: String? = null,
    val expiresAt: Long = 0L
)

/** True without a token, or once it has expired. */
fun UserToken?.isExpired(now: Long = System.currentTimeMillis()): Boolean =
    this == null || accessToken.isNullOrEmpty() || expiresAt <= now
