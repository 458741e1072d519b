// Stand-in for Shopify's Buy SDK (com.shopify.buy3), which is not served: the Storefront types,
// fields and queries that the app calls. Queries are answered in-process by GraphClient from a
// catalog JSON file (see Catalog).
package com.shopify.buy3;

import com.shopify.graphql.support.ID;

import java.util.ArrayList;
import java.util.List;

/**
 * Imitates the Storefront response types the app reads, whose package-private fields are filled by
 * code in this package, plus query and mutation builders that only record their arguments. The
 * SDK's builders produce GraphQL text and take lambdas that pick which fields to fetch. These
 * builders take no field selection, and one MutationQuery stands for every checkout change.
 */
public final class Storefront {
    // Response objects are Serializable, so they can travel in an Intent or a Parcel.

    private Storefront() {
    }

    public interface Node extends java.io.Serializable {
        ID getId();
    }

    public enum ProductSortKeys { TITLE, PRODUCT_TYPE, VENDOR, UPDATED_AT, CREATED_AT, BEST_SELLING, PRICE, ID, RELEVANCE }

    public enum ProductCollectionSortKeys { TITLE, PRICE, BEST_SELLING, CREATED, ID, MANUAL, COLLECTION_DEFAULT, RELEVANCE }

    public static class MoneyV2 implements java.io.Serializable {
        String amount;
        String currencyCode;

        public String getAmount() { return amount; }
        public String getCurrencyCode() { return currencyCode; }
    }

    public static class Image implements java.io.Serializable {
        String url;
        String altText;

        public String getUrl() { return url; }
        /**
         * Returns the stored url unchanged, where the SDK's transformedSrc gives the address of a
         * transformed (for example resized) copy of the image.
         */
        public String getTransformedSrc() { return url; }
        public String getAltText() { return altText; }
    }

    public static class SelectedOption implements java.io.Serializable {
        String name;
        String value;

        public String getName() { return name; }
        public String getValue() { return value; }
        public SelectedOption setName(String name) { this.name = name; return this; }
        public SelectedOption setValue(String value) { this.value = value; return this; }
    }

    public static class Metafield implements java.io.Serializable {
        String key;
        String value;

        public String getKey() { return key; }
        public String getValue() { return value; }
    }

    public static class ProductOption implements java.io.Serializable {
        String name;
        List<String> values = new ArrayList<>();

        public String getName() { return name; }
        public List<String> getValues() { return values; }
    }

    public static class PageInfo implements java.io.Serializable {
        boolean hasNextPage;
        boolean hasPreviousPage;

        public Boolean getHasNextPage() { return hasNextPage; }
        public Boolean getHasPreviousPage() { return hasPreviousPage; }
    }

    public static class Product implements Node {
        ID id;
        String handle;
        String title;
        String vendor;
        String productType;
        String description;
        String descriptionHtml;
        String createdAt;
        List<String> tags = new ArrayList<>();
        boolean availableForSale;
        ImageConnection images = new ImageConnection();
        ProductVariantConnection variants = new ProductVariantConnection();
        List<ProductOption> options = new ArrayList<>();
        List<Metafield> metafields = new ArrayList<>();

        @Override public ID getId() { return id; }
        public String getHandle() { return handle; }
        public String getTitle() { return title; }
        public String getVendor() { return vendor; }
        public String getProductType() { return productType; }
        public String getDescription() { return description; }
        public String getDescriptionHtml() { return descriptionHtml; }
        public String getCreatedAt() { return createdAt; }
        public List<String> getTags() { return tags; }
        public Boolean getAvailableForSale() { return availableForSale; }
        public ImageConnection getImages() { return images; }
        public ProductVariantConnection getVariants() { return variants; }
        public List<ProductOption> getOptions() { return options; }
        public List<Metafield> getMetafields() { return metafields; }
    }

    public static class ProductVariant implements Node {
        ID id;
        String title;
        String sku;
        boolean availableForSale;
        MoneyV2 price;
        MoneyV2 compareAtPrice;
        Image image;
        List<SelectedOption> selectedOptions = new ArrayList<>();
        Product product;

        @Override public ID getId() { return id; }
        public String getTitle() { return title; }
        public String getSku() { return sku; }
        public Boolean getAvailableForSale() { return availableForSale; }
        public MoneyV2 getPrice() { return price; }
        public MoneyV2 getCompareAtPrice() { return compareAtPrice; }
        public Image getImage() { return image; }
        public List<SelectedOption> getSelectedOptions() { return selectedOptions; }
        public Product getProduct() { return product; }
    }

    public static class Collection implements Node {
        ID id;
        String handle;
        String title;
        String description;
        Image image;
        ProductConnection products = new ProductConnection();

        @Override public ID getId() { return id; }
        public String getHandle() { return handle; }
        public String getTitle() { return title; }
        public String getDescription() { return description; }
        public Image getImage() { return image; }
        public ProductConnection getProducts() { return products; }
    }

