/*
 * Pairs each task filter with Android string, drawable and color resource ids.
 */
package app.quiz.model;

import fr.ralbevia.quizfactory.R;

public enum TaskFilter {
    MINE(R.string.mine, R.drawable.test, R.color.blue),

    TODO(R.string.new_ones, R.drawable.start, R.color.blue),
    DOING(R.string.pause, R.drawable.pause, R.color.orange),
    /**
     * DONE reuses the pause icon that DOING uses, so only the label and color tell them apart.
     */
    DONE(R.string.end, R.drawable.pause, R.color.green);

    public final int labelRes, iconRes, colorRes;

    TaskFilter(int labelRes, int iconRes, int colorRes){
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
    }
}
