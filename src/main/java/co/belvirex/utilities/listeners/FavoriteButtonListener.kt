package co.belvirex.utilities.listeners

import com.varunest.sparkbutton.SparkEventListener

/** Told of a favorite button's tap with the state it asks for (true: add to favorites). */
interface FavoriteButtonListener : SparkEventListener
