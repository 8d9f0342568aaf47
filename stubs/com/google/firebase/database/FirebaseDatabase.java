// Stand-in for the Firebase Realtime Database (not served by the registry): called members only.
// The whole database is one JSON file, named by the system property firebase.database.file
// (a file in the temp folder by default).
package com.google.firebase.database;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
