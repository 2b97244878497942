/*
 * Stand-in for React Native's Arguments (the served react-android makes native maps): makes the
 * plain-Java maps and arrays, and turns a map into a Bundle (nested maps become Bundles, arrays
 * ArrayLists, numbers doubles), as React Native does for a screen's initial properties.
 */
package com.facebook.react.bridge;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;

public class Arguments {
    public static WritableMap createMap() {
        return new JavaOnlyMap();
    }

    public static WritableArray createArray() {
        return new JavaOnlyArray();
    }

    public static Bundle toBundle(ReadableMap readableMap) {
        if (readableMap == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : ((JavaOnlyMap) readableMap).values.entrySet()) {
            Object value = entry.getValue();
            if (value == null) {
                bundle.putString(entry.getKey(), null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Double) {
                bundle.putDouble(entry.getKey(), (Double) value);
            } else if (value instanceof String) {
                bundle.putString(entry.getKey(), (String) value);
            } else if (value instanceof ReadableMap) {
                bundle.putBundle(entry.getKey(), toBundle((ReadableMap) value));
            } else {
                bundle.putSerializable(entry.getKey(), toList((JavaOnlyArray) value));
            }
        }
        return bundle;
    }

    private static ArrayList<Object> toList(JavaOnlyArray array) {
        ArrayList<Object> list = new ArrayList<>();
        for (Object value : array.values) {
            if (value instanceof ReadableMap) {
                list.add(toBundle((ReadableMap) value));
            } else if (value instanceof JavaOnlyArray) {
                list.add(toList((JavaOnlyArray) value));
            } else {
                list.add(value);
            }
        }
        return list;
    }
}
