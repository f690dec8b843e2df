package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database, which no registry serves: the members the app calls.
 * The database is read over its REST form from the URL in the system property
 * firebase.database.url (default: the database emulator on this machine).
 */
public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The database root. */
    public DatabaseReference getReference() {
        return new DatabaseReference(System.getProperty("firebase.database.url", "http://127.0.0.1:9000"));
    }
}
