/*
 * Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database is not
 * served here). It holds a real tree in memory, seeded from the JSON file that the system property
 * firebase.database.seed names. Only the members that the app calls are here.
 */
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    final Map<String, Object> root = new LinkedHashMap<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
            String seed = System.getProperty("firebase.database.seed");
            if (seed != null) {
                try (Reader reader = new FileReader(seed)) {
                    instance.root.putAll(fromJson(JsonParser.parseReader(reader).getAsJsonObject()));
                } catch (IOException e) {
                    throw new IllegalStateException("cannot read " + seed, e);
                }
            }
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new String[0]);
    }

    /** Objects become maps, whole numbers Long, other numbers Double, as the real client reads them. */
    private static Map<String, Object> fromJson(JsonObject object) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            JsonElement element = entry.getValue();
            if (element.isJsonObject()) {
                map.put(entry.getKey(), fromJson(element.getAsJsonObject()));
            } else if (element.isJsonPrimitive()) {
                JsonPrimitive primitive = element.getAsJsonPrimitive();
                map.put(entry.getKey(), primitive.isBoolean() ? primitive.getAsBoolean()
                        : primitive.isString() ? primitive.getAsString()
                        : DatabaseReference.normalize(primitive.getAsNumber()));
            }
        }
        return map;
    }
}
