/*
 * Holds the shared log tag and the single Gson instance. Its helpers copy a list, array or set
 * into a new ArrayList in iteration order, and return null for null input.
 */
package com.beldano.risknative;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Utility
{
    public static final String LOG_TAG = "RiskNative";

    public static Gson gson = new Gson();

    public static <E> ArrayList<E> ToArrayList(List<E> list)
    {
        if(list == null) return null;

        // Sized to the source length, so adding never grows the backing array.
        ArrayList<E> result = new ArrayList<E>(list.size());
        result.addAll(list);

        return result;
    }

    public static <E> ArrayList<E> ToArrayList(E[] array)
    {
        if(array == null) return null;

        ArrayList<E> result = new ArrayList<E>(array.length);
        for(int i = 0; i < array.length; i++)
        {
            result.add(array[i]);
        }

        return result;
    }

    public static <E> ArrayList<E> ToArrayList(Set<E> set)
    {
        if(set == null) return null;

        return new ArrayList<E>(set);
    }
}
