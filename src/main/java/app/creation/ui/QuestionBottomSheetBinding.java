/*
 * View binding for a layout whose root is a ConstraintLayout, which it exposes both as the root
 * and as sheetLayout. inflate creates the layout detached, adds it to parent only when asked, and
 * then passes the root to bind, which casts it.
 */
package app.creation.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import fr.ralbevia.quizfactory.R;

/**
 * Binding of layout_bottom_sheet, the sheet included in the screens that show a BottomSheet. Its
 * root is the sheet layout itself.
 */
public final class QuestionBottomSheetBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ConstraintLayout sheetLayout;

    public QuestionBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout sheetLayout) {
        this.rootView = rootView;
        this.sheetLayout = sheetLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for its layout params here; the view is added below when
        // attachToParent asks for it.
        View root = inflater.inflate(R.layout.layout_bottom_sheet, parent, false);
        if (attachToParent) {
            // This line is reached only when attachToParent is true, and parent must then be
            // non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionBottomSheetBinding bind(@NonNull View rootView) {
        // This check still matters despite @NonNull, because Java callers can pass null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the root is not a ConstraintLayout; the same view
        // fills both fields.
        ConstraintLayout sheetLayout = (ConstraintLayout) rootView;
        return new QuestionBottomSheetBinding(sheetLayout, sheetLayout);
    }
}
