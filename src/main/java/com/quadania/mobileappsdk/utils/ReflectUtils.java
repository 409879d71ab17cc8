/*
 * Wraps a class and, optionally, an instance so that reflective calls can chain. The static entry
 * points wrap a bare class, and newInstance and method wrap what they produce. Each lookup takes
 * the first declared member whose parameter count and argument types pass matches. Reflective
 * failures are rethrown as unchecked RuntimeExceptions.
 */
package com.quadania.mobileappsdk.utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Reaches the SDK's modules by name: each call wraps its result, so calls chain. Static and
 * instance members, private ones too; arguments match by assignability with boxing, and null fits
 * any object parameter.
 */
public class ReflectUtils {
    /**
     * The class searched for members. For a call's result it is the result's runtime class, or the
     * declared return type when the result is null.
     */
    private final Class<?> type;
    /**
     * The instance passed to invoke. It is null for a wrapped class, so an instance method called
     * through such a wrapper fails.
     */
    private final Object object;

    private ReflectUtils(Class<?> type, Object object) {
        this.type = type;
        this.object = object;
    }

    public static ReflectUtils reflect(String className) {
        try {
            return reflect(Class.forName(className));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public static ReflectUtils reflect(Class<?> clazz) {
        return new ReflectUtils(clazz, null);
    }

    /**
     * When more than one constructor fits the arguments, the first in getDeclaredConstructors
     * order is used.
     */
    public ReflectUtils newInstance(Object... args) {
        try {
            for (Constructor<?> constructor : type.getDeclaredConstructors()) {
                if (matches(constructor.getParameterTypes(), args)) {
                    constructor.setAccessible(true);
                    Object created = constructor.newInstance(args);
                    return new ReflectUtils(created.getClass(), created);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        throw new RuntimeException("no constructor of " + type.getName() + " takes these arguments");
    }

    /**
     * A void method leaves this wrapper as the result.
     */
    public ReflectUtils method(String name, Object... args) {
        try {
            // Walks up from type through its superclasses, so inherited private methods are found.
            // A subclass's method is found before the one it overrides, and interfaces are not
            // searched.
            for (Class<?> c = type; c != null; c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    if (method.getName().equals(name) && matches(method.getParameterTypes(), args)) {
                        method.setAccessible(true);
                        // With a null object only static methods succeed. An instance method makes
                        // invoke throw NullPointerException, which the catch below wraps.
                        Object result = method.invoke(object, args);
                        if (method.getReturnType() == void.class) {
                            return this;
                        }
                        // A null result has no runtime class, so later lookups search the declared
                        // return type.
                        return new ReflectUtils(result == null ? method.getReturnType() : result.getClass(), result);
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        throw new RuntimeException("no method " + name + " of " + type.getName() + " takes these arguments");
    }

    private static boolean matches(Class<?>[] parameters, Object[] args) {
        if (parameters.length != args.length) {
            return false;
        }
        for (int i = 0; i < args.length; i++) {
            // A null argument fits only reference parameters. Any other argument must be an
            // instance of the boxed parameter type, with no widening, so Integer 5 fits int but
            // not long.
            if (args[i] == null ? parameters[i].isPrimitive() : !box(parameters[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == boolean.class) return Boolean.class;
        if (type == long.class) return Long.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        // Char is the only primitive left at this point; void is never a parameter type.
        return Character.class;
    }
}
