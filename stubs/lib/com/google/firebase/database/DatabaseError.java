// Stand-in for Firebase Realtime Database's DatabaseError: the in-process database cancels no listener,
// so none is ever made.
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
