/*
 * Stand-in for the Firebase Realtime Database client: a failed read. The in-memory tree never
 * fails a read, so none is made.
 */
package com.google.firebase.database;

public class DatabaseError {
}
