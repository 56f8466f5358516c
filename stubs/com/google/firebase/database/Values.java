// Part of the Firebase Realtime Database stand-in (see FirebaseDatabase): turns objects into the tree's plain
// values (maps, strings, longs, doubles, booleans) and back, by public fields and bean getters and setters.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Converts app objects into the tree's nested maps and scalars and back again, and copy gives each
 * listener snapshot its own nested maps.
 */
final class Values {
    private Values() {
    }

    static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
            out.put((String) e.getKey(), copy(e.getValue()));
        }
        return out;
    }

    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        Map<String, Object> out = new LinkedHashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.put(String.valueOf(e.getKey()), toTree(e.getValue()));
            }
            return out;
        }
        try {
            for (Field f : value.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    out.put(f.getName(), toTree(f.get(value)));
                }
            }
            for (Method m : value.getClass().getMethods()) {
                String n = m.getName();
                if (m.getParameterCount() == 0 && m.getDeclaringClass() != Object.class && !Modifier.isStatic(m.getModifiers())) {
                    if (n.startsWith("get") && n.length() > 3) {
                        out.put(Character.toLowerCase(n.charAt(3)) + n.substring(4), toTree(m.invoke(value)));
                    } else if (n.startsWith("is") && n.length() > 2 && m.getReturnType() == boolean.class) {
                        out.put(Character.toLowerCase(n.charAt(2)) + n.substring(3), toTree(m.invoke(value)));
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException(e.toString());
        }
        return out;
    }

    /**
     * Annotations are ignored here as well. Any non-map value becomes a String through
     * String.valueOf, and a boolean target gets the value back uncast, where the real mapper
     * throws a DatabaseException for a mismatched type.
     */
    @SuppressWarnings("unchecked")
    static <T> T toObject(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        if (type == Object.class || type.isInstance(value) && !(value instanceof Map)) {
            return (T) value;
        }
        if (type == Boolean.class || type == boolean.class) {
            return (T) value;
        }
        if (type == Integer.class || type == int.class) {
            return (T) Integer.valueOf(((Number) value).intValue());
        }
        if (type == Long.class || type == long.class) {
            return (T) Long.valueOf(((Number) value).longValue());
        }
        if (type == Double.class || type == double.class) {
            return (T) Double.valueOf(((Number) value).doubleValue());
        }
        if (type == String.class) {
            return (T) String.valueOf(value);
        }
        if (!(value instanceof Map)) {
            throw new DatabaseException("Can't convert " + value.getClass().getSimpleName() + " to " + type.getSimpleName());
        }
        try {
            T out = type.getDeclaredConstructor().newInstance();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                String name = e.getKey();
                String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
                Method found = null;
                for (Method m : type.getMethods()) {
                    if (m.getName().equals(setter) && m.getParameterCount() == 1) {
                        found = m;
                    }
                }
                if (found != null) {
                    found.invoke(out, toObject(e.getValue(), found.getParameterTypes()[0]));
                    continue;
                }
                try {
                    Field f = type.getField(name);
                    f.set(out, toObject(e.getValue(), f.getType()));
                } catch (NoSuchFieldException ignored) {
                    // A value with no property of that name is left out, as the real mapper does.
                }
            }
            return out;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException(e.toString());
        }
    }
}
