/*
 * Holds typed references to the publishing form of game creation, under a ScrollView root: a
 * password field, and start and end date and time fields, each with a label. inflate builds the
 * layout and passes it to bind. bind looks up ten required ids in a fixed order and returns a
 * binding only when each one is found; otherwise it throws, naming the first missing id. The
 * binding only stores views; reading or writing their values is left to its callers.
 */
package app.creation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/** Binding of create_publish. */
public final class CreatePublishBinding implements ViewBinding {
    /**
     * Kept private; getRoot is the only way to reach the ScrollView.
     */
    @NonNull private final android.widget.ScrollView rootView;
    @NonNull public final android.widget.TextView quizManagementLabel;
    @NonNull public final android.widget.TextView gamePasswordLabel;
    /**
     * The only field typed EditText. The date and time fields below are typed TextView, so only
     * TextView methods are available on them without a cast.
     */
    @NonNull public final android.widget.EditText gamePasswordEditText;
    @NonNull public final android.widget.TextView gameScheduleLabel;
    @NonNull public final android.widget.TextView startDateLabel;
    /**
     * Typed TextView. An EditText in the layout still binds here, because EditText extends
     * TextView, but a view that is not a TextView makes bind throw ClassCastException.
     */
    @NonNull public final android.widget.TextView gameStartDateEditText;
    @NonNull public final android.widget.TextView gameStartTimeEditText;
    @NonNull public final android.widget.TextView endDateLabel;
    @NonNull public final android.widget.TextView gameEndDateEditText;
    @NonNull public final android.widget.TextView gameEndTimeEditText;

    public CreatePublishBinding(@NonNull android.widget.ScrollView rootView, @NonNull android.widget.TextView quizManagementLabel, @NonNull android.widget.TextView gamePasswordLabel, @NonNull android.widget.EditText gamePasswordEditText, @NonNull android.widget.TextView gameScheduleLabel, @NonNull android.widget.TextView startDateLabel, @NonNull android.widget.TextView gameStartDateEditText, @NonNull android.widget.TextView gameStartTimeEditText, @NonNull android.widget.TextView endDateLabel, @NonNull android.widget.TextView gameEndDateEditText, @NonNull android.widget.TextView gameEndTimeEditText) {
        this.rootView = rootView;
        this.quizManagementLabel = quizManagementLabel;
        this.gamePasswordLabel = gamePasswordLabel;
        this.gamePasswordEditText = gamePasswordEditText;
        this.gameScheduleLabel = gameScheduleLabel;
        this.startDateLabel = startDateLabel;
        this.gameStartDateEditText = gameStartDateEditText;
        this.gameStartTimeEditText = gameStartTimeEditText;
        this.endDateLabel = endDateLabel;
        this.gameEndDateEditText = gameEndDateEditText;
        this.gameEndTimeEditText = gameEndTimeEditText;
    }

    @Override
    @NonNull
    public android.widget.ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CreatePublishBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated ScrollView gets no parent layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreatePublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the ScrollView as the returned view, so bind works on the layout
        // root. addView then attaches it only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.create_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreatePublishBinding bind(@NonNull View rootView) {
        // id names the view looked up last, so the exception names the first missing view.
        int id;
        // Lookups run in the same order as the fields, each only after the previous one succeeded,
        // so the message reports the earliest missing id in this sequence.
        id = R.id.quizManagementLabel;
        android.widget.TextView quizManagementLabel = ViewBindings.findChildViewById(rootView, id);
        if (quizManagementLabel != null) {
            id = R.id.gamePasswordLabel;
            android.widget.TextView gamePasswordLabel = ViewBindings.findChildViewById(rootView, id);
            if (gamePasswordLabel != null) {
                id = R.id.gamePasswordEditText;
                // Assigning to an EditText variable casts the found view; a plain TextView under
                // this id throws ClassCastException here instead of the missing-view error.
                android.widget.EditText gamePasswordEditText = ViewBindings.findChildViewById(rootView, id);
                if (gamePasswordEditText != null) {
                    id = R.id.gameScheduleLabel;
                    android.widget.TextView gameScheduleLabel = ViewBindings.findChildViewById(rootView, id);
                    if (gameScheduleLabel != null) {
                        id = R.id.startDateLabel;
                        android.widget.TextView startDateLabel = ViewBindings.findChildViewById(rootView, id);
                        if (startDateLabel != null) {
                            id = R.id.gameStartDateEditText;
                            android.widget.TextView gameStartDateEditText = ViewBindings.findChildViewById(rootView, id);
                            if (gameStartDateEditText != null) {
                                id = R.id.gameStartTimeEditText;
                                android.widget.TextView gameStartTimeEditText = ViewBindings.findChildViewById(rootView, id);
                                if (gameStartTimeEditText != null) {
                                    id = R.id.endDateLabel;
                                    android.widget.TextView endDateLabel = ViewBindings.findChildViewById(rootView, id);
                                    if (endDateLabel != null) {
                                        id = R.id.gameEndDateEditText;
                                        android.widget.TextView gameEndDateEditText = ViewBindings.findChildViewById(rootView, id);
                                        if (gameEndDateEditText != null) {
                                            id = R.id.gameEndTimeEditText;
                                            android.widget.TextView gameEndTimeEditText = ViewBindings.findChildViewById(rootView, id);
                                            if (gameEndTimeEditText != null) {
                                                // All ten children exist at this point; the
                                                // ScrollView cast still throws if the layout root is
                                                // of another type.
                                                return new CreatePublishBinding((android.widget.ScrollView) rootView, quizManagementLabel, gamePasswordLabel, gamePasswordEditText, gameScheduleLabel, startDateLabel, gameStartDateEditText, gameStartTimeEditText, endDateLabel, gameEndDateEditText, gameEndTimeEditText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if gameStartTimeEditText and gameEndTimeEditText are both missing, the chain
        // stops at the first one, so the message ends with id/gameStartTimeEditText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
