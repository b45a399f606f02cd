/*
 * Holds one quiz question with its propositions keyed by id, and converts it to and from an
 * Android Parcel and a plain Map. QuestionFactory.fromMap rebuilds a question from a loosely typed
 * map, filling defaults for missing fields and skipping propositions that fail to parse, while
 * toMap writes the same keys back. writeToParcel and QuestionParcelCreator must write and read
 * fields in the same order. weight derives a point total from the propositions according to the
 * question type.
 */
package model2;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import app.i18n.Strings;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.KeyValueBuilder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.quiz.model.QuestionType;
import kotlin.comparisons.ComparisonsKt;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Question implements Parcelable {
    /**
     * Android looks this field up by the name CREATOR to rebuild Question objects from a Parcel.
     */
    public static final Parcelable.Creator<Question> CREATOR = new QuestionParcelCreator();
    public final String id;
    public String text;
    public String explanation;
    public int time;
    public int position;
    /**
     * When built by fromMap or createFromParcel this is a LinkedHashMap, so iteration follows the
     * order the entries were read in.
     */
    public final Map<String, Proposition> propositions;
    public String imagePath;
    public final String musicPath;
    public QuestionType type;

    public final int weight() {
        int weight = 0;
        // The branch depends on the enum ordinal, so reordering QuestionType constants changes
        // every weight; ordinal 0 is the first declared constant.
        switch (this.type.ordinal()) {
            case 0:
                // highest value of a single proposition
                Iterator<Proposition> it = this.propositions.values().iterator();
                // Example: points 2, 5 and 3 give 5; no propositions give 0.
                if (it.hasNext()) {
                    Integer highest = it.next().points;
                    while (it.hasNext()) {
                        Integer points = it.next().points;
                        if (highest.compareTo(points) < 0) {
                            highest = points;
                        }
                    }
                    return highest.intValue();
                }
                return 0;
            case 1:
            case 2:
                // sum of the propositions that are worth points
                List<Proposition> scoring = new ArrayList<>();
                // Example: points 3, -1 and 2 give 5, since the -1 is filtered out.
                for (Proposition element : this.propositions.values()) {
                    if (element.points > 0) {
                        scoring.add(element);
                    }
                }
                for (Proposition element : scoring) {
                    weight += element.points;
                }
                return weight;
            case 3:
                // All points count here, negatives included: 3, -1 and 2 give 4.
                for (Proposition element : this.propositions.values()) {
                    weight += element.points;
                }
                return weight;
            default:
                return 0;
        }
    }

    public final Map<String, Object> toMap() {
        // Keys match the ones fromMap reads, and type is stored by enum name so valueOf can
        // restore it; the propositions value is the same map object the question holds.
        return MapsKt.mapOf(new Pair<>("id", this.id), new Pair<>("text", this.text), new Pair<>("explanation", this.explanation), new Pair<>("time", Integer.valueOf(this.time)), new Pair<>("position", Integer.valueOf(this.position)), new Pair<>("type", this.type.name()), new Pair<>("propositions", this.propositions), new Pair<>("imagePath", this.imagePath), new Pair<>("musicPath", this.musicPath));
    }

    @Override
    public String toString() {
        return "Question(id=" + this.id + ", type=" + this.type + ", text=" + this.text + ", explanation=" + this.explanation + ", time=" + this.time + ", position=" + this.position + ", propositions=" + this.propositions + ", imagePath=" + this.imagePath + ", musicPath=" + this.musicPath + ")";
    }

    public Question(String id, QuestionType type, String text, String explanation, int time, int position, Map<String, Proposition> propositions, String imagePath, String musicPath) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(propositions, "propositions");
        this.id = id;
        this.type = type;
        this.text = text;
        this.explanation = explanation;
        this.time = time;
        this.position = position;
        this.propositions = propositions;
        this.imagePath = imagePath;
        this.musicPath = musicPath;
    }

    public final List<Proposition> sortedPropositions() {
        Iterable<Proposition> values = this.propositions.values();
        // Orders propositions by position ascending; the sort is stable, so equal positions keep
        // the map's iteration order, and the map itself is left unchanged.
        return CollectionsKt.sortedWith(values, new PropositionComparator<>());
    }

    public static final class QuestionParcelCreator implements Parcelable.Creator<Question> {
        @Override
        public Question createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            String id = in.readString();
            // Throws if the stored name is not a QuestionType constant; writeToParcel stores
            // type.name(), so its own output parses.
            QuestionType type = QuestionType.valueOf(in.readString());
            String text = in.readString();
            String explanation = in.readString();
            int time = in.readInt();
            int position = in.readInt();
            // The count written before the entries says how many key and proposition pairs follow;
            // it also sizes the map.
            int propositionsCount = in.readInt();
            Map propositions = new LinkedHashMap(propositionsCount);
            for (int i = 0; i < propositionsCount; i++) {
                String key = in.readString();
                // Each proposition reads its own fields from the same parcel, so it must consume
                // exactly what Proposition.writeToParcel wrote or every later field is misread.
                Proposition proposition = Proposition.CREATOR.createFromParcel(in);
                propositions.put(key, proposition);
            }
            // Java evaluates arguments left to right, so imagePath is read before musicPath,
            // matching the write order.
            return new Question(id, type, text, explanation, time, position, propositions, in.readString(), in.readString());
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order here is what createFromParcel reads back; adding or moving a field needs
        // the same change in both.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.type.name());
        out.writeString(this.text);
        out.writeString(this.explanation);
        out.writeInt(this.time);
        out.writeInt(this.position);
        Map<String, Proposition> propositionMap = this.propositions;
        out.writeInt(propositionMap.size());
        for (Map.Entry<String, Proposition> entry : propositionMap.entrySet()) {
            out.writeString(entry.getKey());
            entry.getValue().writeToParcel(out, flags);
        }
        out.writeString(this.imagePath);
        out.writeString(this.musicPath);
    }

    public static final class PropositionComparator<T> implements Comparator {
        @Override
        public final int compare(Object a, Object b) {
            return ComparisonsKt.compareValues(((Proposition) a).position, ((Proposition) b).position);
        }
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise all nine fields must match, the
        // propositions by map equality.
        if (this != other) {
            if (!(other instanceof Question)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, ((Question) other).id)) {
                return false;
            }
            if (this.type != ((Question) other).type) {
                return false;
            }
            if (!Intrinsics.areEqual(this.text, ((Question) other).text)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.explanation, ((Question) other).explanation)) {
                return false;
            }
            if (this.time != ((Question) other).time) {
                return false;
            }
            if (this.position != ((Question) other).position) {
                return false;
            }
            if (!Intrinsics.areEqual(this.propositions, ((Question) other).propositions)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imagePath, ((Question) other).imagePath)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.musicPath, ((Question) other).musicPath)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String text = this.text;
        String explanation = this.explanation;
        String imagePath = this.imagePath;
        String musicPath = this.musicPath;
        // Combines the same nine fields as equals with the multiply-by-31 scheme, null strings
        // counting as 0, so equal questions hash equally; since non-final fields such as text,
        // time and position feed it, changing them changes the hash.
        return (((((((((((((((((0 * 31) + this.id.hashCode()) * 31) + this.type.hashCode()) * 31) + (text == null ? 0 : text.hashCode())) * 31) + (explanation == null ? 0 : explanation.hashCode())) * 31) + this.time) * 31) + this.position) * 31) + this.propositions.hashCode()) * 31) + (imagePath == null ? 0 : imagePath.hashCode())) * 31) + (musicPath != null ? musicPath.hashCode() : 0);
    }

    public static final class QuestionFactory {
        /**
         * Returns null instead of throwing when conversion fails, so callers must check the
         * result.
         */
        public static Question fromMap(Map map) {
            Intrinsics.checkNotNullParameter(map, "<this>");
            Question question = null;
            try {
                Object idValue = map.get("id");
                String storedId = idValue instanceof String ? (String) idValue : null;
                // A missing or non-String id is replaced by a random one.
                String id = storedId == null ? Strings.randomString(4, new String()) : storedId;
                Object textValue = map.get("text");
                String storedText = textValue instanceof String ? (String) textValue : null;
                String text = storedText == null ? "" : storedText;
                Object explanationValue = map.get("explanation");
                String storedExplanation = explanationValue instanceof String ? (String) explanationValue : null;
                String explanation = storedExplanation == null ? "" : storedExplanation;
                Object timeValue = map.get("time");
                Number storedTime = timeValue instanceof Number ? (Number) timeValue : null;
                // Numbers of any type are accepted and truncated by intValue, so 12.9 becomes 12;
                // a missing time defaults to 30.
                int time = storedTime != null ? storedTime.intValue() : 30;
                Object positionValue = map.get("position");
                Number storedPosition = positionValue instanceof Number ? (Number) positionValue : null;
                int position = storedPosition != null ? storedPosition.intValue() : 0;
                Object typeValue = map.get("type");
                String typeName = typeValue instanceof String ? (String) typeValue : null;
                // A missing type becomes SIMPLE, but an unknown name throws, reaches the outer
                // catch and turns the whole result into null.
                QuestionType type = typeName != null ? QuestionType.valueOf(typeName) : QuestionType.SIMPLE;
                LinkedHashMap<String, Proposition> propositions = new LinkedHashMap<>();
                Object propositionsValue = map.get("propositions");
                Map propositionMaps = propositionsValue instanceof Map ? (Map) propositionsValue : null;
                if (propositionMaps != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) propositionMaps.entrySet()) {
                        // These casts sit outside the per-proposition try, so a non-String key or
                        // non-Map value fails the whole question, not just this entry.
                        String propositionId = (String) entry.getKey();
                        Map propositionMap = (Map) entry.getValue();
                        try {
                            Proposition proposition = Proposition.PropositionParser.fromMap(propositionMap);
                            // A null result from the parser fails here and is handled like a parse
                            // exception: reported and skipped.
                            Intrinsics.checkNotNull(proposition);
                            propositions.put(propositionId, proposition);
                        } catch (Exception e) {
                            // a broken proposition is reported and skipped
                            FirebaseCrashlytics crashLogger = FirebaseCrashlytics.getInstance();
                            Function1<KeyValueBuilder, Unit> setCustomKeys = new Function1<KeyValueBuilder, Unit>() {
                                @Override
                                public Unit invoke(KeyValueBuilder keys) {
                                    Intrinsics.checkNotNullParameter(keys, "$this$setCustomKeys");
                                    // These keys tag the recorded exception so the failing
                                    // question and proposition can be found in the crash report.
                                    keys.key("questionId", id);
                                    keys.key("propositionId", propositionId);
                                    return Unit.INSTANCE;
                                }
                            };
                            setCustomKeys.invoke(new KeyValueBuilder(crashLogger));
                            FirebaseCrashlytics.getInstance().log("Error One Proposition failed for question");
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    }
                }
                Object imageValue = map.get("imagePath");
                String imagePath = imageValue instanceof String ? (String) imageValue : null;
                Object musicValue = map.get("musicPath");
                // Image and music paths stay null when missing or not strings, unlike text and
                // explanation, which get a non-null default.
                question = new Question(id, type, text, explanation, time, position, propositions, imagePath, musicValue instanceof String ? (String) musicValue : null);
            } catch (Exception e) {
                // Any failure above ends here, leaving question null.
                Log.e("Question", "Error converting Question", e);
                FirebaseCrashlytics.getInstance().log("Error converting Question");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            return question;
        }
    }
}
