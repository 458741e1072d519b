/*
 * Gathers HTTP header names and the JSON media type used by network requests, including Shopify
 * Storefront and Parse ones, so each header is spelled in one place.
 */
package co.belvirex.utilities.constants

object NetworkConstants {

    const val CONTENT_TYPE_HEADER = "Content-Type"
    const val ACCEPT_HEADER = "Accept"
    const val AUTHORIZATION_HEADER = "Authorization"
    const val X_AUTHORIZATION_HEADER = "X-Authorization"
    const val SHOPIFY_STOREFRONT_ACCESS_TOKEN_HEADER = "X-Shopify-Storefront-Access-Token"
    const val PARSE_APPLICATION_ID_HEADER = "X-Parse-Application-Id"
    const val SHOPIFY_CUSTOMER_ACCESS_TOKEN_HEADER = "X-Shopify-Customer-Access-Token"
    const val APPLICATION_JSON = "application/json"


}
