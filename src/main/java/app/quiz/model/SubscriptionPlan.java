/*
 * Defines three subscription plans, each with separate monthly and annual key strings, a
 * translated title and description, and an icon resource.
 */
package app.quiz.model;

import app.i18n.Strings;
import fr.ralbevia.quizfactory.R;

public enum SubscriptionPlan {
    /**
     * Keys follow one pattern, subscription.<plan>.mensual or .annual, and the constructor needs
     * both for every plan.
     */
    SUBSCRIPTION_FRIENDLY("subscription.friendly.mensual", "subscription.friendly.annual", Strings.translate(StringKey.LICENSE_FRIENDLY), Strings.translate(StringKey.LICENSE_FRIENDLY_DESC), R.drawable.friendly),
    SUBSCRIPTION_EDUCATION("subscription.education.mensual", "subscription.education.annual", Strings.translate(StringKey.LICENSE_EDUCATION), Strings.translate(StringKey.LICENSE_EDUCATION_DESC), R.drawable.education),
    SUBSCRIPTION_PRO("subscription.pro.mensual", "subscription.pro.annual", Strings.translate(StringKey.LICENSE_PRO), Strings.translate(StringKey.LICENSE_PRO_DESC), R.drawable.pro);

    /**
     * monthlyKey receives the string ending in mensual, and annualKey the one ending in annual.
     */
    public final String monthlyKey, annualKey, title, description;
    public final int iconRes;

    SubscriptionPlan(String monthlyKey, String annualKey, String title, String description, int iconRes){
        this.monthlyKey = monthlyKey;
        this.annualKey = annualKey;
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
    }
}
