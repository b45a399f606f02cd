/*
 * Holds a user's profile as stored in Firestore: identity, display data, dates, subscription plan,
 * coin balance, messaging tokens and several string lists. It has value equality and Android
 * Parcel support. UserProfileParser.fromSnapshot turns a document into an instance, replacing
 * absent fields with defaults so the dates and lists that hashCode dereferences are never null,
 * and returns null if reading throws. writeToParcel and ParcelCreator.createFromParcel must keep
 * one field order, and a flag before the subscription name marks whether a plan is present.
 */
package model2;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import app.quiz.model.SubscriptionPlan;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.DocumentSnapshot;
import java.util.Date;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import util.HashHelper;

public final class UserProfile implements Parcelable {

    public static final Parcelable.Creator<UserProfile> CREATOR = new ParcelCreator();

    public final String uid;

    public final String displayName;

    public final String photoPath;

    public final java.util.Date creationDate;

    public final java.util.Date updateDate;

    public final String email;

    public final SubscriptionPlan subscription;

    /**
     * fcmTokens, languages and themes can be reassigned after construction. They feed equals and
     * hashCode, so reassigning one changes the instance's hash.
     */
    public List<String> fcmTokens;

    /**
     * Coin balance. The parser truncates the stored number, and 0 means either that no balance is
     * stored or that the balance is zero.
     */
    public final int coins;

    public final List<String> blockedUsersUid;

    public final List<String> favoriteUsersUid;

    public List<String> languages;

    public List<String> themes;

    /**
     * Stores every argument as given, with no null checks and no copies. Callers building one
     * directly must supply non-null dates and lists for hashCode to work.
     */
    public UserProfile(String uid,
                       String displayName,
                       String photoPath,
                       java.util.Date creationDate,
                       java.util.Date updateDate,
                       String email,
                       SubscriptionPlan subscription,
                       List<String> fcmTokens,
                       int coins,
                       List<String> blockedUsersUid,
                       List<String> favoriteUsersUid,
                       List<String> languages,
                       List<String> themes) {
        this.uid = uid;
        this.displayName = displayName;
        this.photoPath = photoPath;
        this.creationDate = creationDate;
        this.updateDate = updateDate;
        this.email = email;
        this.subscription = subscription;
        this.fcmTokens = fcmTokens;
        this.coins = coins;
        this.blockedUsersUid = blockedUsersUid;
        this.favoriteUsersUid = favoriteUsersUid;
        this.languages = languages;
        this.themes = themes;
    }

    @Override
    public int hashCode() {
        // Folds fields as hash*31 + field. photoPath, email and subscription may be null and then
        // count as 0, while uid, both dates and all five lists are dereferenced and must be
        // non-null.
        int hash = uid.hashCode() * 31;
        hash = HashHelper.combine(displayName, hash, 31);
        hash = (hash + (photoPath == null ? 0 : photoPath.hashCode())) * 31;
        hash = (creationDate.hashCode() + hash) * 31;
        hash = (updateDate.hashCode() + hash) * 31;
        hash = (hash + (email == null ? 0 : email.hashCode())) * 31;
        hash = (hash + (subscription != null ? subscription.hashCode() : 0)) * 31;
        hash = ((fcmTokens.hashCode() + hash) * 31 + coins) * 31;
        hash = (blockedUsersUid.hashCode() + hash) * 31;
        hash = (favoriteUsersUid.hashCode() + hash) * 31;
        hash = (languages.hashCode() + hash) * 31;
        return themes.hashCode() + hash;
    }

