// The part of Gson's $Gson$Types that Gson keeps private and the Gson piece calls: genericSupertype finds the
// generic form of a supertype.
package unnamed;

import java.lang.reflect.Type;

public final class TypeUtils {
    /**
     * When context is already the form of toResolve itself, it is returned as is.
     */
    public static Type genericSupertype(Type context, Class<?> rawType, Class<?> toResolve) {
        if (toResolve == rawType) {
            return context;
        }
        if (toResolve.isInterface()) {
            // getInterfaces and getGenericInterfaces list the same interfaces in the same order,
            // so index i picks the generic form of the matched one. For example,
            // (ArrayList<String>, ArrayList.class, List.class) returns List<E>, with the type
            // variable not replaced.
            Class<?>[] interfaces = rawType.getInterfaces();
            for (int i = 0; i < interfaces.length; i++) {
                if (interfaces[i] == toResolve) {
                    return rawType.getGenericInterfaces()[i];
                } else if (toResolve.isAssignableFrom(interfaces[i])) {
                    return genericSupertype(rawType.getGenericInterfaces()[i], interfaces[i], toResolve);
                }
            }
        }
        if (!rawType.isInterface()) {
            // Walks up the superclass chain one step at a time and stops at Object.
            while (rawType != Object.class) {
                Class<?> superclass = rawType.getSuperclass();
                if (superclass == toResolve) {
                    return rawType.getGenericSuperclass();
                } else if (toResolve.isAssignableFrom(superclass)) {
                    return genericSupertype(rawType.getGenericSuperclass(), superclass, toResolve);
                }
                rawType = superclass;
            }
        }
        // No generic form was found, so the raw target class is returned.
        return toResolve;
    }
}