    public static class ProductEdge implements java.io.Serializable {
        String cursor;
        Product node;

        public String getCursor() { return cursor; }
        public Product getNode() { return node; }
    }

    public static class ProductConnection implements java.io.Serializable {
        List<ProductEdge> edges = new ArrayList<>();
        PageInfo pageInfo = new PageInfo();

        public List<ProductEdge> getEdges() { return edges; }
        public PageInfo getPageInfo() { return pageInfo; }
    }

    public static class ProductVariantEdge implements java.io.Serializable {
        String cursor;
        ProductVariant node;

        public String getCursor() { return cursor; }
        public ProductVariant getNode() { return node; }
    }

    public static class ProductVariantConnection implements java.io.Serializable {
        List<ProductVariantEdge> edges = new ArrayList<>();

        public List<ProductVariantEdge> getEdges() { return edges; }
    }

    public static class ImageEdge implements java.io.Serializable {
        Image node;

        public Image getNode() { return node; }
    }

    public static class ImageConnection implements java.io.Serializable {
        List<ImageEdge> edges = new ArrayList<>();

        public List<ImageEdge> getEdges() { return edges; }
    }

    public static class CollectionEdge implements java.io.Serializable {
        String cursor;
        Collection node;

        public String getCursor() { return cursor; }
        public Collection getNode() { return node; }
    }

    public static class CollectionConnection implements java.io.Serializable {
        List<CollectionEdge> edges = new ArrayList<>();
        PageInfo pageInfo = new PageInfo();

        public List<CollectionEdge> getEdges() { return edges; }
        public PageInfo getPageInfo() { return pageInfo; }
    }

    /** The answer to a query: the fields that the query asked for. */
    public static class QueryRoot implements java.io.Serializable {
        ProductConnection products;
        CollectionConnection collections;
        Node node;
        List<Node> nodes;
        Product productByHandle;
        Collection collectionByHandle;

        public ProductConnection getProducts() { return products; }
        public CollectionConnection getCollections() { return collections; }
        public Node getNode() { return node; }
        public List<Node> getNodes() { return nodes; }
        public Product getProductByHandle() { return productByHandle; }
        public Collection getCollectionByHandle() { return collectionByHandle; }
    }

    // region Queries

    public interface QueryRootQueryDefinition {
        void define(QueryRootQuery root);
    }

    public static QueryRootQuery query(QueryRootQueryDefinition definition) {
        QueryRootQuery query = new QueryRootQuery();
        definition.define(query);
        return query;
    }

    /** A page of products: how many, after which cursor, matching what, in which order. */
    public static class ProductsArguments {
        int first = 10;
        String after;
        String query;
        ProductSortKeys sortKey;
        ProductCollectionSortKeys collectionSortKey;
        boolean reverse;

        public ProductsArguments first(int first) { this.first = first; return this; }
        public ProductsArguments after(String after) { this.after = after; return this; }
        public ProductsArguments query(String query) { this.query = query; return this; }
        public ProductsArguments sortKey(ProductSortKeys sortKey) { this.sortKey = sortKey; return this; }
        /**
         * One arguments class serves store products, collections and a collection's products,
         * where the SDK generates a separate arguments class for each field; a
         * ProductCollectionSortKeys value is kept in collectionSortKey, apart from sortKey, and no
         * collection sort key type exists here.
         */
        public ProductsArguments sortKey(ProductCollectionSortKeys sortKey) { this.collectionSortKey = sortKey; return this; }
        public ProductsArguments reverse(boolean reverse) { this.reverse = reverse; return this; }
    }

    public interface ProductsArgumentsDefinition {
        void define(ProductsArguments args);
    }

    /** What a query asks for; each call adds one field of the QueryRoot. */
    public static class QueryRootQuery {
        ProductsArguments products;
        ProductsArguments collections;
        ID node;
        List<ID> nodes;
        String productByHandle;
        String collectionByHandle;
        ProductsArguments collectionProducts;

        /** Products across the store, optionally filtered by a search query. */
        public QueryRootQuery products(ProductsArgumentsDefinition definition) {
            products = new ProductsArguments();
            definition.define(products);
            return this;
        }

        /** Collections, optionally filtered by a search query on their titles. */
        public QueryRootQuery collections(ProductsArgumentsDefinition definition) {
            collections = new ProductsArguments();
            definition.define(collections);
            return this;
        }

        /** One product or collection by id; a collection carries one page of its products. */
        public QueryRootQuery node(ID id, ProductsArgumentsDefinition collectionProducts) {
            // The second argument sets the page of products that a returned collection carries,
            // not a field selection with product and collection fragments as the SDK's node query
            // takes.
            node = id;
            this.collectionProducts = new ProductsArguments();
            collectionProducts.define(this.collectionProducts);
            return this;
        }

