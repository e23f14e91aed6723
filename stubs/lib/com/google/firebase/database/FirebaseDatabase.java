// Stand-in for Firebase Realtime Database (com.google.firebase.database): one in-process database, a
// tree of plain values (maps, strings, longs, doubles, booleans, lists) under slash-separated paths.
// Value listeners fire on the main thread when added and after every write that changes their value.
// The database lives as long as the app's process, here the running Application.
package com.google.firebase.database;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Holds all data in this process's memory only, and starts empty again whenever the current
 * Application changes, unlike Firebase, which syncs it with its server. onCancelled is never
 * called here, though Firebase calls it when a read is denied.
 */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;
    private static Application instanceApp;

    private Object root;
    private final List<Listener> listeners = new ArrayList<>();

    private static class Listener {
        final String path;
        final ValueEventListener listener;
        Object value;

        Listener(String path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null || instanceApp != ActivityThread.currentApplication()) {
            instance = new FirebaseDatabase();
            instanceApp = ActivityThread.currentApplication();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    synchronized Object read(String path) {
        Object node = root;
        for (String key : segments(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    synchronized void write(String path, Object value) {
        root = put(root, segments(path), 0, value);
        for (Listener l : new ArrayList<>(listeners)) {
            Object now = read(l.path);
            if (!Objects.equals(now, l.value)) {
                l.value = now;
                fire(l.path, l.listener, now);
            }
        }
    }

    synchronized void listen(String path, ValueEventListener listener, boolean once) {
        Listener l = new Listener(path, listener);
        l.value = read(path);
        if (!once) {
            listeners.add(l);
        }
        fire(path, listener, l.value);
    }

    synchronized void unlisten(ValueEventListener listener) {
        listeners.removeIf(l -> l.listener == listener);
    }

    private static void fire(String path, ValueEventListener listener, Object value) {
        DataSnapshot snapshot = new DataSnapshot(path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1), value);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onDataChange(snapshot);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
        }
    }

    /** Returns a copy of node with value at the path; emptied maps are dropped, as nodes without data do not exist. */
    private static Object put(Object node, List<String> keys, int i, Object value) {
        if (i == keys.size()) {
            return value;
        }
        Map<String, Object> map = new TreeMap<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                map.put((String) e.getKey(), e.getValue());
            }
        }
        Object child = put(map.get(keys.get(i)), keys, i + 1, value);
        if (child == null) {
            map.remove(keys.get(i));
        } else {
            map.put(keys.get(i), child);
        }
        return map.isEmpty() ? null : map;
    }

    static List<String> segments(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys;
    }
}
