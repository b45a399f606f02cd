/*
 * Holds one language entry: an id, a map of names keyed by language code, a display position and a
 * flag image URL. It can be sorted, compared by value and passed through an Android Parcel. When
 * built, the name under the "fr" key is copied into frName. compareTo orders entries through the
 * two selector objects. writeToParcel and ParcelCreator.createFromParcel must keep the same field
 * order: id, entry count, each key and value, position, flagUrl.
 */
package model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class Language implements Parcelable, Comparable {

    public static final Parcelable.Creator<Language> CREATOR = new ParcelCreator();

    public final String id;

    public final Map<String, String> lang;

    public final int position;

    public final String flagUrl;

    /**
     * Holds the value of lang under "fr" at construction, or null when that key is absent. It is
     * left out of equals, hashCode and toString.
     */
    public final String frName;

    public Language(int position,
                    String id,
                    String flagUrl,
                    Map<String, String> lang) {

        this.id = id;
        this.lang = lang;
        this.position = position;
        this.flagUrl = flagUrl;
        // lang must be non-null, because it is read here before the id and flagUrl checks run.
        String frName = lang.get("fr");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(flagUrl, "flagUrl");
        this.frName = frName;
    }

    @Override
    public int compareTo(Object o) {
        Language other = (Language) o;
        Intrinsics.checkNotNullParameter(other, "other");
        // compareValuesBy tries each selector in turn and returns the first non-zero result. Both
        // selectors yield id, so the order is plain String order on id; for example "de" sorts
        // before "en".
        return kotlin.comparisons.ComparisonsKt.compareValuesBy(this, other, LanguageIdSelector.INSTANCE, LanguageKeySelector.INSTANCE);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Language)) {
            return false;
        }
        Language other = (Language) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(lang, other.lang)) {
            return false;
        }
        if (position != other.position) {
            return false;
        }
        if (!Intrinsics.areEqual(flagUrl, other.flagUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = id.hashCode() * 31;
        hash = ((lang.hashCode() + hash) * 31 + position) * 31;
        return flagUrl.hashCode() + hash;
    }

    @Override
    public String toString() {
        return "Language(id=" + id + ", lang=" + lang + ", position=" + position + ", flagUrl=" + flagUrl + ")";
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        out.writeString(id);
        out.writeInt(lang.size());
        for (Map.Entry<String, String> entry : lang.entrySet()) {
            out.writeString(entry.getKey());
            out.writeString(entry.getValue());
        }
        out.writeInt(position);
        out.writeString(flagUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(android.os.Parcel in) {
            String id = in.readString();
            int size = in.readInt();
            // A LinkedHashMap keeps entries in the order they were written, so the rebuilt map
            // iterates in the same order as the source map.
            Map<String, String> lang = new LinkedHashMap<>(size);
            for (int i = 0; i != size; i++) {
                lang.put(in.readString(), in.readString());
            }
            int position = in.readInt();
            String flagUrl = in.readString();
            return new Language(position, id, flagUrl, lang);
        }

        @Override
        public Object[] newArray(int size) {
            return new Language[size];
        }
    }
}
