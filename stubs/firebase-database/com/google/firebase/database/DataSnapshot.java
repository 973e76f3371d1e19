/*
 * Stand-in for the Firebase Realtime Database client: the value at a path, read once.
 */
package com.google.firebase.database;

import java.util.Map;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public DataSnapshot child(String key) {
        return new DataSnapshot(value instanceof Map ? ((Map<?, ?>) value).get(key) : null);
    }

    /** A Long, Double, String, Boolean, or a Map of a node's children; null where nothing is. */
    public Object getValue() {
        return value;
    }
}
