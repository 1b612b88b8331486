// Stand-in for Realm Java (io.realm), which needs native Android libraries and a Gradle bytecode
// transformer and cannot run on the JVM here. Internal helper: reads and writes the persisted fields
// of model classes by reflection (Realm's generated proxies do this in the real library).
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Fields {
    private static final Map<Class<?>, List<Field>> PERSISTED = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Map<String, Accessor>> ACCESSORS = new ConcurrentHashMap<>();

    private Fields() {
    }

    /** A named value of a model: its field, or a getter when no field has that name. */
    static final class Accessor {
        final String name;
        final Class<?> type;
        private final Field field;
        private final Method getter;

        Accessor(String name, Field field, Method getter) {
            this.name = name;
            this.field = field;
            this.getter = getter;
            this.type = boxed(field != null ? field.getType() : getter.getReturnType());
        }

        Object read(Object target) {
            try {
                return field != null ? field.get(target) : getter.invoke(target);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot read '" + name + "' of " + target.getClass().getName(), e);
            }
        }
    }

    /** Fields Realm would store: every non-static, non-transient field below RealmObject. */
    static List<Field> persisted(Class<?> cls) {
        List<Field> fields = PERSISTED.get(cls);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = cls; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    // Static, transient and synthetic fields are skipped, but @Ignore is not
                    // checked, so a field marked @Ignore counts as persisted here, unlike Realm,
                    // which leaves it out.
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) {
                        continue;
                    }
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
            fields = Collections.unmodifiableList(fields);
            PERSISTED.put(cls, fields);
        }
        return fields;
    }

    static Field primaryKey(Class<?> cls) {
        for (Field f : persisted(cls)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Object get(Field f, Object target) {
        try {
            return f.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object target, Object value) {
        try {
            f.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Accessor accessor(Class<?> cls, String name) {
        Map<String, Accessor> byName = ACCESSORS.computeIfAbsent(cls, c -> new ConcurrentHashMap<>());
        Accessor accessor = byName.get(name);
        if (accessor == null) {
            accessor = find(cls, name);
            if (accessor == null) {
                throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                        + cls.getSimpleName() + "'.");
            }
            byName.put(name, accessor);
        }
        return accessor;
    }

    /**
     * A dotted link path such as "dogs.name" matches no field or getter here, so accessor throws,
     * unlike Realm, which follows the link; the getter fallback also goes beyond Realm, whose
     * queries name only stored fields.
     */
    private static Accessor find(Class<?> cls, String name) {
        for (Field f : persisted(cls)) {
            if (f.getName().equals(name)) {
                return new Accessor(name, f, null);
            }
        }
        String cap = name.isEmpty() ? name : name.substring(0, 1).toUpperCase(Locale.ROOT) + name.substring(1);
        for (String candidate : new String[]{"get" + cap, "is" + cap, name}) {
            try {
                Method m = cls.getMethod(candidate);
                if (m.getReturnType() != void.class && !Modifier.isStatic(m.getModifiers())) {
                    return new Accessor(name, null, m);
                }
            } catch (NoSuchMethodException ignored) {
                // try the next spelling
            }
        }
        return null;
    }

    static Object read(Object target, String name) {
        return accessor(target.getClass(), name).read(target);
    }

    static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == boolean.class) return Boolean.class;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }

    /** Order used by sorting and range queries; null sorts before every value. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        if (a instanceof Number && b instanceof Number && !(a.getClass() == b.getClass())) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable) {
            return ((Comparable) a).compareTo(b);
        }
        throw new IllegalArgumentException("Values of type " + a.getClass().getSimpleName() + " cannot be ordered.");
    }

    /** Values are copied so later changes to the caller's Date or array do not reach the store. */
    static Object copyValue(Object value) {
        if (value instanceof Date) return new Date(((Date) value).getTime());
        if (value instanceof byte[]) return ((byte[]) value).clone();
        return value;
    }

    static <T> T newInstance(Class<T> cls) {
        try {
            Constructor<T> c = cls.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(cls.getName() + " needs a public constructor with no arguments.", e);
        }
    }
}
