package co.belvirex.app.utils.pokos

/** Makes the intents view models hand to their screens; product details takes it and makes none yet. */
object IntentProvider
