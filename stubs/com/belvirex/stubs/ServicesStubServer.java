// Stand-in for the third-party services that the app calls over HTTP: Spot (search and filters),
// Syte (photo search and its offers), TrustSpot reviews, the UGC photos service, Nosto related products and Algolia (search, sort replicas,
// facets, popular searches). It answers on loopback from the same catalog JSON file as the
// Shopify stand-in. Algolia's client only speaks HTTPS, so Algolia is served with the key pair in
// the keystore that the build makes with keytool (target/stub-server.p12), which surefire's
// javax.net.ssl.trustStore trusts.
package com.belvirex.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ServicesStubServer implements AutoCloseable {

    private final File catalogFile;
    private final JsonObject catalog;
    private final List<JsonObject> products = new ArrayList<>();
    private final HttpServer http;
    private final HttpsServer https;
    private final Gson gson = new Gson();

    /** Starts the services on free loopback ports, answering from the catalog file. */
    public ServicesStubServer(String catalogPath, String keystorePath, String keystorePassword) throws Exception {
        catalogFile = new File(catalogPath).getAbsoluteFile();
        catalog = JsonParser.parseString(new String(Files.readAllBytes(catalogFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement product : catalog.getAsJsonArray("products")) {
            products.add(product.getAsJsonObject());
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handleHttp);
        http.start();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystorePath)) {
            keyStore.load(in, keystorePassword.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, keystorePassword.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", this::handleAlgolia);
        https.start();
    }

    /** The base URL of the HTTP services: Spot at /, Syte at /syte/, UGC at /ugc/. */
    public String httpUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The host (with port) that Algolia's client calls over HTTPS. */
    public String algoliaHost() {
        return "127.0.0.1:" + https.getAddress().getPort();
    }

    @Override
    public void close() {
        http.stop(0);
        https.stop(0);
    }

    // region HTTP services

    private void handleHttp(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parameters(exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());
            Object answer;
            if (path.equals("/") && exchange.getRequestMethod().equals("POST")) {
                answer = spot(JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject());
            } else if (path.equals("/syte/v1/images")) {
                byte[] photo = exchange.getRequestMethod().equals("POST") ? body : readAll(new URI(query.get("url")).toURL().openStream());
                answer = syteObjects(photo);
            } else if (path.equals("/syte/offers")) {
                answer = syteOffers(query.get("ids"));
            } else if (path.equals("/trustspot/reviews")) {
                answer = reviews(query.get("product_id"), Integer.parseInt(query.getOrDefault("page", "1")),
                        exchange.getRequestMethod().equals("POST") ? JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject() : null);
            } else if (path.equals("/nosto/related")) {
                answer = related(query.get("product_id"), query.get("relationship"));
            } else if (path.equals("/ugc/images")) {
                answer = products.stream().limit(8).map(p -> Map.of("imageUrl", image(p), "link", "https://shop.example/" + p.get("handle").getAsString())).collect(Collectors.toList());
            } else {
                respond(exchange, 404, Map.of("message", "Not found"));
                return;
            }
            respond(exchange, 200, answer);
        } catch (Exception e) {
            respond(exchange, 500, Map.of("message", String.valueOf(e.getMessage())));
        }
    }

    /** Spot: the query's clauses (term, collection, facets, search) narrow the catalog; one page back. */
    private Object spot(JsonObject request) {
        List<JsonObject> found = new ArrayList<>(products);
        for (JsonElement element : request.getAsJsonArray("query")) {
            JsonObject clause = element.getAsJsonObject();
            if (clause.has("term") && clause.getAsJsonObject("term").has("available")) {
                found.removeIf(p -> !available(p));
            }
            if (clause.has("collection")) {
                Set<String> members = collectionMembers("handle", clause.get("collection").getAsString());
                found.removeIf(p -> !members.contains(p.get("id").getAsString()));
            }
            if (clause.has("search")) {
                String term = clause.get("search").getAsString();
                found.removeIf(p -> !matchesWords(p, term));
            }
            if (clause.has("facets")) {
                for (JsonElement facet : clause.getAsJsonArray("facets")) {
                    JsonArray any = facet.getAsJsonObject().getAsJsonArray("or");
                    if (any.size() == 0) {
                        continue;
                    }
                    found.removeIf(p -> {
                        for (JsonElement option : any) {
                            for (Map.Entry<String, JsonElement> entry : option.getAsJsonObject().getAsJsonObject("option").entrySet()) {
                                if (hasOption(p, entry.getKey(), entry.getValue().getAsString())) {
                                    return false;
                                }
                            }
                        }
                        return true;
                    });
                }
            }
        }
        int page = request.get("page").getAsInt();
        int perPage = request.get("perPage").getAsInt();
        List<Map<String, Object>> hits = found.stream().skip((long) page * perPage).limit(perPage)
                .map(p -> Map.<String, Object>of("id", p.get("id").getAsLong())).collect(Collectors.toList());
        return Map.of("products", hits, "total", found.size());
    }

    /** Syte: the photo's colour picks the catalog products whose image has it, by product type. */
    private Object syteObjects(byte[] photo) throws IOException {
        int color = averageColor(photo);
        Map<String, List<String>> byType = new LinkedHashMap<>();
        for (JsonObject product : products) {
            File image = imageFile(product);
            if (image != null && close(averageColor(Files.readAllBytes(image.toPath())), color)) {
                byType.computeIfAbsent(product.get("productType").getAsString(), type -> new ArrayList<>()).add(product.get("id").getAsString());
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        int index = 0;
        for (Map.Entry<String, List<String>> entry : byType.entrySet()) {
            double x = (index++ + 1.0) / (byType.size() + 1.0);
            answer.put(entry.getKey(), List.of(Map.of("label", entry.getKey(), "center", List.of(x, 0.5),
                    "offers", httpUrl() + "syte/offers?ids=" + String.join(",", entry.getValue()))));
        }
        return answer;
    }

    private Object syteOffers(String ids) {
        List<String> wanted = List.of(ids.split(","));
        List<Map<String, Object>> ads = new ArrayList<>();
        for (JsonObject product : products) {
            if (wanted.contains(product.get("id").getAsString())) {
                JsonObject variant = product.getAsJsonArray("variants").get(0).getAsJsonObject();
                ads.add(Map.of("sku", variant.get("sku").getAsString(), "title", product.get("title").getAsString(),
                        "price", variant.get("price").getAsString(), "imageUrl", image(product)));
            }
        }
        return Map.of("ads", ads);
    }

    /** Nosto: the ids of the other products of the product's type ("similar"), or of the other types. */
    private Object related(String productId, String relationship) {
        String type = products.stream().filter(p -> p.get("id").getAsString().equals(productId))
                .map(p -> p.has("productType") ? p.get("productType").getAsString() : "").findFirst().orElse(null);
        return products.stream()
                .filter(p -> !p.get("id").getAsString().equals(productId) && p.has("productType")
                        && p.get("productType").getAsString().equals(type) == "similar".equals(relationship))
                .map(p -> p.get("id").getAsString()).collect(Collectors.toList());
    }

    /** Reviews: the catalog's reviews of the product (and those posted since), five a page from page 1. */
    private Object reviews(String queriedProductId, int page, JsonObject posted) {
        String productId = posted != null && posted.has("product_id") ? posted.get("product_id").getAsString() : queriedProductId;
        JsonObject product = products.stream().filter(p -> p.get("id").getAsString().equals(productId)).findFirst().orElse(null);
        if (product == null) {
            return Map.of("averageRating", 0, "total", 0, "reviews", List.of());
        }
        if (!product.has("reviews")) {
            product.add("reviews", new JsonArray());
        }
        JsonArray all = product.getAsJsonArray("reviews");
        if (posted != null) {
            posted.remove("product_id");
            all.add(posted);
            return Map.of("status", "ok");
        }
        double sum = 0;
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement review : all) {
            sum += review.getAsJsonObject().get("score").getAsDouble();
            list.add(review);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("averageRating", list.isEmpty() ? 0 : sum / list.size());
        answer.put("total", list.size());
        answer.put("reviews", list.stream().skip((page - 1) * 5L).limit(5).collect(Collectors.toList()));
        return answer;
    }

    // endregion

    // region Algolia

    private void handleAlgolia(HttpExchange exchange) throws IOException {
        try {
            // Only the fourth path segment, the index name, is read. The method and the rest of
            // the path are ignored, so every request is answered as a search, unlike Algolia,
            // which serves other operations such as settings and object reads under the same index
            // path.
            String[] parts = exchange.getRequestURI().getPath().split("/");
            // /1/indexes/{index}/query
            String index = URLDecoder.decode(parts[3], StandardCharsets.UTF_8);
            JsonObject body = JsonParser.parseString(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)).getAsJsonObject();
            Map<String, String> params = parameters(body.has("params") ? body.get("params").getAsString() : "");
            // Any index whose name starts with popular gets term suggestions, and any other name
            // is searched as a products index. An unknown index therefore still answers 200, where
            // Algolia answers with an error.
            respond(exchange, 200, index.startsWith("popular") ? popularSearches(params) : algoliaSearch(index, params));
        } catch (Exception e) {
            respond(exchange, 500, Map.of("message", String.valueOf(e.getMessage())));
        }
    }

    /** Searches in the catalog's search terms (tags and product types) that begin with the query. */
    private Object popularSearches(Map<String, String> params) {
        String query = params.getOrDefault("query", "").toLowerCase(Locale.ROOT);
        Set<String> terms = new LinkedHashSet<>();
        for (JsonObject product : products) {
            terms.add(product.get("productType").getAsString().toLowerCase(Locale.ROOT));
            product.getAsJsonArray("tags").forEach(tag -> terms.add(tag.getAsString().toLowerCase(Locale.ROOT)));
        }
        int size = Integer.parseInt(params.getOrDefault("hitsPerPage", "8"));
        // Suggestions are the catalog's lowercased product types and tags that start with the
        // query, kept in catalog order. There is no relevance ranking or typo tolerance as an
        // Algolia search would apply, and page and nbPages come back as 0 and 1 whatever was
        // asked.
        List<Map<String, Object>> hits = terms.stream().filter(t -> t.startsWith(query)).limit(size)
                .map(t -> Map.<String, Object>of("query", t)).collect(Collectors.toList());
        return Map.of("hits", hits, "page", 0, "nbPages", 1);
    }

    /** A products index: one record per product; replicas named *_price_asc, *_price_desc, *_title sort it. */
    private Object algoliaSearch(String index, Map<String, String> params) {
        String query = params.getOrDefault("query", "");
        // A record matches when every whitespace-separated query word is a substring of its title,
        // type, vendor and tags, and hits keep catalog order. Algolia instead ranks hits by
        // relevance and tolerates typos.
        List<Map<String, Object>> records = products.stream().filter(p -> query.isEmpty() || matchesWords(p, query))
                .map(this::record).collect(Collectors.toList());
        // Filters are read only as attribute:value pairs joined by AND and compared
        // case-insensitively with has. Algolia's filters also accept OR, NOT, parentheses and
        // numeric comparisons.
        for (String clause : params.getOrDefault("filters", "").split(" AND ")) {
            if (!clause.isBlank()) {
                String attribute = clause.substring(0, clause.indexOf(':')).trim();
                String value = clause.substring(clause.indexOf(':') + 1).replace("\"", "").trim();
                records.removeIf(r -> !has(r.get(attribute), value));
            }
        }
        if (params.containsKey("facetFilters")) {
            for (JsonElement group : JsonParser.parseString(params.get("facetFilters")).getAsJsonArray()) {
                List<String> any = new ArrayList<>();
                if (group.isJsonArray()) {
                    group.getAsJsonArray().forEach(f -> any.add(f.getAsString()));
                } else {
                    any.add(group.getAsString());
                }
                // An entry such as -vendor:X is read as the attribute -vendor, which no record
                // has, so alone in its group it removes every record. Algolia treats the leading
                // minus as negation.
                records.removeIf(r -> any.stream().noneMatch(f -> has(r.get(f.substring(0, f.indexOf(':'))), f.substring(f.indexOf(':') + 1))));
            }
        }
        // The sort order comes from the index name suffix, whereas Algolia orders a replica by the
        // ranking set in that replica's settings.
        if (index.endsWith("_price_asc") || index.endsWith("_price_desc")) {
            records.sort(Comparator.comparing(r -> Double.parseDouble((String) r.get("price"))));
            if (index.endsWith("_desc")) {
                java.util.Collections.reverse(records);
            }
        } else if (index.endsWith("_title")) {
            records.sort(Comparator.comparing(r -> (String) r.get("title")));
        }
        int size = Integer.parseInt(params.getOrDefault("hitsPerPage", "20"));
        int page = Integer.parseInt(params.getOrDefault("page", "0"));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("hits", records.stream().skip((long) page * size).limit(size).collect(Collectors.toList()));
        answer.put("page", page);
        answer.put("nbHits", records.size());
        answer.put("nbPages", size == 0 ? 0 : (records.size() + size - 1) / size);
        // The facets parameter only turns counting on and its value is ignored: size, product_type
        // and vendor are always counted over all matching records, where Algolia counts only the
        // facets that were asked for.
        if (params.containsKey("facets")) {
            Map<String, Map<String, Integer>> facets = new LinkedHashMap<>();
            for (String facet : List.of("size", "product_type", "vendor")) {
                Map<String, Integer> counts = new LinkedHashMap<>();
                for (Map<String, Object> record : records) {
                    Object value = record.get(facet);
                    for (Object v : value instanceof List ? (List<?>) value : List.of(value)) {
                        counts.merge(String.valueOf(v), 1, Integer::sum);
                    }
                }
                facets.put(facet, counts);
            }
            answer.put("facets", facets);
        }
        return answer;
    }

    private Map<String, Object> record(JsonObject product) {
        String id = product.get("id").getAsString();
        List<String> handles = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (JsonElement element : catalog.getAsJsonArray("collections")) {
            JsonObject collection = element.getAsJsonObject();
            for (JsonElement member : collection.getAsJsonArray("products")) {
                if (member.getAsString().equals(id)) {
                    handles.add(collection.get("handle").getAsString());
                    ids.add(collection.get("id").getAsString());
                }
            }
        }
        List<String> sizes = new ArrayList<>();
        for (JsonElement variant : product.getAsJsonArray("variants")) {
            JsonObject options = variant.getAsJsonObject().getAsJsonObject("options");
            if (options != null && options.has("Size")) {
                sizes.add(options.get("Size").getAsString());
            }
        }
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("objectID", id);
        record.put("id", product.get("id").getAsLong());
        record.put("title", product.get("title").getAsString());
        record.put("collections", handles);
        record.put("collection_handles", handles);
        record.put("collection_ids", ids);
        record.put("available", String.valueOf(available(product)));
        record.put("price", product.getAsJsonArray("variants").get(0).getAsJsonObject().get("price").getAsString());
        record.put("size", sizes);
        record.put("color", tags(product));
        record.put("product_type", product.get("productType").getAsString());
        record.put("vendor", product.get("vendor").getAsString());
        return record;
    }

    // endregion

    // region Catalog

    private Set<String> collectionMembers(String key, String value) {
        Set<String> members = new LinkedHashSet<>();
        for (JsonElement element : catalog.getAsJsonArray("collections")) {
            JsonObject collection = element.getAsJsonObject();
            if (collection.get(key).getAsString().equals(value)) {
                collection.getAsJsonArray("products").forEach(id -> members.add(id.getAsString()));
            }
        }
        return members;
    }

    private static List<String> tags(JsonObject product) {
        List<String> tags = new ArrayList<>();
        product.getAsJsonArray("tags").forEach(tag -> tags.add(tag.getAsString()));
        return tags;
    }

    private static boolean available(JsonObject product) {
        for (JsonElement variant : product.getAsJsonArray("variants")) {
            JsonObject v = variant.getAsJsonObject();
            if (!v.has("available") || v.get("available").getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasOption(JsonObject product, String name, String value) {
        if (tags(product).stream().anyMatch(tag -> tag.equalsIgnoreCase(value))) {
            return true;
        }
        for (JsonElement variant : product.getAsJsonArray("variants")) {
            JsonObject options = variant.getAsJsonObject().getAsJsonObject("options");
            if (options == null) {
                continue;
            }
            for (Map.Entry<String, JsonElement> entry : options.entrySet()) {
                if (entry.getKey().equalsIgnoreCase(name) && entry.getValue().getAsString().equalsIgnoreCase(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean matchesWords(JsonObject product, String query) {
        String text = (product.get("title").getAsString() + " " + product.get("productType").getAsString() + " "
                + product.get("vendor").getAsString() + " " + String.join(" ", tags(product))).toLowerCase(Locale.ROOT);
        for (String word : query.toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!word.isEmpty() && !text.contains(word)) {
                return false;
            }
        }
        return true;
    }

    private static boolean has(Object value, String wanted) {
        if (value instanceof List) {
            return ((List<?>) value).stream().anyMatch(v -> String.valueOf(v).equalsIgnoreCase(wanted));
        }
        return value != null && String.valueOf(value).equalsIgnoreCase(wanted);
    }

    private File imageFile(JsonObject product) {
        JsonArray images = product.getAsJsonArray("images");
        if (images == null || images.size() == 0 || images.get(0).getAsString().contains("://")) {
            return null;
        }
        return new File(catalogFile.getParentFile(), images.get(0).getAsString());
    }

    private String image(JsonObject product) {
        File file = imageFile(product);
        return file == null ? "" : file.toURI().toString();
    }

    private static int averageColor(byte[] photo) throws IOException {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(photo));
        if (image == null) {
            throw new IOException("Not an image");
        }
        long r = 0, g = 0, b = 0, n = 0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int argb = image.getRGB(x, y);
                if ((argb >>> 24) > 0) {
                    r += (argb >> 16) & 0xFF;
                    g += (argb >> 8) & 0xFF;
                    b += argb & 0xFF;
                    n++;
                }
            }
        }
        return n == 0 ? 0 : (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
    }

    private static boolean close(int a, int b) {
        int dr = ((a >> 16) & 0xFF) - ((b >> 16) & 0xFF);
        int dg = ((a >> 8) & 0xFF) - ((b >> 8) & 0xFF);
        int db = (a & 0xFF) - (b & 0xFF);
        return dr * dr + dg * dg + db * db < 40 * 40;
    }

    // endregion

    private static Map<String, String> parameters(String raw) {
        Map<String, String> parameters = new LinkedHashMap<>();
        if (raw == null) {
            return parameters;
        }
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                parameters.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return parameters;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (in) {
            return in.readAllBytes();
        }
    }

    private void respond(HttpExchange exchange, int status, Object answer) throws IOException {
        byte[] json = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }
}
