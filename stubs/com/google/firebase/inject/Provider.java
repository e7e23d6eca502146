package com.google.firebase.inject;

/** Stand-in for Firebase's Provider, which app.config.DefaultValueProvider implements. */
public interface Provider {
    Object get();
}
