package app.creation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/** Binding of fragment_question_type. */
public final class BuyCoinsBinding implements ViewBinding {
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull public final android.widget.TextView titleLabel;
    @NonNull public final androidx.cardview.widget.CardView questionTypeFrameLayout;
    @NonNull public final android.widget.ImageView closeButton;
    @NonNull public final android.widget.TextView termsOfUseButton;
    @NonNull public final android.widget.Button privacyPolicyButton;

    public BuyCoinsBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView titleLabel, @NonNull androidx.cardview.widget.CardView questionTypeFrameLayout, @NonNull android.widget.ImageView closeButton, @NonNull android.widget.TextView termsOfUseButton, @NonNull android.widget.Button privacyPolicyButton) {
        this.rootView = rootView;
        this.titleLabel = titleLabel;
        this.questionTypeFrameLayout = questionTypeFrameLayout;
        this.closeButton = closeButton;
        this.termsOfUseButton = termsOfUseButton;
        this.privacyPolicyButton = privacyPolicyButton;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BuyCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static BuyCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_question_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BuyCoinsBinding bind(@NonNull View rootView) {
        // id names the view looked up last, so the exception names the first missing view.
        int id;
        id = R.id.question_type_description_text_view;
        android.widget.TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
        if (titleLabel != null) {
            id = R.id.question_type_frame_layout;
            androidx.cardview.widget.CardView questionTypeFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (questionTypeFrameLayout != null) {
                id = R.id.question_type_image_view;
                android.widget.ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
                if (closeButton != null) {
                    id = R.id.question_type_title_text_view;
                    android.widget.TextView termsOfUseButton = ViewBindings.findChildViewById(rootView, id);
                    if (termsOfUseButton != null) {
                        id = R.id.seeExemple_button;
                        android.widget.Button privacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
                        if (privacyPolicyButton != null) {
                            return new BuyCoinsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, titleLabel, questionTypeFrameLayout, closeButton, termsOfUseButton, privacyPolicyButton);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
