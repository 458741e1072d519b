// Stand-in for Shopify's Buy SDK (not served): the store's products and collections, read from a
// catalog JSON file, and the answers to the Storefront queries that the app makes: look-ups by id
// and handle, product search, sorting, cursor paging and availability.
//
// File format: {"currency": "USD", "products": [{"id": 1, "handle", "title", "vendor",
// "productType", "description", "createdAt", "tags": [], "metafields": {"key": "value"}, "images": [url],
// "options": [{"name", "values": []}], "variants": [{"id", "title", "price", "compareAtPrice",
// "available", "image", "options": {"name": "value"}}]}],
// "collections": [{"id", "handle", "title", "description", "image", "products": [product ids]}],
// "shippingRates": {"handle": {"title", "price"}}, "discounts": {"CODE": percent}, "giftCards": {"CODE": amount}}
// An image is a URL, or a path relative to the catalog file.
package com.shopify.buy3;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.shopify.graphql.support.ID;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Catalog {

    private final List<Storefront.Product> products = new ArrayList<>();
    private final Map<String, Storefront.Product> productsById = new LinkedHashMap<>();
    private final Map<String, Storefront.ProductVariant> variantsById = new LinkedHashMap<>();
    private final Map<String, JsonObject> collections = new LinkedHashMap<>();

    private final JsonObject root;
    private final String currency;
    private final Map<String, Storefront.Checkout> checkouts = new LinkedHashMap<>();

    private static final Map<String, Catalog> LOADED = new java.util.HashMap<>();

    /** The catalog in that file, read again only when the file changes. */
    static synchronized Catalog load(String path) {
        File file = new File(path);
        String key = file.getAbsolutePath() + "@" + file.lastModified();
        Catalog loaded = LOADED.get(key);
        if (loaded != null) {
            return loaded;
        }
        try {
            String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            Catalog catalog = new Catalog(JsonParser.parseString(json).getAsJsonObject(), file.getAbsoluteFile().getParentFile());
            LOADED.put(key, catalog);
            return catalog;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the storefront catalog " + path, e);
        }
    }

    /** Where the catalog file lies: image paths in it are relative to it. */
    private final File directory;

    private Catalog(JsonObject root, File directory) {
        this.directory = directory;
        this.root = root;
        this.currency = string(root, "currency", "USD");
        for (JsonElement element : array(root, "products")) {
            Storefront.Product product = product(element.getAsJsonObject(), currency);
            products.add(product);
            productsById.put(product.id.toString(), product);
            for (Storefront.ProductVariantEdge edge : product.variants.edges) {
                variantsById.put(edge.node.id.toString(), edge.node);
            }
        }
        for (JsonElement element : array(root, "collections")) {
            JsonObject collection = element.getAsJsonObject();
            collections.put(gid("Collection", collection.get("id").getAsString()), collection);
        }
    }

    // region Checkouts

    /**
     * Creates or changes a checkout. Prices come from the catalog's variants, shipping rates from
     * "shippingRates" ({"handle": {"title", "price"}}), discount codes from "discounts" ({"CODE":
     * percent}) and gift cards from "giftCards" ({"CODE": amount}); an unknown code is a user error.
     */
    synchronized Storefront.Mutation mutate(Storefront.MutationQuery query) {
        Storefront.Mutation mutation = new Storefront.Mutation();
        Storefront.Checkout checkout = query.checkoutId == null ? null : checkouts.get(query.checkoutId);
        if (checkout == null) {
            if (query.checkoutId != null) {
                throw new IllegalArgumentException("No checkout " + query.checkoutId);
            }
            checkout = new Storefront.Checkout();
            // Checkout ids count up from 1 in creation order, and the web URL is built on a fixed
            // placeholder host. Shopify instead gives opaque checkout ids and a web URL that opens
            // the store's real checkout page.
            checkout.id = new ID(gid("Checkout", String.valueOf(checkouts.size() + 1)));
            checkout.webUrl = "https://shop.example/checkouts/" + (checkouts.size() + 1);
            checkouts.put(checkout.id.toString(), checkout);
        }
        if (query.lineItems != null) {
            checkout.lineItems.clear();
            for (Storefront.CheckoutLineItemInput input : query.lineItems) {
                Storefront.ProductVariant variant = variantsById.get(input.variantId);
                if (variant == null) {
                    mutation.userErrors.add("Unknown variant " + input.variantId);
                    continue;
                }
                Storefront.CheckoutLineItem line = new Storefront.CheckoutLineItem();
                line.variant = variant;
                line.quantity = input.quantity;
                checkout.lineItems.add(line);
            }
        }
        if (query.email != null) checkout.email = query.email;
        if (query.note != null) checkout.note = query.note;
        if (query.shippingAddress != null) {
            checkout.shippingAddress = query.shippingAddress;
            // Every rate under shippingRates is offered for whatever address is given. Shopify
            // offers only the rates that the store's shipping settings allow for that address and
            // cart.
            checkout.availableShippingRates.clear();
            if (root.has("shippingRates")) {
                for (Map.Entry<String, JsonElement> entry : root.getAsJsonObject("shippingRates").entrySet()) {
                    Storefront.ShippingRate rate = new Storefront.ShippingRate();
                    rate.handle = entry.getKey();
                    rate.title = string(entry.getValue().getAsJsonObject(), "title", entry.getKey());
                    rate.price = money(string(entry.getValue().getAsJsonObject(), "price", "0"), currency);
                    checkout.availableShippingRates.add(rate);
                }
            }
        }
        if (query.shippingRateHandle != null) {
            checkout.shippingLine = checkout.availableShippingRates.stream()
                    .filter(rate -> rate.handle.equals(query.shippingRateHandle)).findFirst().orElse(null);
            if (checkout.shippingLine == null) mutation.userErrors.add("Unknown shipping rate " + query.shippingRateHandle);
        }
        if (query.removeDiscount) checkout.discountCode = null;
        if (query.discountCode != null) {
            // The code must equal a key of discounts exactly, case included, unlike Shopify, where
            // discount codes are matched regardless of case.
            if (root.has("discounts") && root.getAsJsonObject("discounts").has(query.discountCode)) {
                checkout.discountCode = query.discountCode;
            } else {
                mutation.userErrors.add("Discount code " + query.discountCode + " is not valid");
            }
        }
        BigDecimal giftCard = checkout.giftCardAmount == null ? BigDecimal.ZERO : new BigDecimal(checkout.giftCardAmount.amount);
        // A valid code adds the card's whole catalog amount to the amount already applied, and no
        // balance is kept or drawn down. On Shopify a gift card pays only from its remaining
        // balance.
        if (query.giftCardCode != null) {
            if (root.has("giftCards") && root.getAsJsonObject("giftCards").has(query.giftCardCode)) {
                giftCard = giftCard.add(root.getAsJsonObject("giftCards").get(query.giftCardCode).getAsBigDecimal());
            } else {
                mutation.userErrors.add("Gift card " + query.giftCardCode + " is not valid");
            }
        }
        BigDecimal subtotal = BigDecimal.ZERO;
        for (Storefront.CheckoutLineItem line : checkout.lineItems) {
            subtotal = subtotal.add(new BigDecimal(line.variant.price.amount).multiply(BigDecimal.valueOf(line.quantity)));
        }
        // Every discount is a percentage of the line-item subtotal, rounded half up to cents: 10
        // on 45.00 gives 4.50. Shopify also has fixed-amount and free-shipping codes, which the
        // catalog format cannot express.
        BigDecimal discount = checkout.discountCode == null ? BigDecimal.ZERO
                : subtotal.multiply(root.getAsJsonObject("discounts").get(checkout.discountCode).getAsBigDecimal())
                        .divide(BigDecimal.valueOf(100), 2, java.math.RoundingMode.HALF_UP);
        BigDecimal shipping = checkout.shippingLine == null ? BigDecimal.ZERO : new BigDecimal(checkout.shippingLine.price.amount);
        // No tax is added, unlike Shopify, whose checkout totals include taxes. With subtotal
        // 45.00, discount 4.50 and shipping 5.00 this is 45.50, and a 50 gift card is then cut to
        // 45.50, leaving a total of 0.00.
        BigDecimal beforeGiftCard = subtotal.subtract(discount).add(shipping);
        giftCard = giftCard.min(beforeGiftCard);
        checkout.subtotalPrice = money(subtotal.toPlainString(), currency);
        checkout.discountAmount = money(discount.toPlainString(), currency);
        checkout.giftCardAmount = money(giftCard.toPlainString(), currency);
        checkout.totalPrice = money(beforeGiftCard.subtract(giftCard).toPlainString(), currency);
        // Completing only stamps the current time, with no payment or order. On Shopify a checkout
        // is completed only once it has been paid.
        if (query.complete) checkout.completedAt = java.time.Instant.now().toString();
        mutation.checkout = checkout;
        return mutation;
    }

    // endregion

    // region Answers

    Storefront.QueryRoot answer(Storefront.QueryRootQuery query) {
        Storefront.QueryRoot root = new Storefront.QueryRoot();
        if (query.products != null) {
            List<Storefront.Product> found = new ArrayList<>();
            for (Storefront.Product product : products) {
                if (SearchQuery.matches(query.products.query, product)) {
                    found.add(product);
                }
            }
            root.products = page(sort(found, query.products), query.products);
        }
        if (query.collections != null) {
            root.collections = collectionPage(query.collections);
        }
        if (query.node != null) {
            root.node = node(query.node, query.collectionProducts);
        }
        if (query.nodes != null) {
            root.nodes = new ArrayList<>();
            for (ID id : query.nodes) {
                root.nodes.add(node(id, query.collectionProducts));
            }
        }
        if (query.productByHandle != null) {
            for (Storefront.Product product : products) {
                if (product.handle.equals(query.productByHandle)) {
                    root.productByHandle = product;
                }
            }
        }
        if (query.collectionByHandle != null) {
            for (Map.Entry<String, JsonObject> entry : collections.entrySet()) {
                if (query.collectionByHandle.equals(string(entry.getValue(), "handle", null))) {
                    root.collectionByHandle = collection(entry.getKey(), query.collectionProducts);
                }
            }
        }
        return root;
    }

    private Storefront.Node node(ID id, Storefront.ProductsArguments collectionProducts) {
        Storefront.Product product = productsById.get(id.toString());
        if (product != null) {
            return product;
        }
        if (variantsById.containsKey(id.toString())) {
            return variantsById.get(id.toString());
        }
        return collections.containsKey(id.toString()) ? collection(id.toString(), collectionProducts) : null;
    }

    private Storefront.Collection collection(String gid, Storefront.ProductsArguments args) {
        JsonObject json = collections.get(gid);
        Storefront.Collection collection = new Storefront.Collection();
        collection.id = new ID(gid);
        collection.handle = string(json, "handle", null);
        collection.title = string(json, "title", null);
        collection.description = string(json, "description", "");
        collection.image = image(string(json, "image", null));
        List<Storefront.Product> members = new ArrayList<>();
        for (JsonElement productId : array(json, "products")) {
            Storefront.Product product = productsById.get(gid("Product", productId.getAsString()));
            if (product != null && (args == null || SearchQuery.matches(args.query, product))) {
                members.add(product);
            }
        }
        collection.products = args == null ? page(members, new Storefront.ProductsArguments().first(250))
                : page(sort(members, args), args);
        return collection;
    }

    private Storefront.CollectionConnection collectionPage(Storefront.ProductsArguments args) {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, JsonObject> entry : collections.entrySet()) {
            String title = string(entry.getValue(), "title", "").toLowerCase(Locale.ROOT);
            if (args.query == null || title.contains(args.query.toLowerCase(Locale.ROOT))) {
                ids.add(entry.getKey());
            }
        }
        int start = args.after == null ? 0 : ids.indexOf(args.after) + 1;
        Storefront.CollectionConnection connection = new Storefront.CollectionConnection();
        for (int i = start; i < ids.size() && i < start + args.first; i++) {
            Storefront.CollectionEdge edge = new Storefront.CollectionEdge();
            // Cursors are plain ids here, for collections as for products in page. Shopify's
            // cursors are opaque strings that a client cannot build from an id.
            edge.cursor = ids.get(i);
            edge.node = collection(ids.get(i), new Storefront.ProductsArguments().first(250));
            connection.edges.add(edge);
        }
        connection.pageInfo.hasNextPage = start + args.first < ids.size();
        connection.pageInfo.hasPreviousPage = start > 0;
        return connection;
    }

    private static List<Storefront.Product> sort(List<Storefront.Product> list, Storefront.ProductsArguments args) {
        Comparator<Storefront.Product> comparator = null;
        String key = args.sortKey != null ? args.sortKey.name()
                : args.collectionSortKey != null ? args.collectionSortKey.name() : "";
        switch (key) {
            case "TITLE":
                comparator = Comparator.comparing(p -> p.title.toLowerCase(Locale.ROOT));
                break;
            case "PRICE":
                comparator = Comparator.comparing(Catalog::minPrice);
                break;
            case "CREATED":
            case "CREATED_AT":
                comparator = Comparator.comparing(p -> p.createdAt == null ? "" : p.createdAt);
                break;
            case "ID":
                comparator = Comparator.comparing(p -> Long.parseLong(p.id.toString().substring(p.id.toString().lastIndexOf('/') + 1)));
                break;
            case "VENDOR":
                comparator = Comparator.comparing(p -> p.vendor == null ? "" : p.vendor);
                break;
            case "PRODUCT_TYPE":
                comparator = Comparator.comparing(p -> p.productType == null ? "" : p.productType);
                break;
            default:
                // relevance, best selling, manual and the collection's own order: the catalog order
                break;
        }
        List<Storefront.Product> sorted = new ArrayList<>(list);
        if (comparator != null) {
            sorted.sort(comparator);
        }
        if (args.reverse) {
            java.util.Collections.reverse(sorted);
        }
        return sorted;
    }

    private static BigDecimal minPrice(Storefront.Product product) {
        BigDecimal min = null;
        for (Storefront.ProductVariantEdge edge : product.variants.edges) {
            BigDecimal price = new BigDecimal(edge.node.price.amount);
            min = min == null || price.compareTo(min) < 0 ? price : min;
        }
        return min == null ? BigDecimal.ZERO : min;
    }

    /** One page: the products after the cursor (a product's id), first of them at most. */
    private static Storefront.ProductConnection page(List<Storefront.Product> list, Storefront.ProductsArguments args) {
        int start = 0;
        if (args.after != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).id.toString().equals(args.after)) {
                    start = i + 1;
                }
            }
        }
        Storefront.ProductConnection connection = new Storefront.ProductConnection();
        for (int i = start; i < list.size() && i < start + args.first; i++) {
            Storefront.ProductEdge edge = new Storefront.ProductEdge();
            edge.cursor = list.get(i).id.toString();
            edge.node = list.get(i);
            connection.edges.add(edge);
        }
        connection.pageInfo.hasNextPage = start + args.first < list.size();
        connection.pageInfo.hasPreviousPage = start > 0;
        return connection;
    }

    // endregion

    // region Loading

    private Storefront.Product product(JsonObject json, String currency) {
        Storefront.Product product = new Storefront.Product();
        product.id = new ID(gid("Product", json.get("id").getAsString()));
        product.handle = string(json, "handle", null);
        product.title = string(json, "title", "");
        product.vendor = string(json, "vendor", "");
        product.productType = string(json, "productType", "");
        product.description = string(json, "description", "");
        // The HTML description is the plain description inside one paragraph tag, with the text
        // not escaped. Shopify returns the HTML stored with the product.
        product.descriptionHtml = "<p>" + product.description + "</p>";
        product.createdAt = string(json, "createdAt", null);
        for (JsonElement tag : array(json, "tags")) {
            product.tags.add(tag.getAsString());
        }
        if (json.has("metafields")) {
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject("metafields").entrySet()) {
                Storefront.Metafield metafield = new Storefront.Metafield();
                metafield.key = entry.getKey();
                metafield.value = entry.getValue().getAsString();
                product.metafields.add(metafield);
            }
        }
        for (JsonElement url : array(json, "images")) {
            Storefront.ImageEdge edge = new Storefront.ImageEdge();
            edge.node = image(url.getAsString());
            product.images.edges.add(edge);
        }
        for (JsonElement element : array(json, "options")) {
            Storefront.ProductOption option = new Storefront.ProductOption();
            option.name = string(element.getAsJsonObject(), "name", "");
            for (JsonElement value : array(element.getAsJsonObject(), "values")) {
                option.values.add(value.getAsString());
            }
            product.options.add(option);
        }
        for (JsonElement element : array(json, "variants")) {
            JsonObject v = element.getAsJsonObject();
            Storefront.ProductVariant variant = new Storefront.ProductVariant();
            variant.id = new ID(gid("ProductVariant", v.get("id").getAsString()));
            variant.title = string(v, "title", "");
            variant.sku = string(v, "sku", "");
            variant.availableForSale = !v.has("available") || v.get("available").getAsBoolean();
            variant.price = money(string(v, "price", "0"), currency);
            String compareAt = string(v, "compareAtPrice", null);
            variant.compareAtPrice = compareAt == null ? null : money(compareAt, currency);
            String image = string(v, "image", null);
            variant.image = image != null ? image(image)
                    : product.images.edges.isEmpty() ? null : product.images.edges.get(0).node;
            if (v.has("options")) {
                for (Map.Entry<String, JsonElement> entry : v.getAsJsonObject("options").entrySet()) {
                    Storefront.SelectedOption selected = new Storefront.SelectedOption();
                    selected.name = entry.getKey();
                    selected.value = entry.getValue().getAsString();
                    variant.selectedOptions.add(selected);
                }
            }
            variant.product = product;
            Storefront.ProductVariantEdge edge = new Storefront.ProductVariantEdge();
            edge.cursor = variant.id.toString();
            edge.node = variant;
            product.variants.edges.add(edge);
            product.availableForSale |= variant.availableForSale;
        }
        return product;
    }

    private static Storefront.MoneyV2 money(String amount, String currency) {
        Storefront.MoneyV2 money = new Storefront.MoneyV2();
        money.amount = amount;
        money.currencyCode = currency;
        return money;
    }

    private Storefront.Image image(String url) {
        if (url == null) {
            return null;
        }
        Storefront.Image image = new Storefront.Image();
        // A path without a scheme becomes a file URI under the catalog's folder, unlike Shopify,
        // whose image URLs are served from its CDN.
        image.url = url.contains("://") ? url : new File(directory, url).toURI().toString();
        return image;
    }

    private static String gid(String type, String id) {
        return id.startsWith("gid://") ? id : "gid://shopify/" + type + "/" + id;
    }

    private static String string(JsonObject json, String key, String fallback) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? fallback : value.getAsString();
    }

    private static JsonArray array(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? new JsonArray() : value.getAsJsonArray();
    }

    // endregion
}
