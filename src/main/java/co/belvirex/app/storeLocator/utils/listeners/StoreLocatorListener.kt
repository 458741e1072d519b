package co.belvirex.app.storeLocator.utils.listeners

/** The host of the store locator. */
interface StoreLocatorListener
