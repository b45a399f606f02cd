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
    public int compare(T aa, T bb) {
        return ComparisonsKt.compareValues(((Room) aa).lastDate, ((Room) bb).lastDate);
    }

}
