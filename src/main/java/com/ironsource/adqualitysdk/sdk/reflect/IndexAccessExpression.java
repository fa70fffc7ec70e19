/*
 * Evaluates a container[key] read. The container is resolved first and the key second, both
 * against the same scope and runtime, and the container's runtime type picks the lookup. JSON
 * objects and maps use the key value as is. JSON arrays, lists and arrays turn it into an int
 * through toNumber. equals and hashCode compare the two resolvers.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

/**
 * Reads an element of a container: a JSONObject or a Map by key, a JSONArray, a List or an array by
 * index. Any other value has no elements and gives null. SetFieldOperation writes one.
 */
public class IndexAccessExpression extends ExpressionResolver {
    private final ExpressionResolver objectResolver;
    private final ExpressionResolver keyResolver;

    public IndexAccessExpression(ExpressionResolver objectResolver, ExpressionResolver keyResolver, SourcePosition source) {
        super(source);
        this.objectResolver = objectResolver;
        this.keyResolver = keyResolver;
    }

    final ExpressionResolver getObjectResolver() {
        return objectResolver;
    }

    final ExpressionResolver getKeyResolver() {
        return keyResolver;
    }

    @Override
    public EvalResult evaluate(ScriptScope scope, ModuleRuntime bridge) {
        // Because the container is resolved first, any side effects of the key expression happen
        // after it.
        Object container = objectResolver.resolve(scope, bridge).getValue();
        EvalResult key = keyResolver.resolve(scope, bridge);
        Object element;
        if (container instanceof JSONObject) {
            // The key is cast to String, so a non-String key throws ClassCastException here. opt
            // returns null for a missing name.
            element = ((JSONObject) container).opt((String) key.getValue());
        } else if (container instanceof JSONArray) {
            // JSONArray.opt gives null for an out-of-range index, whereas List.get and Array.get
            // below throw instead.
            element = ((JSONArray) container).opt(key.toNumber().intValue());
        } else if (container instanceof Map) {
            // The map lookup uses the raw key value with no conversion.
            element = ((Map) container).get(key.getValue());
        } else if (container instanceof List) {
            element = ((List) container).get(key.toNumber().intValue());
        } else if (container != null && container.getClass().isArray()) {
            element = Array.get(container, key.toNumber().intValue());
        } else {
            element = null;
        }
        return new EvalResult(element);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        IndexAccessExpression that = (IndexAccessExpression) other;
        return objectResolver.equals(that.objectResolver) && keyResolver.equals(that.keyResolver);
    }

    @Override
    public int hashCode() {
        return 31 * objectResolver.hashCode() + keyResolver.hashCode();
    }
}
