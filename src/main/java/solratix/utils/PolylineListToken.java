/*
 * Gson type token for List<PolylineData>, used by AnalyticsHelper.loadPolylines.
 */
package solratix.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import solratix.data.PolylineData;

class PolylineListToken extends TypeToken<List<PolylineData>> {
    public PolylineListToken() {}
};
