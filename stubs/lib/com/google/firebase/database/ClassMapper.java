// Stand-in for Firebase Realtime Database's class mapping: objects are stored as maps of their bean
// properties (getX/isX) and public fields, and rebuilt through a no-argument constructor and their
// setters or public fields. Gson converts the plain leaf values to the declared types.
package com.google.firebase.database;

import com.google.gson.Gson;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class ClassMapper {

    private static final Gson GSON = new Gson();

    static Object toPlain(Object o) {
        if (o == null || o instanceof String || o instanceof Boolean || o instanceof Long || o instanceof Double) {
            return o;
        }
        if (o instanceof Float) {
            return ((Float) o).doubleValue();
        }
        if (o instanceof Number) {
            return ((Number) o).longValue();
        }
        if (o instanceof Enum) {
            return ((Enum<?>) o).name();
        }
        if (o instanceof Character) {
            // The library rejects Character values, but this stub stores them as one-letter
            // strings.
            return o.toString();
        }
        // Any Collection becomes a list here, whereas the library accepts only Lists.
        if (o instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) o) {
                list.add(toPlain(item));
            }
            return list;
        }
        Map<String, Object> map = new TreeMap<>();
        try {
            if (o instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                    // Non-string keys are turned into strings here, whereas the library rejects
                    // them.
                    putPlain(map, e.getKey().toString(), e.getValue());
                }
            } else {
                // The library's @Exclude and @PropertyName annotations are ignored, so every
                // public getter is stored under its derived name.
                for (Method m : o.getClass().getMethods()) {
                    String name = m.getName();
                    boolean getter = name.startsWith("get") && name.length() > 3
                            || name.startsWith("is") && name.length() > 2 && m.getReturnType() == boolean.class;
                    if (getter && m.getParameterCount() == 0 && !Modifier.isStatic(m.getModifiers())
                            && m.getDeclaringClass() != Object.class) {
                        putPlain(map, property(name.substring(name.startsWith("is") ? 2 : 3)), m.invoke(o));
                    }
                }
                for (Field f : o.getClass().getFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                        putPlain(map, f.getName(), f.get(o));
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not serialize " + o.getClass().getName(), e);
        }
        // An array has no getters, so it comes out empty and is dropped as null; the library
        // rejects arrays.
        return map.isEmpty() ? null : map;
    }

    private static void putPlain(Map<String, Object> map, String key, Object value) {
        Object plain = toPlain(value);
        if (plain != null) {
            map.put(key, plain);
        }
    }

    static Object fromPlain(Object plain, Type type) {
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (plain == null || raw == Object.class) {
            return plain;
        }
        if (!(plain instanceof Map) || Map.class.isAssignableFrom(raw)) {
            return GSON.fromJson(GSON.toJsonTree(plain), type);
        }
        try {
            Constructor<?> constructor = raw.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) plain).entrySet()) {
                String key = (String) e.getKey();
                Method setter = null;
                for (Method m : raw.getMethods()) {
                    if (m.getName().equals("set" + Character.toUpperCase(key.charAt(0)) + key.substring(1))
                            && m.getParameterCount() == 1) {
                        setter = m;
                    }
                }
                if (setter != null) {
                    setter.invoke(bean, fromPlain(e.getValue(), setter.getGenericParameterTypes()[0]));
                } else {
                    for (Field f : raw.getFields()) {
                        if (f.getName().equals(key) && !Modifier.isStatic(f.getModifiers())) {
                            f.set(bean, fromPlain(e.getValue(), f.getGenericType()));
                        }
                    }
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize to " + raw.getName(), e);
        }
    }

    private static String property(String name) {
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }
}
