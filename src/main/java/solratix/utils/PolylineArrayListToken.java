/*
 * Gives Gson the full generic type ArrayList of PolylineData, which a class literal loses to
 * erasure.
 */
package solratix.utils;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import solratix.data.PolylineData;

class PolylineArrayListToken extends TypeToken<ArrayList<PolylineData>> {
}
