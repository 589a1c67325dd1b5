package com.cyvanex.pelrefen.data.adapter;

import com.cyvanex.pelrefen.data.bean.time_picker.Direction;
import com.cyvanex.pelrefen.data.bean.time_picker.TimeAccuracy;

/** The switch tables of the date dialog: 1.. in declaration order, indexed by ordinal. */
public final class TimeAccuracyMap {
    public static final int[] TIME_ACCURACY = table(TimeAccuracy.values().length);
    public static final int[] DIRECTION = table(Direction.values().length);

    private static int[] table(int size) {
        int[] map = new int[size];
        // Entry i is i + 1, so three constants give {1, 2, 3} and 0 never appears. A new constant
        // extends the table on its own.
        for (int i = 0; i < size; i++) map[i] = i + 1;
        return map;
    }

    private TimeAccuracyMap() {}
}
