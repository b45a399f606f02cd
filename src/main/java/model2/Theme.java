/*
 * Parcelable theme record holding an id, a color, a language-to-text map and a position. Equality
 * and hashing cover those four fields. Ordering uses the id alone, through the two selector
 * objects passed to compareValuesBy. writeToParcel and ThemeCreator must agree on the layout: id,
 * color, entry count, the key/value pairs, then position.
 */
package model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Theme implements Parcelable, Comparable
{
    public static final Creator<Theme> CREATOR = new ThemeCreator();

    public final String id;
    public final String color;
    public final Map<String, String> lang;
    // Value of the "fr" entry of lang, read once on construction
    public final String french;
    public final int position;

    public Theme() {
        // Default theme: empty id and color, position 0 and no languages, so french is null.
        this(0, "", "", MapsKt.emptyMap());
    }

    public Theme(int position, String id, String color, Map lang)
    {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(lang, "lang");
        this.id = id;
        this.color = color;
        this.lang = lang;
        this.position = position;
        this.french = (String) lang.get("fr");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Theme)) {
            return false;
        }

        Theme theme = (Theme) o;

        if (!Intrinsics.areEqual(this.id, theme.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, theme.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lang, theme.lang)) {
            return false;
        }

        // french is left out because it is derived from lang, which is already compared.
        return this.position == theme.position;
    }

    @Override
    public int hashCode()
    {
        int result = this.id.hashCode();
        result = result * 31 + this.color.hashCode();
        result = result * 31 + this.lang.hashCode();
        result = result * 31 + this.position;
        return result;
    }

    @Override
    public String toString()
    {
        return "Theme(id=" + this.id + ", color=" + this.color + ", lang=" + this.lang + ", position=" + this.position + ')';
    }

    @Override
    public int compareTo(Object o) {
        Theme other = (Theme) o;
        Intrinsics.checkNotNullParameter(other, "other");
        // compareValuesBy tries each selector in turn until one gives a non-zero result. Both
        // return the id, so themes are ordered by natural String order of id.
        return ComparisonsKt.compareValuesBy(this, other, ThemeIdSelector.instance, ThemeIdSortKey.instance);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.color);
        Map<String, String> entries = this.lang;
        int size = entries.size();
        // The count goes before the pairs so the reader knows how many key/value strings follow.
        out.writeInt(size);

        for (Map.Entry<String, String> entry : entries.entrySet()) {
            out.writeString(entry.getKey());
            out.writeString(entry.getValue());
        }

        // Position is written last and read last. Changing either side's order would misassign
        // fields.
        out.writeInt(this.position);
    }

    public static final class ThemeCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel)
        {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String color = parcel.readString();
            int valuesNumber = parcel.readInt();
            // LinkedHashMap keeps the pairs in parcel order and is sized from the written count.
            Map lang = new LinkedHashMap(valuesNumber);

            // Reads exactly as many pairs as writeToParcel wrote, each as a key then a value.
            for(int i = 0; i != valuesNumber; ++i) {
                String langKey = parcel.readString();
                String langValue = parcel.readString();
                lang.put(langKey, langValue);
            }

            int position = parcel.readInt();

            // The constructor takes position first even though the parcel stores it last. The
            // constructor also recomputes french from the rebuilt map.
            return new Theme(position, id, color, lang);
        }

        @Override
        public Object[] newArray(int valuesNumber) {
            return new Theme[valuesNumber];
        }
    }
}