    @Override
    public boolean equals(Object other) {
        // Compares every field in declaration order and returns false at the first difference.
        // Lists compare by content through their own equals.
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserProfile)) {
            return false;
        }
        UserProfile profile = (UserProfile) other;
        if (!Intrinsics.areEqual(uid, profile.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayName, profile.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(photoPath, profile.photoPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(creationDate, profile.creationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(updateDate, profile.updateDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, profile.email)) {
            return false;
        }
        // Plans are enum constants, so an identity comparison is enough here and also handles
        // null.
        if (subscription != profile.subscription) {
            return false;
        }
        if (!Intrinsics.areEqual(fcmTokens, profile.fcmTokens)) {
            return false;
        }
        if (coins != profile.coins) {
            return false;
        }
        if (!Intrinsics.areEqual(blockedUsersUid, profile.blockedUsersUid)) {
            return false;
        }
        if (!Intrinsics.areEqual(favoriteUsersUid, profile.favoriteUsersUid)) {
            return false;
        }
        if (!Intrinsics.areEqual(languages, profile.languages)) {
            return false;
        }
        if (!Intrinsics.areEqual(themes, profile.themes)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "UserDb(uid=" + uid + ", displayName=" + displayName + ", photoPath=" + photoPath
                + ", creationDate=" + creationDate + ", updateDate=" + updateDate + ", email=" + email
                + ", subscription=" + subscription + ", fcmTokens=" + fcmTokens + ", coins=" + coins
                + ", blockedUsersUid=" + blockedUsersUid + ", favoriteUsersUid=" + favoriteUsersUid
                + ", languages=" + languages + ", themes=" + themes + ")";
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        out.writeString(uid);
        out.writeString(displayName);
        out.writeString(photoPath);
        out.writeSerializable(creationDate);
        out.writeSerializable(updateDate);
        out.writeString(email);
        // A 0 flag marks no plan. Otherwise a 1 is followed by the constant's name, which
        // createFromParcel turns back into a plan with valueOf, so a name with no matching
        // constant makes valueOf throw.
        if (subscription == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(subscription.name());
        }
        // Android's writeStringList records a null list distinctly, and createStringArrayList then
        // returns null, so a null list round-trips as null.
        out.writeStringList(fcmTokens);
        out.writeInt(coins);
        out.writeStringList(blockedUsersUid);
        out.writeStringList(favoriteUsersUid);
        out.writeStringList(languages);
        out.writeStringList(themes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(android.os.Parcel in) {
            // Arguments are evaluated left to right, so the reads follow writeToParcel's order.
            // The subscription argument reads its flag and reads a name only when the flag is 1.
            return new UserProfile(in.readString(),
                    in.readString(),
                    in.readString(),
                    (java.util.Date) in.readSerializable(),
                    (java.util.Date) in.readSerializable(),
                    in.readString(),
                    in.readInt() == 0 ? null : SubscriptionPlan.valueOf(in.readString()),
                    in.createStringArrayList(),
                    in.readInt(),
                    in.createStringArrayList(),
                    in.createStringArrayList(),
                    in.createStringArrayList(),
                    in.createStringArrayList());
        }

        @Override
        public Object[] newArray(int size) {
            return new UserProfile[size];
        }
    }


    public static final class UserProfileParser {
        public static UserProfile fromSnapshot(DocumentSnapshot documentSnapshot) {
            try {
                // getString and getDate return null for absent fields. The defaults for those
                // fields are applied further down.
                String displayName = documentSnapshot.getString("displayName");
                String photoPath = documentSnapshot.getString("photoPath");
                java.util.Date creationDate = documentSnapshot.getDate("creationDate");
                java.util.Date updateDate = documentSnapshot.getDate("updateDate");
                String email = documentSnapshot.getString("email");

                Double coinsDouble = documentSnapshot.getDouble("coins");
                // Truncates toward zero; for example, a stored 12.9 gives 12. An absent field
                // gives 0.
                int coins = coinsDouble != null ? coinsDouble.intValue() : 0;

                List<String> fcmTokens = null;
                Object fcmTokensObj = documentSnapshot.get("fcmTokens");
                // Only a List value is taken, and its elements are not checked to be strings.
                // Anything else, or no value, becomes Kotlin's shared empty list. The four lists
                // below follow the same rule.
                if (fcmTokensObj instanceof List) {
                    fcmTokens = (List<String>) fcmTokensObj;
                }
                // That empty list is immutable, so code that adds tokens to a profile built here
                // must replace the list rather than add to it.
                if (fcmTokens == null) fcmTokens = (List) EmptyList.INSTANCE;

                List<String> blockedUsersUid = null;
                Object blockedUsersObj = documentSnapshot.get("blockedUsersUid");
                if (blockedUsersObj instanceof List) {
                    blockedUsersUid = (List<String>) blockedUsersObj;
                }
                if (blockedUsersUid == null) blockedUsersUid = (List) EmptyList.INSTANCE;

                List<String> favoriteUsersUid = null;
                Object favoriteUsersObj = documentSnapshot.get("favoriteUsersUid");
                if (favoriteUsersObj instanceof List) {
                    favoriteUsersUid = (List<String>) favoriteUsersObj;
                }
                if (favoriteUsersUid == null) favoriteUsersUid = (List) EmptyList.INSTANCE;

                List<String> languages = null;
                Object languagesObj = documentSnapshot.get("languages");
                if (languagesObj instanceof List) {
                    languages = (List<String>) languagesObj;
                }
                if (languages == null) languages = (List) EmptyList.INSTANCE;

                List<String> themes = null;
                Object themesObj = documentSnapshot.get("themes");
                if (themesObj instanceof List) {
                    themes = (List<String>) themesObj;
                }
                if (themes == null) themes = (List) EmptyList.INSTANCE;

                SubscriptionPlan subscription = null;
                String subscriptionString = documentSnapshot.getString("subscription");
                if (subscriptionString != null) {
                    // Stored names map to plan constants: "PRO", "FRIENDLY" and "EDUCATION". Any
                    // other string, including a difference in case, or an absent field leaves the
                    // plan null.
                    switch (subscriptionString) {
                        case "PRO":
                            subscription = SubscriptionPlan.SUBSCRIPTION_PRO;
                            break;
                        case "FRIENDLY":
                            subscription = SubscriptionPlan.SUBSCRIPTION_FRIENDLY;
                            break;
                        case "EDUCATION":
                            subscription = SubscriptionPlan.SUBSCRIPTION_EDUCATION;
                            break;
                    }
                }

                // displayName falls back to the empty string, while photoPath and email stay null
                // when absent.
                if (displayName == null) {
                    displayName = "";
                }
                // Missing dates default to the moment of parsing, so two parses of the same
                // document can give unequal profiles with different hashes.
                if (creationDate == null) {
                    creationDate = new java.util.Date();
                }
                if (updateDate == null) {
                    updateDate = new java.util.Date();
                }

                // uid is the document's id rather than a stored field.
                return new UserProfile(documentSnapshot.getId(),
                        displayName,
                        photoPath,
                        creationDate,
                        updateDate,
                        email,
                        subscription,
                        fcmTokens,
                        coins,
                        blockedUsersUid,
                        favoriteUsersUid,
                        languages,
                        themes);

            } catch (Exception e) {
                // Any exception thrown while reading is logged locally and to Crashlytics, with
                // the document id set as the userId key, and the method returns null.
                android.util.Log.e("User", "Error converting user profile", e);
                FirebaseCrashlytics.getInstance().log("Error converting user profile");
                FirebaseCrashlytics.getInstance().setCustomKey("userId", documentSnapshot.getId());
                FirebaseCrashlytics.getInstance().recordException(e);
                return null;
            }
        }
    }
}