        /** Several products or collections by id, in the order asked. */
        public QueryRootQuery nodes(List<ID> ids, ProductsArgumentsDefinition collectionProducts) {
            nodes = ids;
            this.collectionProducts = new ProductsArguments();
            collectionProducts.define(this.collectionProducts);
            return this;
        }

        public QueryRootQuery productByHandle(String handle) {
            productByHandle = handle;
            return this;
        }

        public QueryRootQuery collectionByHandle(String handle, ProductsArgumentsDefinition collectionProducts) {
            collectionByHandle = handle;
            this.collectionProducts = new ProductsArguments();
            collectionProducts.define(this.collectionProducts);
            return this;
        }
    }

    // region Checkouts

    public static class CheckoutLineItem implements java.io.Serializable {
        ProductVariant variant;
        int quantity;

        public ProductVariant getVariant() { return variant; }
        public Integer getQuantity() { return quantity; }
    }

    public static class MailingAddress implements java.io.Serializable {
        /**
         * Public fields serve both as the address read back and as the address sent, where the SDK
         * reads a MailingAddress through getters and sends a separate MailingAddressInput.
         */
        public String firstName, lastName, address1, address2, city, province, country, countryCode, zip, phone;
    }

    public static class ShippingRate implements java.io.Serializable {
        String handle;
        String title;
        MoneyV2 price;

        public String getHandle() { return handle; }
        public String getTitle() { return title; }
        public MoneyV2 getPrice() { return price; }
    }

    /** A checkout of the store: its lines, addresses, shipping, discount and totals, and where to pay on the web. */
    public static class Checkout implements Node {
        ID id;
        String webUrl;
        String email;
        String note;
        List<CheckoutLineItem> lineItems = new ArrayList<>();
        MailingAddress shippingAddress;
        ShippingRate shippingLine;
        List<ShippingRate> availableShippingRates = new ArrayList<>();
        String discountCode;
        MoneyV2 discountAmount;
        MoneyV2 giftCardAmount;
        MoneyV2 subtotalPrice;
        MoneyV2 totalPrice;
        String completedAt;

        @Override public ID getId() { return id; }
        public String getWebUrl() { return webUrl; }
        public String getEmail() { return email; }
        public String getNote() { return note; }
        public List<CheckoutLineItem> getLineItems() { return lineItems; }
        public MailingAddress getShippingAddress() { return shippingAddress; }
        public ShippingRate getShippingLine() { return shippingLine; }
        public List<ShippingRate> getAvailableShippingRates() { return availableShippingRates; }
        public String getDiscountCode() { return discountCode; }
        public MoneyV2 getDiscountAmount() { return discountAmount; }
        public MoneyV2 getGiftCardAmount() { return giftCardAmount; }
        public MoneyV2 getSubtotalPrice() { return subtotalPrice; }
        public MoneyV2 getTotalPrice() { return totalPrice; }
        public String getCompletedAt() { return completedAt; }
    }

    /** A line to put in a checkout: a variant's id and how many. */
    public static class CheckoutLineItemInput {
        /**
         * The variant id is a String and comes before the quantity, where the SDK's input takes
         * the quantity first and the variant as an ID.
         */
        final String variantId;
        final int quantity;

        public CheckoutLineItemInput(String variantId, int quantity) {
            this.variantId = variantId;
            this.quantity = quantity;
        }
    }

    /** A change of checkouts; each call sets what the mutation changes (the checkout is created when checkoutId is null). */
    public static class MutationQuery {
        String checkoutId;
        List<CheckoutLineItemInput> lineItems;
        String email;
        String note;
        MailingAddress shippingAddress;
        String shippingRateHandle;
        String discountCode;
        boolean removeDiscount;
        String giftCardCode;
        boolean complete;

        public MutationQuery checkout(String checkoutId) { this.checkoutId = checkoutId; return this; }
        public MutationQuery lineItems(List<CheckoutLineItemInput> lineItems) { this.lineItems = lineItems; return this; }
        public MutationQuery email(String email) { this.email = email; return this; }
        public MutationQuery note(String note) { this.note = note; return this; }
        public MutationQuery shippingAddress(MailingAddress address) { this.shippingAddress = address; return this; }
        public MutationQuery shippingLine(String handle) { this.shippingRateHandle = handle; return this; }
        public MutationQuery discountCodeApply(String code) { this.discountCode = code; return this; }
        public MutationQuery discountCodeRemove() { this.removeDiscount = true; return this; }
        public MutationQuery giftCardApply(String code) { this.giftCardCode = code; return this; }
        public MutationQuery complete() { this.complete = true; return this; }
    }

    public static class Mutation implements java.io.Serializable {
        Checkout checkout;
        /**
         * User errors are plain strings here, while in the SDK each mutation payload's user errors
         * are objects carrying a message and the field they concern.
         */
        List<String> userErrors = new ArrayList<>();

        public Checkout getCheckout() { return checkout; }
        public List<String> getUserErrors() { return userErrors; }
    }

    public static MutationQuery mutation() {
        return new MutationQuery();
    }

    // endregion
}
