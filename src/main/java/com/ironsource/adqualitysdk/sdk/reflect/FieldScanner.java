/*
 * Looks up and reads fields of arbitrary classes by walking from a class up through its
 * superclasses, starting with the class itself. Lookups by type, name or ClassSpec return the
 * first match or the indexed one, and make fields accessible along the way. collectFields keeps
 * unfiltered results in the shared specInfo cache, which collectStrings reuses as it recurses.
 * collectStrings and dispatch both descend from a target through field values, collection elements
 * and map values, using an identity set so each object is visited once even when there are cycles.
 * dispatch goes breadth-first and stops at the first value its matcher accepts.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Finds the fields of an ad network's classes (declared by the class or one of its superclasses) and
 * reads them.
 */
public final class FieldScanner {

    /**
     * @return the first field of the given type, made accessible, or null when there is none
     */
    public final Field findFieldOfType(Class cls, Class type) {
        // The type is compared with ==, so a field declared as a subtype or supertype of type does
        // not match. A field in a subclass is found before one in a superclass.
        for (Class current = cls; current != null; current = current.getSuperclass()) {
            for (Field field : current.getDeclaredFields()) {
                if (field.getType() == type) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    /**
     * @return the field of that name, made accessible, or null when there is none
     */
    public final Field findFieldByName(Class cls, String name) {
        for (Class current = cls; current != null; current = current.getSuperclass()) {
            for (Field field : current.getDeclaredFields()) {
                // The first match walking upward wins, so a field hidden by a same-named subclass
                // field is never returned.
                if (field.getName().equals(name)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    /**
     * @return the value of the class's static String field of that name, or null when there is none
     */
    public final String getStaticValue(Class cls, String name) throws IllegalAccessException {
        Field field = findFieldByName(cls, name);
        // The field must be static and hold a String: get(null) fails on an instance field, and
        // the cast fails on other types.
        return field != null ? (String) field.get(null) : null;
    }

    /**
     * This cache is shared by every instance and static call, and its key is only the class and
     * the superclasses flag.
     */
    private static final ClassSpec.Info specInfo = new ClassSpec.Info();

    /**
     * @return the cache of the fields that collectFields read
     */
    public static ClassSpec.Info getSpecInfo() {
        return specInfo;
    }

    /**
     * @param superclasses whether the fields of the superclasses are taken too
     * @param depth        how many superclasses above the class are taken, -1 for all of them
     * @param names        the names of the fields to take; null or empty for all
     * @return the fields, made accessible
     */
    public static Field[] collectFields(Class cls, boolean superclasses, int depth, List<String> names) {
        // Results are cached only when there is no depth limit and no name filter, because the
        // cache key holds neither. A filtered list stored there would be returned to later
        // unfiltered calls.
        boolean cacheable = depth < 0 && (names == null || names.isEmpty());
        if (cacheable) {
            Field[] cached = specInfo.get(cls, superclasses);
            if (cached != null) {
                // The cached array itself is returned, so callers must not change its elements.
                return cached;
            }
        }
        List<Field> fields = new ArrayList<>();
        int level = 0;
        for (Class current = cls; current != null; current = current.getSuperclass(), level++) {
            // Level 0 is always taken. For example, depth 1 with superclasses true takes the class
            // and its direct superclass and stops at level 2, while superclasses false stops at
            // level 1.
            if (level > 0 && (!superclasses || (depth >= 0 && level > depth))) {
                break;
            }
            for (Field field : current.getDeclaredFields()) {
                if (names == null || names.isEmpty() || names.contains(field.getName())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        Field[] result = fields.toArray(new Field[0]);
        if (cacheable) {
            specInfo.put(cls, superclasses, result);
        }
        return result;
    }

    /**
     * @return the class's fields (and its superclasses' ones, as far as the spec says) that match the spec
     */
    public final List<Field> getFieldsBySpec(Class cls, ClassSpec spec) {
        // Only a disabled ClassConfig leaves matching fields unaccessible, and those fields are
        // still returned.
        boolean accessible = !(spec instanceof ClassConfig) || ((ClassConfig) spec).isEnabled();
        List<Field> found = new ArrayList<>();
        int level = 0;
        // searchesLevel decides how far up the hierarchy to go, with level 0 being cls itself.
        for (Class current = cls; current != null && spec.searchesLevel(level); current = current.getSuperclass(), level++) {
            for (Field field : current.getDeclaredFields()) {
                if (spec.matchesModifiers(field.getModifiers()) && matchesMemberType(spec, field.getType())) {
                    if (accessible) {
                        field.setAccessible(true);
                    }
                    found.add(field);
                }
            }
        }
        return found;
    }

    /**
     * @return the field that matches the spec at the spec's index among the matches (the first one for
     * -1), or null
     */
    public final Field findFieldBySpec(Class cls, ClassSpec spec) {
        List<Field> found = getFieldsBySpec(cls, spec);
        // A negative index such as -1 is clamped to 0, and an index at or past the number of
        // matches gives null.
        int index = spec instanceof ClassConfig ? Math.max(((ClassConfig) spec).getIndex(), 0) : 0;
        return index < found.size() ? found.get(index) : null;
    }

    /**
     * @return whether a member's type is the spec's type and one of its listed types, when it gives them
     */
    static boolean matchesMemberType(ClassSpec spec, Class memberType) {
        if (!(spec instanceof ClassConfig)) {
            return true;
        }
        ClassConfig config = (ClassConfig) spec;
        // The config's main type must match first, and the extra types then narrow the match
        // further.
        if (!spec.matchesType(config.getType(), memberType)) {
            return false;
        }
        List<Class> types = config.getExtraTypes();
        // Null extra types means no further filter, but an empty list matches nothing because the
        // loop below never returns true.
        if (types == null) {
            return true;
        }
        for (Class type : types) {
            if (spec.matchesType(type, memberType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param names the names of the fields to follow; null or empty for all
     * @param depth how many levels of objects below the target are read
     * @return the String values held by the target's fields and, down to depth, by the objects that they hold
     */
    public final List<String> collectStrings(Object target, List<String> names, int depth) {
        List<String> strings = new ArrayList<>();
        // The identity set compares by reference, so two equal but distinct objects are both
        // visited, while a cycle back to a seen object stops.
        collectStrings(target, names, depth, strings, Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
        return strings;
    }

    private static void collectStrings(Object value, List<String> names, int depth, List<String> strings, Set<Object> seen) {
        // A negative depth ends the descent. Depth 0 still reads the target's own fields and adds
        // their String values directly, but objects those fields hold are entered with depth -1
        // and skipped.
        if (value == null || depth < 0 || !seen.add(value)) {
            return;
        }
        if (value instanceof String) {
            strings.add((String) value);
            return;
        }
        if (isLeaf(value)) {
            return;
        }
        // Elements of a collection, array or map value are visited one level deeper, before the
        // container's own fields are read.
        for (Object element : elementsOf(value)) {
            collectStrings(element, names, depth - 1, strings, seen);
        }
        for (Field field : collectFields(value.getClass(), true, -1, names)) {
            // Static fields belong to the class and primitives hold no String, so both are left
            // out.
            if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                continue;
            }
            try {
                Object fieldValue = field.get(value);
                // A String field value is added without the seen check, so the same String reached
                // through two fields appears twice.
                if (fieldValue instanceof String) {
                    strings.add((String) fieldValue);
                } else {
                    collectStrings(fieldValue, names, depth - 1, strings, seen);
                }
            } catch (Exception e) {
                // a field that cannot be read is left out
            }
        }
    }

    /**
     * A provider of the fields that a search follows from an object.
     */
    public interface FieldProvider {
        Field[] getFields(Object object);
    }

    /**
     * Searches the objects that a target holds, field by field and down through collections and maps,
     * for a field value that the matcher accepts. args: the field cache (refreshed first), the target,
     * the ClientMatcher, the FieldProvider, the names of the fields to follow and the depth (how many
     * levels of objects below the target are searched).
     *
     * @return the HookResult of the first accepted field value, searching level by level, or null
     */
    public static Object dispatch(Object[] args, int selector, int complement, int noise) {
        ((ClassSpec.Info) args[0]).refresh();
        Object target = args[1];
        ClientMatcher matcher = (ClientMatcher) args[2];
        FieldProvider provider = (FieldProvider) args[3];
        int depth = (Integer) args[5];
        // seen, level and parents advance together: parents.get(j) is the HookResult through which
        // level.get(j) was reached, and null for the target.
        Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
        List<Object> level = new ArrayList<>();
        List<HookResult> parents = new ArrayList<>();
        level.add(target);
        parents.add(null);
        seen.add(target);
        // Each round inspects one level, so depth 0 returns null at once and depth 1 checks only
        // the target's fields.
        for (int i = 0; i < depth && !level.isEmpty(); i++) {
            List<Object> next = new ArrayList<>();
            List<HookResult> nextParents = new ArrayList<>();
            for (int j = 0; j < level.size(); j++) {
                Object object = level.get(j);
                HookResult parent = parents.get(j);
                // Containers are never offered to the matcher. Their non-leaf elements move to the
                // next level, each with an accessor that records the container and the parent
                // path.
                if (object instanceof Collection || object instanceof Map || object instanceof Object[]) {
                    for (Object element : elementsOf(object)) {
                        if (element != null && !isLeaf(element) && seen.add(element)) {
                            next.add(element);
                            nextParents.add(object instanceof Map
                                    ? new ReflectiveAccessor((Map) object, element, parent)
                                    : new ReflectiveAccessor(object instanceof Collection ? (Collection) object
                                    : Arrays.asList((Object[]) object), element, parent));
                        }
                    }
                    // Skips to the next object so that a container's own fields are not read.
                    continue;
                }
                // A provider that returns null makes the object a dead end rather than an error.
                Field[] fields = provider.getFields(object);
                if (fields == null) {
                    continue;
                }
                for (Field field : fields) {
                    if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                        continue;
                    }
                    ReflectiveAccessor result = new ReflectiveAccessor(field, object, parent);
                    // Fields are offered in provider order before any deeper level, so the
                    // accepted field nearest the target wins.
                    if (matcher.matches(result)) {
                        return result;
                    }
                    Object value = result.getValue();
                    // Only non-null, non-leaf values that have not been seen are queued, which
                    // stops cycles and keeps strings and numbers from being expanded.
                    if (value != null && !isLeaf(value) && seen.add(value)) {
                        next.add(value);
                        nextParents.add(result);
                    }
                }
            }
            level = next;
            parents = nextParents;
        }
        return null;
    }

    private static boolean isLeaf(Object value) {
        // Arrays of primitives count as leaves, while Object arrays are walked element by element.
        return value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof Class || value.getClass().isEnum()
                || (value.getClass().isArray() && !(value instanceof Object[]));
    }

    private static Collection<?> elementsOf(Object value) {
        if (value instanceof Collection) {
            // Copies the collection so the caller walks a snapshot.
            return new ArrayList<>((Collection<?>) value);
        }
        if (value instanceof Map) {
            // Only map values are walked; keys are skipped.
            return new ArrayList<>(((Map<?, ?>) value).values());
        }
        if (value instanceof Object[]) {
            // asList returns a view over the array, not a copy.
            return Arrays.asList((Object[]) value);
        }
        // Any other object has no elements.
        return Collections.emptyList();
    }
}
