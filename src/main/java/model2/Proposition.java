/*
 * Holds one answer choice: its text, whether it is correct, its points, its display position and
 * an optional list of CashAnswer entries. It has value equality and Android Parcel support.
 * PropositionParser.fromMap builds one from a loosely typed map, filling defaults for absent or
 * mistyped fields, and returns null only when the whole conversion throws. writeToParcel and
 * ParcelCreator.createFromParcel share one layout, which ends with a null flag before the cash
 * list.
 */
package model2;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import app.i18n.Strings;
import util.HashHelper;

public final class Proposition implements Parcelable {
    public static final Parcelable.Creator<Proposition> CREATOR = new ParcelCreator();
    public final String id;
    /**
     * text, isCorrect, points and position can be reassigned. All four feed equals and hashCode,
     * so changing one alters the hash of an instance already stored in a hash-based collection.
     */
    public String text;
    public boolean isCorrect;
    public int points;
    public int position;
    /**
     * May be null. A null list is kept distinct from an empty list, both in equals and in the
     * parcel flag.
     */
    public final List<CashAnswer> cashAccepted;

    public Proposition(String id,
                       String text,
                       boolean isCorrect,
                       int points,
                       int position,
                       List<CashAnswer> cashAccepted) {

        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.text = text;
        this.isCorrect = isCorrect;
        this.points = points;
        this.position = position;
        this.cashAccepted = cashAccepted;
    }

    @Override
    public int hashCode() {
        int hash = id.hashCode() * 31;
        hash = HashHelper.combine(text, hash, 31);
        // Folds each field in order as hash*31 + field, counting isCorrect as 1 or 0 and a null
        // cashAccepted as 0.
        hash = (((hash + (isCorrect ? 1 : 0)) * 31 + points) * 31 + position) * 31;
        return hash + (cashAccepted == null ? 0 : cashAccepted.hashCode());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Proposition)) {
            return false;
        }
        Proposition other = (Proposition) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        if (isCorrect != other.isCorrect) {
            return false;
        }
        if (points != other.points) {
            return false;
        }
        if (position != other.position) {
            return false;
        }
        if (!Intrinsics.areEqual(cashAccepted, other.cashAccepted)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Proposition(id=" + id + ", text=" + text + ", isCorrect=" + isCorrect + ", points=" + points
                + ", position=" + position + ", cashAccepted=" + cashAccepted + ")";
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        out.writeString(id);
        out.writeString(text);
        out.writeInt(isCorrect ? 1 : 0);
        out.writeInt(points);
        out.writeInt(position);
        // A leading 0 marks a null list and a 1 marks a present one, followed by the size and each
        // entry. createFromParcel reads the same flag to know whether a size follows.
        if (cashAccepted == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(cashAccepted.size());
            for (CashAnswer answer : cashAccepted) {
                out.writeParcelable(answer, flags);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(android.os.Parcel in) {
            String id = in.readString();
            String text = in.readString();
            boolean isCorrect = in.readInt() != 0;
            int points = in.readInt();
            int position = in.readInt();
            ArrayList<CashAnswer> cashAccepted;
            if (in.readInt() == 0) {
                cashAccepted = null;
            } else {
                int size = in.readInt();
                cashAccepted = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    // Entries are read with this class's class loader, which must be able to load
                    // CashAnswer.
                    cashAccepted.add(in.readParcelable(Proposition.class.getClassLoader()));
                }
            }
            return new Proposition(id, text, isCorrect, points, position, cashAccepted);
        }

        @Override
        public Object[] newArray(int size) {
            return new Proposition[size];
        }
    }

    public static final class PropositionParser {
        public static Proposition fromMap(Map<?, ?> data) {
            try {
                String id = null;
                Object obj = data.get("id");
                if (obj instanceof String) {
                    id = (String) obj;
                }
                // A missing or non-string id is replaced by a value from Strings.randomString.
                if (id == null) {
                    id = Strings.randomString(4, new String());
                }

                // Each field falls back to a default when it is absent or of another type: empty
                // text, false, and 0 for points and position.
                String text = "";
                obj = data.get("text");
                if (obj instanceof String) {
                    text = (String) obj;
                }

                boolean isCorrect = false;
                obj = data.get("isCorrect");
                if (obj instanceof Boolean) {
                    isCorrect = (Boolean) obj;
                }

                int points = 0;
                obj = data.get("points");
                if (obj instanceof Number) {
                    // Any Number is accepted and truncated by intValue, so a stored 2.0 and a
                    // stored 2.7 both give 2.
                    points = ((Number) obj).intValue();
                }

                int position = 0;
                obj = data.get("position");
                if (obj instanceof Number) {
                    position = ((Number) obj).intValue();
                }

                List<CashAnswer> cashAccepted = null;
                try {
                    Object cashAcceptedObj = data.get("cashAccepted");
                    // A non-list value, or no value, leaves cashAccepted null. A list, even an
                    // empty one, gives a non-null list.
                    if (cashAcceptedObj instanceof List) {
                        cashAccepted = new ArrayList();
                        for (Object answer : (List<?>) cashAcceptedObj) {
                            // Each element is cast to Map. An element that is not a Map throws,
                            // and the inner catch then sets the whole list to null instead of
                            // keeping the earlier entries. Entries the mapper returns as null are
                            // skipped.
                            CashAnswer parsedAnswer = CashAnswer.CashAnswerMapper.fromMap((Map<String, ?>) answer);
                            if (parsedAnswer != null) {
                                cashAccepted.add(parsedAnswer);
                            }
                        }
                    }
                } catch (Exception e) {
                    System.out.print(e);
                    cashAccepted = null;
                }

                return new Proposition(id,
                        text,
                        isCorrect,
                        points,
                        position,
                        cashAccepted);

            } catch (Exception e) {
                // Any other failure, such as a null data map, is logged locally and to
                // Crashlytics, and the method returns null, so callers must check the result.
                android.util.Log.e("Proposition", "Error converting Proposition", e);
                FirebaseCrashlytics.getInstance().log("Error converting Proposition");
                FirebaseCrashlytics.getInstance().recordException(e);

            }
            return null;
        }
    }



}
