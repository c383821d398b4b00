package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import util.Errors;

// Allocates instances using a reflective allocation method: method.invoke(instance, type).
public final class ReflectiveInstanceAllocator extends InstanceAllocator {

    public final Method method; // The reflective allocation method.

    public final Object instance; // The receiver/owner instance on which the method is invoked.

    public ReflectiveInstanceAllocator(Method method, Object instance) {
        this.method = method;
        this.instance = instance;
    }

    @Override
    public final Object allocate(Class clazz) throws IllegalAccessException, InvocationTargetException {
        // Checked first, so a non-instantiable type never reaches the reflective call.
        String error = AllocatorUtils.nonInstantiableReason(clazz);
        if (error == null) {
            // The class is the single argument, and the stored instance is the receiver.
            return method.invoke(instance, new Object[]{clazz});
        } else {
            Errors.fail("UnsafeAllocator is used for non-instantiable type: " + error);
            // Reached only if Errors.fail returns instead of throwing.
            return null;
        }
    }
}
