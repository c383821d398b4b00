package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import util.Errors;

// Allocates instances using a reflective allocation method: method.invoke(null, type, Object.class).
public final class ReflectiveObjectAllocator extends InstanceAllocator {

    public final Method method; // The reflective allocation method (takes a type argument).

    public ReflectiveObjectAllocator(Method method) {
        this.method = method;
    }

    @Override
    public final Object allocate(Class clazz) throws IllegalAccessException, InvocationTargetException {
        // Validated before invoking, so a rejected type fails with the reason text.
        String error = AllocatorUtils.nonInstantiableReason(clazz);
        if (error == null) {
            // A static call with a null receiver, passing the requested class and Object.class as
            // the two arguments.
            return method.invoke(null, new Object[]{clazz, Object.class});
        } else {
            Errors.fail("UnsafeAllocator is used for non-instantiable type: " + error);
            return null;
        }
    }
}
