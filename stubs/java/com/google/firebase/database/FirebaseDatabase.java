// Stand-in for Firebase Realtime Database (firebase-database, not served by any registry): only what the app calls.
// The tree lives on the backend stand-in and is reached through its REST form, https://rtdb.ferry-app.example/<path>.json:
// GET reads a subtree, PATCH is updateChildren. push() makes a time-ordered key locally as the real client does (the
// write that follows stores it). Value listeners get their subtree when added and again after this client writes at,
// above or under their path. Callbacks run on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FirebaseDatabase {
    private static final HttpUrl BASE_URL = HttpUrl.get("https://rtdb.ferry-app.example/");
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    // one request at a time, in the order made, as the real client keeps its writes in order
    private final OkHttpClient http = new OkHttpClient.Builder().dispatcher(oneAtATime()).build();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Object[]> valueListeners = new CopyOnWriteArrayList<>();

    private static okhttp3.Dispatcher oneAtATime() {
        okhttp3.Dispatcher dispatcher = new okhttp3.Dispatcher();
        dispatcher.setMaxRequests(1);
        return dispatcher;
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.normalize(path));
    }

    void listen(DatabaseReference ref, ValueEventListener listener) {
        valueListeners.add(new Object[]{ref, listener});
        read(ref, listener);
    }

    void unlisten(ValueEventListener listener) {
        valueListeners.removeIf(entry -> entry[1] == listener);
    }

    void read(DatabaseReference ref, ValueEventListener listener) {
        send(new Request.Builder().url(url(ref)).get().build(), error -> {
            if (error != null) listener.onCancelled(error);
        }, json -> listener.onDataChange(new DataSnapshot(ref.getKey(), json)));
    }

    void update(DatabaseReference ref, Object values, DatabaseReference.CompletionListener done) {
        RequestBody body = RequestBody.create(new Gson().toJson(values), JSON);
        send(new Request.Builder().url(url(ref)).patch(body).build(), error -> {
            if (done != null) done.onComplete(error, ref);
            if (error != null) return;
            for (Object[] entry : valueListeners) {
                String path = ((DatabaseReference) entry[0]).path;
                if (overlaps(path, ref.path)) read((DatabaseReference) entry[0], (ValueEventListener) entry[1]);
            }
        }, null);
    }

    private static boolean overlaps(String a, String b) {
        return a.isEmpty() || b.isEmpty() || a.equals(b) || a.startsWith(b + "/") || b.startsWith(a + "/");
    }

    private static HttpUrl url(DatabaseReference ref) {
        return BASE_URL.newBuilder().addPathSegments(ref.path.isEmpty() ? ".json" : ref.path + ".json").build();
    }

    /** Runs the request off the main thread; then, on the main looper, done(error or null) and, on success, data(json). */
    private void send(Request request, Consumer<DatabaseError> done, Consumer<JsonElement> data) {
        http.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> done.accept(new DatabaseError(DatabaseError.NETWORK_ERROR, "Network error: " + e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                JsonElement json;
                try {
                    json = body.isEmpty() ? null : JsonParser.parseString(body);
                } catch (RuntimeException e) {
                    json = null;
                }
                DatabaseError error = null;
                if (!response.isSuccessful()) {
                    String message = json instanceof JsonObject && ((JsonObject) json).has("error")
                            ? ((JsonObject) json).get("error").getAsString() : "HTTP " + response.code();
                    error = new DatabaseError(response.code() == 401 || response.code() == 403
                            ? DatabaseError.PERMISSION_DENIED : DatabaseError.UNAVAILABLE, message);
                }
                DatabaseError result = error;
                JsonElement value = json;
                main.post(() -> {
                    done.accept(result);
                    if (result == null && data != null) data.accept(value);
                });
            }
        });
    }
}
