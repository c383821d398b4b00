// Part of the Google Maps SDK stand-in: an opaque handle passed to and from the map delegates.
package com.google.android.gms.dynamic;

public interface IObjectWrapper {
}
