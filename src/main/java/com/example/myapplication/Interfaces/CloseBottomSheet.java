/*
 * Callback with one no-argument method, close, for its implementer to act on.
 */
package com.example.myapplication.Interfaces;

public interface CloseBottomSheet {
    void close();
}
