// Stand-in for Firebase Realtime Database's DataSnapshot (firebase-database, not served by any registry): only what the
// app calls. getValue() gives Map / List / Long / Double / String / Boolean like the real one; typed reads go through Gson.
package com.google.firebase.database;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final JsonElement json;

    DataSnapshot(String key, JsonElement json) {
        this.key = key;
        this.json = json == null || json.isJsonNull() ? null : json;
    }

    @Nullable
    public String getKey() {
        return key;
    }

    public boolean exists() {
        return json != null;
    }

    @Nullable
    public Object getValue() {
        return toValue(json);
    }

    @Nullable
    public <T> T getValue(Class<T> valueType) {
        return json == null ? null : new Gson().fromJson(json, valueType);
    }

    @Nullable
    public <T> T getValue(GenericTypeIndicator<T> typeIndicator) {
        return json == null ? null : new Gson().fromJson(json, typeIndicator.type());
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (json != null && json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) children.add(new DataSnapshot(e.getKey(), e.getValue()));
        } else if (json != null && json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) children.add(new DataSnapshot(String.valueOf(i), array.get(i)));
        }
        return children;
    }

    private static Object toValue(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) map.put(entry.getKey(), toValue(entry.getValue()));
            return map;
        }
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : e.getAsJsonArray()) list.add(toValue(item));
            return list;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        BigDecimal number = p.getAsBigDecimal();
        try {
            return number.longValueExact();
        } catch (ArithmeticException notWhole) {
            return number.doubleValue();
        }
    }
}
