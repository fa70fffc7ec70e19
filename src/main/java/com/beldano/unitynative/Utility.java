/*
 * Shallow list conversions: each ToArrayList overload returns null for null input, and otherwise a
 * new ArrayList holding the same element references.
 */
package com.beldano.unitynative;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Utility {
    public static <E> ArrayList<E> ToArrayList(List<E> list) {
        if (list == null)
            return null;

        ArrayList<E> newList = new ArrayList<E>(list.size());
        newList.addAll(list);
        return newList;
    }

    /**
     * Copies the array elements one by one in index order; an empty array gives an empty list.
     */
    public static <E> ArrayList<E> ToArrayList(E[] array) {
        if (array == null)
            return null;

        ArrayList<E> newList = new ArrayList<E>(array.length);
        for (int i = 0; i < array.length; i++)
          newList.add(array[i]);
        return newList;
    }

    /**
     * Element order follows the set's own iteration order.
     */
    public static <E> ArrayList<E> ToArrayList(Set<E> set) {
        if (set == null)
            return null;

        ArrayList<E> newList = new ArrayList<E>(set);
        return newList;
    }
}
