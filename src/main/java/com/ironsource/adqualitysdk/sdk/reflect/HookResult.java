/*
 * Pairs a value found by a field search with the reflective Field it was read from, through two
 * read-only accessors.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

import java.lang.reflect.Field;

/**
 * A value that a field search found: the field (null when the value sits in a collection or a map)
 * and the value that it holds.
 */
public interface HookResult<T> {

    Field getField();

    T getValue();
}
