package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.ToNumberPolicy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for Firebase's DataSnapshot (see FirebaseDatabase): one node of the JSON tree read. */
public class DataSnapshot {

    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private final JsonElement json;

    DataSnapshot(JsonElement json) {
        this.json = json;
    }

    /** An array's elements in order, an object's values in the document's order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (json.isJsonArray()) {
            for (JsonElement child : json.getAsJsonArray()) {
                children.add(new DataSnapshot(child));
            }
        } else if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> child : json.getAsJsonObject().entrySet()) {
                children.add(new DataSnapshot(child.getValue()));
            }
        }
        return children;
    }

    /** The plain value: String, Long, Double, Boolean, Map, List or null. */
    public Object getValue() {
        return GSON.fromJson(json, Object.class);
    }
}
