// Stand-in for Firebase Realtime Database's DatabaseReference (firebase-database, not served by any registry): only what
// the app calls. See FirebaseDatabase for how it reaches the tree.
package com.google.firebase.database;

import androidx.annotation.Nullable;

import java.security.SecureRandom;
import java.util.Map;

public class DatabaseReference {
    private static final String KEY_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private final FirebaseDatabase database;
    final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    static String normalize(String path) {
        return path == null ? "" : path.replaceAll("/+", "/").replaceAll("^/|/$", "");
    }

    public DatabaseReference child(String pathString) {
        String child = normalize(pathString);
        return new DatabaseReference(database, path.isEmpty() ? child : path + "/" + child);
    }

    /** A new child with a unique key that sorts by creation time. */
    public DatabaseReference push() {
        long time = System.currentTimeMillis();
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--, time /= 64) key[i] = KEY_CHARS.charAt((int) (time % 64));
        for (int i = 8; i < 20; i++) key[i] = KEY_CHARS.charAt(RANDOM.nextInt(64));
        return child(new String(key));
    }

    @Nullable
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public void updateChildren(Map<String, Object> update, CompletionListener listener) {
        database.update(this, update, listener);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unlisten(listener);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.read(this, listener);
    }

    @Override
    public String toString() {
        return "https://rtdb.ferry-app.example/" + path;
    }

    public interface CompletionListener {
        void onComplete(@Nullable DatabaseError error, DatabaseReference ref);
    }
}
