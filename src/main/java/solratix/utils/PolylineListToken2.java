package solratix.utils;

import java.util.ArrayList;

import solratix.data.PolylineData;

import reflection.GenericTypeHolder;

/**
 * The subclass keeps ArrayList<PolylineData> as a runtime type argument, which a class literal
 * cannot express.
 */
class PolylineListToken2 extends GenericTypeHolder<ArrayList<PolylineData>> {
}
