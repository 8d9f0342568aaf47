// Stand-in for the Firebase Realtime Database (not served by the registry): called members only.
// setValue turns the object's getters into a JSON tree and stores it at this path in the one
// JSON file that FirebaseDatabase names.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class DatabaseReference {

    private static long lastKey;
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(path + "/" + name);
    }

    /** A child under a new key: the time in milliseconds, raised past the last key, so no two calls share one. */
    public DatabaseReference push() {
        synchronized (DatabaseReference.class) {
            // Keys are decimal millisecond counts, unlike the real push, whose keys are
            // 20-character strings.
            lastKey = Math.max(lastKey + 1, System.currentTimeMillis());
            return child(Long.toString(lastKey));
        }
    }

    public Task<Void> setValue(Object value) {
        File file = new File(System.getProperty("firebase.database.file",
                new File(System.getProperty("java.io.tmpdir"), "firebase-database.json").getPath()));
        try {
            synchronized (DatabaseReference.class) {
                JSONObject root = file.exists()
                        ? new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                        : new JSONObject();
                JSONObject node = root;
                String[] keys = path.split("/");
                for (int i = 0; i < keys.length - 1; i++) {
                    JSONObject next = node.optJSONObject(keys[i]);
                    if (next == null) node.put(keys[i], next = new JSONObject());
                    node = next;
                }
                node.put(keys[keys.length - 1], tree(value));
                Files.write(file.toPath(), root.toString(2).getBytes(StandardCharsets.UTF_8));
            }
            // Already complete on return; the real task completes once the server confirms the
            // write.
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    private static Object tree(Object value) throws Exception {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean)
            return value;
        JSONObject object = new JSONObject();
        for (Method getter : value.getClass().getMethods()) {
            String name = getter.getName();
            // Reads only get-prefixed getters; the real mapper also reads public fields,
            // is-getters, lists and maps.
            if (name.startsWith("get") && name.length() > 3 && getter.getParameterTypes().length == 0
                    && getter.getDeclaringClass() != Object.class)
                object.put(Character.toLowerCase(name.charAt(3)) + name.substring(4), tree(getter.invoke(value)));
        }
        return object;
    }
}
