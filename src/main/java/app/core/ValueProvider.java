package app.core;

// Supplies a value on demand.
public interface ValueProvider {

    /**
     * Callers get a plain Object and must cast it to the type they expect.
     */
    Object provide(); // Returns the value.
}
