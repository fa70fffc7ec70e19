/*
 * Carries a decoder's loop state as one mutable object, so helpers called by reflection can read
 * and update indexes, block halves and chars in place. The shown decoders each create a fresh
 * cursor, so no state carries over between calls.
 */
package com.ironsource.adqualitysdk.sdk.reflect;

/**
 * Loop state of the string decoders, handed to the methods that they look up; each decoder uses
 * the few fields it needs.
 */
public final class CharCursor {
    public int index;
    /**
     * ChartboostNetwork's decoder uses position as its char index, which its helper moves on, and
     * key as the key it was given.
     */
    public int position;
    public int pos;
    public int length;
    public int offset;
    public int key;
    public int seed;
    public int shift;
    public int count;
    public int counter;
    public int charAt;
    public int round;
    /**
     * BlockStatement's decoder keeps the two 32-bit halves of its current block in left and right,
     * and its pair index in i.
     */
    public int left;
    public int right;
    public int rowA;
    public int rowB;
    public int colOffsetA;
    public int colOffsetB;
    public int firstRow;
    public int secondRow;
    public int firstColumn;
    public int secondColumn;
    public char value;
    public char current;
    public char previous;
    public char ch;
    public char prev;
    public char charA;
    public char charB;
    public char first;
    public char second;
    public int colA;
    public int colB;
    public int i;
    public int step;
    public char valueA;
    public char valueB;
    public char previousValue;
    public int row1;
    public int row2;
    public int col1;
    public int col2;
    public int pointer;
    public int rotation;
    public char carry;
    public int blockIndex;
    public char feedback;
    public int cursor;
}
