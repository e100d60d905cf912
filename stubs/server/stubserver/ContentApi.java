/*
 * Serves the content API's root, search and images from JSON documents read once at start; unlike
 * Prismic, the only ref is "master", and the graphQuery and predicates other than at and any are
 * ignored.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import javax.imageio.ImageIO;
import stubserver.StubServer.Request;
import stubserver.StubServer.Response;

/**
 * Stand-in for the content (Prismic) API: the documents are the JSON files of stubs/server/content
 * (each says what it stands for, then lists its documents: id, uid, type, tags, data; "{server}"
 * in them is this server's address), and a search returns those that
 * all predicates of its q parameter select. Supported predicates: at and any on document.type,
 * document.id, document.tags and my.TYPE.uid. The graphQuery is not applied: documents hold the
 * fields the app reads. Also serves the images the documents and the store name, as one solid
 * colour each.
 */
final class ContentApi {

    static final String MASTER_REF = "master";

    private final List<JsonObject> documents = new ArrayList<>();

    ContentApi(StubServer server) {
        load(server.baseUrl());
        server.route("GET", "prismic/api/v2/?", r -> Response.json(Map.of(
                "refs", List.of(Map.of("id", MASTER_REF, "ref", MASTER_REF, "label", "Master", "isMasterRef", true))), server.gson));
        server.route("GET", "prismic/api/v2/documents/search", this::search);
        server.route("GET", "images/([^/]+)\\.png", this::image);
    }

    private void load(String baseUrl) {
        URL folder = ContentApi.class.getResource("/content");
        if (folder == null) return;
        try (Stream<Path> files = Files.list(Path.of(folder.toURI()))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                String content = Files.readString(file, StandardCharsets.UTF_8).replace("{server}", baseUrl);
                JsonParser.parseString(content).getAsJsonObject().getAsJsonArray("documents")
                        .forEach(d -> documents.add(d.getAsJsonObject()));
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Can't read the content documents", e);
        }
    }

    private static final Pattern PREDICATE = Pattern.compile("\\[(at|any)\\(\\s*([\\w.]+)\\s*,\\s*(\\[[^\\]]*\\]|\"[^\"]*\")\\s*\\)\\]");

    private Response search(Request request) {
        String ref = request.query.get("ref");
        if (!MASTER_REF.equals(ref)) throw new StubServer.HttpError(400, 400, "Unknown ref " + ref);
        String q = request.query.getOrDefault("q", "");
        List<JsonObject> results = new ArrayList<>(documents);
        Matcher matcher = PREDICATE.matcher(q);
        while (matcher.find()) {
            String field = matcher.group(2);
            List<String> values = new ArrayList<>();
            Matcher value = Pattern.compile("\"([^\"]*)\"").matcher(matcher.group(3));
            while (value.find()) values.add(value.group(1));
            // A document stays if any listed value is among its field's values, so at on
            // document.tags with several tags acts as any, unlike Prismic, where every tag must
            // match; other fields empty the results.
            results.removeIf(document -> values.stream().noneMatch(v -> fieldValues(document, field).contains(v)));
        }
        JsonArray resultsJson = new JsonArray();
        results.forEach(resultsJson::add);
        JsonObject answer = new JsonObject();
        answer.addProperty("page", 1);
        // Prismic pages results, 20 by default; here page and pageSize go unread and all matches
        // are on page 1.
        answer.addProperty("results_per_page", results.size());
        answer.addProperty("results_size", results.size());
        answer.addProperty("total_results_size", results.size());
        answer.addProperty("total_pages", 1);
        answer.add("results", resultsJson);
        return new Response(200, answer.toString(), "application/json");
    }

    private static List<String> fieldValues(JsonObject document, String field) {
        List<String> values = new ArrayList<>();
        switch (field) {
            case "document.type" -> values.add(text(document, "type"));
            case "document.id" -> values.add(text(document, "id"));
            case "document.tags" -> {
                if (document.has("tags")) document.getAsJsonArray("tags").forEach(t -> values.add(t.getAsString()));
            }
            default -> {
                String[] parts = field.split("\\.");
                if (parts.length == 3 && parts[0].equals("my") && parts[2].equals("uid") && parts[1].equals(text(document, "type"))) {
                    values.add(text(document, "uid"));
                }
            }
        }
        return values;
    }

    private static String text(JsonObject document, String name) {
        return document.has(name) && !document.get(name).isJsonNull() ? document.get(name).getAsString() : "";
    }

    /** A 64 x 64 PNG in one colour taken from the image's name, so different images look different. */
    private Response image(Request request) {
        Color color = Color.getHSBColor((request.group(1).hashCode() & 0xff) / 255f, 0.6f, 0.85f);
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Response(200, png.toByteArray(), "image/png");
    }
}
