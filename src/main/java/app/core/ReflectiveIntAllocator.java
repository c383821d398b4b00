package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import util.Errors;

// Allocates instances using a reflective allocation method that takes an int argument:
// method.invoke(null, type, argument).
public final class ReflectiveIntAllocator extends InstanceAllocator {

    public final Method method; // The reflective allocation method.

    public final int argument; // The int argument passed to the method.

    /**
     * Parameters come as (int, method), the reverse of the field order.
     */
    public ReflectiveIntAllocator(int argument, Method method) {
        this.method = method;
        this.argument = argument;
    }

    @Override
    public final Object allocate(Class clazz) throws IllegalAccessException, InvocationTargetException {
        // This guard runs before any invoke, as in the other allocators.
        String error = AllocatorUtils.nonInstantiableReason(clazz);
        if (error == null) {
            // A null receiver means method must be static. argument is boxed to Integer for the
            // call.
            return method.invoke(null, new Object[]{clazz, argument});
        } else {
            Errors.fail("UnsafeAllocator is used for non-instantiable type: " + error);
            return null;
        }
    }
}
