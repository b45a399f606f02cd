package ui.adapter;

import java.util.Comparator;

import app.coroutine.CoroutineLauncher;

import model2.Room;

/**
 * Comparator of [model2.Room] that compare the date of last message.
 */
public final class RoomDateComparator<T> implements Comparator<T> {

    /**
     * Orders by lastDate. Elements that are not Room throw ClassCastException here.
     */
    public int compare(T aa, T bb) {
        return CoroutineLauncher.compareDates(((Room) aa).lastDate, ((Room) bb).lastDate);
    }

}
