// Stand-in for Shopify's Buy SDK (not served): Shopify's product search syntax, the part the app
// writes: terms joined by AND (or by a space) and OR, AND binding tighter, and parentheses; a term is a word looked
// for in the title, vendor, product type and tags (or a variant's SKU, as a barcode), or field:value for tag, title, vendor,
// product_type and available_for_sale.
package com.shopify.buy3;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class SearchQuery {

    private SearchQuery() {
    }

    static boolean matches(String query, Storefront.Product product) {
        if (query == null || query.trim().isEmpty()) {
            return true;
        }
        return new Parser(tokens(query), product).or();
    }

    /** or := and (OR and)*; and := unary ((AND)? unary)*; unary := ( or ) | term */
    private static final class Parser {
        private final List<String> tokens;
        private final Storefront.Product product;
        private int position;

        Parser(List<String> tokens, Storefront.Product product) {
            this.tokens = tokens;
            this.product = product;
        }

        boolean or() {
            boolean result = and();
            while (peek("OR")) {
                position++;
                result |= and();
            }
            return result;
        }

        boolean and() {
            boolean result = true;
            boolean any = false;
            while (position < tokens.size() && !peek("OR") && !peek(")")) {
                if (peek("AND")) {
                    position++;
                    continue;
                }
                result &= unary();
                any = true;
            }
            return any && result;
        }

        boolean unary() {
            String token = tokens.get(position++);
            if (token.equals("(")) {
                boolean result = or();
                if (peek(")")) {
                    position++;
                }
                return result;
            }
            return term(token, product);
        }

        boolean peek(String token) {
            return position < tokens.size() && tokens.get(position).equals(token);
        }
    }

    /**
     * NOT and a leading minus are not operators here: NOT becomes an ordinary word, and -shirt
     * looks for the text -shirt. Shopify's search syntax uses both to negate.
     */
    private static List<String> tokens(String query) {
        List<String> tokens = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean quoted = false;
        for (char c : query.toCharArray()) {
            if (c == '"' || c == '\'') {
                quoted = !quoted;
            } else if ((Character.isWhitespace(c) || c == '(' || c == ')') && !quoted) {
                if (current.length() > 0) {
                    tokens.add(current.toString());
                    current.setLength(0);
                }
                if (c != ' ' && !Character.isWhitespace(c)) {
                    tokens.add(String.valueOf(c));
                }
            } else {
                current.append(c);
            }
        }
        if (current.length() > 0) {
            tokens.add(current.toString());
        }
        return tokens;
    }

    private static boolean term(String term, Storefront.Product product) {
        int colon = term.indexOf(':');
        String field = colon > 0 ? term.substring(0, colon).toLowerCase(Locale.ROOT) : "";
        String value = lower(colon > 0 ? term.substring(colon + 1) : term).replace("*", "");
        switch (field) {
            case "tag":
                for (String tag : product.tags) {
                    if (lower(tag).equals(value)) {
                        return true;
                    }
                }
                return false;
            case "title":
                return lower(product.title).contains(value);
            case "vendor":
                return lower(product.vendor).contains(value);
            case "product_type":
                return lower(product.productType).contains(value);
            case "available_for_sale":
                return product.availableForSale == Boolean.parseBoolean(value);
            // A field other than the five above falls here with only its value, so
            // variants.price:>10 looks for the text >10 in the title, vendor, type, tags and SKUs.
            // Shopify compares the prices instead.
            default:
                if (lower(product.title).contains(value) || lower(product.vendor).contains(value)
                        || lower(product.productType).contains(value)) {
                    return true;
                }
                for (String tag : product.tags) {
                    if (lower(tag).contains(value)) {
                        return true;
                    }
                }
                for (Storefront.ProductVariantEdge edge : product.variants.edges) {
                    if (!value.isEmpty() && lower(edge.node.sku).equals(value)) {
                        return true;
                    }
                }
                return false;
        }
    }

    private static String lower(String text) {
        return text == null ? "" : text.toLowerCase(Locale.ROOT);
    }
}
