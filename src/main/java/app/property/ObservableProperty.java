/*
 * Holds one value behind a veto-and-notify step. setValue asks beforeChange with the old and new
 * values, and only when it returns true stores the new value and then calls afterChange. The
 * default beforeChange accepts every change. A null property handle throws NullPointerException.
 */
package app.property;

import app.reflection.PropertyHandle;

public abstract class ObservableProperty {
    private Object value;

    public ObservableProperty(Object obj) {
        this.value = obj;
    }

    /**
     * Called after the new value is stored, with the old value first and the new value second.
     */
    public abstract void afterChange(PropertyHandle property, Object obj, Object obj2);

    public boolean beforeChange(PropertyHandle property, Object obj, Object obj2) {
        property.getClass();
        return true;
    }

    public Object getValue(Object obj, PropertyHandle property) {
        property.getClass();
        return value;
    }

    public void setValue(Object obj, PropertyHandle property, Object obj2) {
        property.getClass();
        Object obj3 = value;
        if (beforeChange(property, obj3, obj2)) {
            value = obj2;
            afterChange(property, obj3, obj2);
        }
    }

    @Override
    public String toString() {
        return "ObservableProperty(value=" + value + ')';
    }
}
