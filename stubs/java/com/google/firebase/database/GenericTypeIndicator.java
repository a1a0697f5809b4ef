// Stand-in for Firebase Realtime Database's GenericTypeIndicator (firebase-database, not served by any registry):
// subclassed anonymously so the type argument survives erasure; DataSnapshot reads it for Gson.
package com.google.firebase.database;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class GenericTypeIndicator<T> {
    Type type() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
