// Part of the Google Maps SDK stand-in: wraps one plain object as an IObjectWrapper.
package com.google.android.gms.dynamic;

public final class ObjectWrapper<T> implements IObjectWrapper {
    private final T value;

    public ObjectWrapper(T value) {
        this.value = value;
    }

    public static <T> IObjectWrapper wrap(T value) {
        return new ObjectWrapper<>(value);
    }

    /** The object inside wrapper, or null for null or a foreign wrapper. */
    @SuppressWarnings("unchecked")
    public static <T> T unwrap(IObjectWrapper wrapper) {
        return wrapper instanceof ObjectWrapper ? (T) ((ObjectWrapper<?>) wrapper).value : null;
    }
}
