/*
 * Concrete subclass that only stores two given objects in AbstractCompat's primary and secondary
 * slots.
 */
package app.loader;

public final class DefaultCompat extends AbstractCompat {

    public DefaultCompat(Object primary, Object secondary) {
        super(primary, secondary);
    }

}
