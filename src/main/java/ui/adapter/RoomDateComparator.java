package ui.adapter;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import model2.Room;

/**
 * Comparator of [model2.Room] that compare the date of last message.
 */
public final class RoomDateComparator<T> implements Comparator<T> {

    /**
     * Orders by lastDate. Elements that are not Room throw ClassCastException here.
     */
    public int compare(T first, T second) {
        return ComparisonsKt.compareValues(((Room) first).lastDate, ((Room) second).lastDate);
    }

}
