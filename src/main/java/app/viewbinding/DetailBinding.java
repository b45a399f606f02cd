/*
 * Holds the views of two different detail layouts in one type. One constructor takes a CardView
 * root with progress, image, rating and text views. The other takes a CoordinatorLayout root with
 * edit fields, buttons and a QuestionBottomSheetBinding. Fields are declared as TextView, View or
 * ViewGroup so both sets fit, and each constructor assigns all sixteen fields. Callers must know
 * which constructor built an instance before casting a field to its concrete type.
 */
package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import fr.ralbevia.quizfactory.extensions.VerticalTextView;

public final class DetailBinding {
    public final CardView cardView;
    public final TextView firstLabel;
    public final ViewGroup rootView;
    public final View firstView;
    public final TextView secondLabel;
    public final View secondView;
    public final TextView thirdLabel;
    public final View thirdView;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final View fourthView;
    public final View fifthView;
    public final TextView sixthLabel;
    public final FrameLayout frameLayout;
    public final TextView seventhLabel;
    /**
     * Typed as Object so it can hold either a TextView or a QuestionBottomSheetBinding.
     */
    public final Object extra;

    /**
     * In this form the root and cardView are both CardViews, firstView is a ProgressBar,
     * fourthView a RatingBar, fifthView a LinearLayout, seventhLabel a VerticalTextView and extra
     * a TextView.
     */
    public DetailBinding(CardView cardView, TextView firstLabel, CardView rootView, ProgressBar firstView,
            TextView secondLabel, ImageView secondView, TextView thirdLabel, CardView thirdView,
            TextView fourthLabel, TextView fifthLabel, RatingBar fourthView, LinearLayout fifthView,
            TextView sixthLabel, FrameLayout frameLayout, VerticalTextView seventhLabel, TextView extra) {
        this.cardView = cardView;
        this.firstLabel = firstLabel;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondLabel = secondLabel;
        this.secondView = secondView;
        this.thirdLabel = thirdLabel;
        this.thirdView = thirdView;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthLabel = sixthLabel;
        this.frameLayout = frameLayout;
        this.seventhLabel = seventhLabel;
        this.extra = extra;
    }

    /**
     * In this form several label slots hold buttons. fifthLabel, sixthLabel and seventhLabel are
     * Buttons and fourthLabel is an AppCompatButton, which fit because Button extends TextView.
     * firstView and secondView are EditTexts.
     */
    public DetailBinding(CoordinatorLayout rootView, CardView cardView, EditText firstView, TextView firstLabel,
            AppCompatButton thirdView, Button fifthLabel, AppCompatButton fourthLabel,
            app.creation.ui.QuestionBottomSheetBinding extra, Button fourthView, FrameLayout frameLayout, TextView secondLabel,
            EditText secondView, TextView thirdLabel, Button fifthView, Button sixthLabel, Button seventhLabel) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.firstView = firstView;
        this.firstLabel = firstLabel;
        this.thirdView = thirdView;
        this.fifthLabel = fifthLabel;
        this.fourthLabel = fourthLabel;
        // Because extra is stored as Object, reading it back on instances built here needs a cast
        // to QuestionBottomSheetBinding.
        this.extra = extra;
        this.fourthView = fourthView;
        this.frameLayout = frameLayout;
        this.secondLabel = secondLabel;
        this.secondView = secondView;
        this.thirdLabel = thirdLabel;
        this.fifthView = fifthView;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
    }
}
