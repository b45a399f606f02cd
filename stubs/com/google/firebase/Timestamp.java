// Stand-in for Firebase's Timestamp (com.google.firebase.Timestamp): a point in time stored by the in-memory Firestore.
package com.google.firebase;

import java.util.Date;

public final class Timestamp implements Comparable<Timestamp> {
  private final long seconds;
  private final int nanoseconds;

  /**
   * Private here and without range checks, where Firebase's public Timestamp(long, int) rejects
   * nanoseconds outside 0 to 999,999,999.
   */
  private Timestamp(long seconds, int nanoseconds) {
    this.seconds = seconds;
    this.nanoseconds = nanoseconds;
  }

  public Timestamp(Date date) {
    this(Math.floorDiv(date.getTime(), 1000L), (int) Math.floorMod(date.getTime(), 1000L) * 1_000_000);
  }

  public static Timestamp now() {
    return new Timestamp(new Date());
  }

  public long getSeconds() {
    return seconds;
  }

  public Date toDate() {
    return new Date(seconds * 1000L + nanoseconds / 1_000_000);
  }

  @Override
  public int compareTo(Timestamp other) {
    int c = Long.compare(seconds, other.seconds);
    return c != 0 ? c : Integer.compare(nanoseconds, other.nanoseconds);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Timestamp && compareTo((Timestamp) o) == 0;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(seconds) * 31 + nanoseconds;
  }

  @Override
  public String toString() {
    return "Timestamp(seconds=" + seconds + ", nanoseconds=" + nanoseconds + ")";
  }
}
