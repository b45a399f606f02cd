/*
 * Holds typed references to the settings form of game creation, under a ScrollView root. The form
 * has buttons for theme, language and adding authors, title, summary and age edit fields with
 * their labels, an image card with its image and delete button, a theme color swatch, and an
 * author list. inflate builds the layout and passes it to bind, which looks up twenty-four
 * required ids one after another. Only when every one is found does bind build the binding; the
 * first missing id ends the chain with an exception naming it. The object stores views only;
 * filling or reading them is up to its users.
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

/** Binding of create_settings. */
public final class CreateSettingsBinding implements ViewBinding {
    /**
     * Private; reached through getRoot, which returns the same ScrollView that bind cast.
     */
    @NonNull private final android.widget.ScrollView rootView;
    /**
     * These buttons are typed Button, while languageImageButton and deleteGameImageButton further
     * down are ImageButtons. ImageButton does not extend Button, so the layout must use the exact
     * kinds, or bind throws ClassCastException.
     */
    @NonNull public final android.widget.Button themeButton;
    @NonNull public final android.widget.Button languageButton;
    @NonNull public final android.widget.TextView gameInformationLabel;
    @NonNull public final android.widget.TextView gameTitleLabel;
    @NonNull public final android.widget.TextView gameSummaryLabel;
    @NonNull public final android.widget.TextView importImageLabel;
    @NonNull public final android.widget.TextView gameMinAgeLabel;
    @NonNull public final android.widget.TextView gameMaxAgeLabel;
    @NonNull public final android.widget.TextView ageRangeLabel;
    @NonNull public final android.widget.TextView ageRangeDescriptionLabel;
    @NonNull public final android.widget.TextView themeLabel;
    @NonNull public final android.widget.TextView languageLabel;
    @NonNull public final android.widget.TextView authorsListLabel;
    @NonNull public final android.widget.Button addAuthorButton;
    @NonNull public final android.widget.EditText gameTitleEditText;
    @NonNull public final android.widget.EditText gameSummaryEditText;
    /**
     * Typed EditText, so the view found under this id must be an EditText or a subclass; a plain
     * TextView would fail the cast in bind.
     */
    @NonNull public final android.widget.EditText gameMinAgeEditText;
    @NonNull public final android.widget.EditText gameMaxAgeEditText;
    /**
     * Only the RecyclerView itself is held; this binding sets neither an adapter nor a layout
     * manager on it.
     */
    @NonNull public final androidx.recyclerview.widget.RecyclerView authorsListRecyclerView;
    @NonNull public final android.widget.ImageView gameImageView;
    @NonNull public final android.widget.ImageButton languageImageButton;
    /**
     * This is a FrameLayout, not a color value. The id name theme_color is also used by the theme
     * cell binding, and R ids are app-wide by name, so both refer to one integer.
     */
    @NonNull public final android.widget.FrameLayout themeColor;
    @NonNull public final android.widget.ImageButton deleteGameImageButton;
    /**
     * This is looked up last, so if it alone is missing, every other lookup has already run.
     */
    @NonNull public final androidx.cardview.widget.CardView imageCardView;

    /**
     * The constructor does no checks; the non-null guarantees come from bind, which calls it only
     * after all twenty-four lookups succeed.
     */
    public CreateSettingsBinding(@NonNull android.widget.ScrollView rootView, @NonNull android.widget.Button themeButton, @NonNull android.widget.Button languageButton, @NonNull android.widget.TextView gameInformationLabel, @NonNull android.widget.TextView gameTitleLabel, @NonNull android.widget.TextView gameSummaryLabel, @NonNull android.widget.TextView importImageLabel, @NonNull android.widget.TextView gameMinAgeLabel, @NonNull android.widget.TextView gameMaxAgeLabel, @NonNull android.widget.TextView ageRangeLabel, @NonNull android.widget.TextView ageRangeDescriptionLabel, @NonNull android.widget.TextView themeLabel, @NonNull android.widget.TextView languageLabel, @NonNull android.widget.TextView authorsListLabel, @NonNull android.widget.Button addAuthorButton, @NonNull android.widget.EditText gameTitleEditText, @NonNull android.widget.EditText gameSummaryEditText, @NonNull android.widget.EditText gameMinAgeEditText, @NonNull android.widget.EditText gameMaxAgeEditText, @NonNull androidx.recyclerview.widget.RecyclerView authorsListRecyclerView, @NonNull android.widget.ImageView gameImageView, @NonNull android.widget.ImageButton languageImageButton, @NonNull android.widget.FrameLayout themeColor, @NonNull android.widget.ImageButton deleteGameImageButton, @NonNull androidx.cardview.widget.CardView imageCardView) {
        this.rootView = rootView;
        this.themeButton = themeButton;
        this.languageButton = languageButton;
        this.gameInformationLabel = gameInformationLabel;
        this.gameTitleLabel = gameTitleLabel;
        this.gameSummaryLabel = gameSummaryLabel;
        this.importImageLabel = importImageLabel;
        this.gameMinAgeLabel = gameMinAgeLabel;
        this.gameMaxAgeLabel = gameMaxAgeLabel;
        this.ageRangeLabel = ageRangeLabel;
        this.ageRangeDescriptionLabel = ageRangeDescriptionLabel;
        this.themeLabel = themeLabel;
        this.languageLabel = languageLabel;
        this.authorsListLabel = authorsListLabel;
        this.addAuthorButton = addAuthorButton;
        this.gameTitleEditText = gameTitleEditText;
        this.gameSummaryEditText = gameSummaryEditText;
        this.gameMinAgeEditText = gameMinAgeEditText;
        this.gameMaxAgeEditText = gameMaxAgeEditText;
        this.authorsListRecyclerView = authorsListRecyclerView;
        this.gameImageView = gameImageView;
        this.languageImageButton = languageImageButton;
        this.themeColor = themeColor;
        this.deleteGameImageButton = deleteGameImageButton;
        this.imageCardView = imageCardView;
    }

    @Override
    @NonNull
    public android.widget.ScrollView getRoot() {
        // Returns the root that bind cast; it is never null for a binding built there.
        return rootView;
    }

    @NonNull
    public static CreateSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the ScrollView as the returned view for bind; attaching comes
        // afterwards through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.create_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so when an id is missing, the view may already be inside
        // parent by the time bind throws.
        return bind(root);
    }

    /**
     * bind accepts any view, but a root that is not a ViewGroup has no children to search, so the
     * first lookup fails and the message names themeButton.
     */
    @NonNull
    public static CreateSettingsBinding bind(@NonNull View rootView) {
        // id names the view looked up last, so the exception names the first missing view.
        int id;
        // Lookups follow the order of the fields, and each runs only if every earlier one
        // succeeded, so twenty-four nested checks lead to the single return below.
        id = R.id.themeButton;
        android.widget.Button themeButton = ViewBindings.findChildViewById(rootView, id);
        if (themeButton != null) {
            id = R.id.languageButton;
            android.widget.Button languageButton = ViewBindings.findChildViewById(rootView, id);
            if (languageButton != null) {
                id = R.id.gameInformation_label;
                android.widget.TextView gameInformationLabel = ViewBindings.findChildViewById(rootView, id);
                if (gameInformationLabel != null) {
                    id = R.id.gameTitleLabel;
                    android.widget.TextView gameTitleLabel = ViewBindings.findChildViewById(rootView, id);
                    if (gameTitleLabel != null) {
                        id = R.id.gameSummaryLabel;
                        android.widget.TextView gameSummaryLabel = ViewBindings.findChildViewById(rootView, id);
                        if (gameSummaryLabel != null) {
                            id = R.id.importImage_label;
                            android.widget.TextView importImageLabel = ViewBindings.findChildViewById(rootView, id);
                            if (importImageLabel != null) {
                                id = R.id.gameMinAgeLabel;
                                android.widget.TextView gameMinAgeLabel = ViewBindings.findChildViewById(rootView, id);
                                if (gameMinAgeLabel != null) {
                                    id = R.id.gameMaxAgeLabel;
                                    android.widget.TextView gameMaxAgeLabel = ViewBindings.findChildViewById(rootView, id);
                                    if (gameMaxAgeLabel != null) {
                                        id = R.id.ageRangeLabel;
                                        android.widget.TextView ageRangeLabel = ViewBindings.findChildViewById(rootView, id);
                                        if (ageRangeLabel != null) {
                                            id = R.id.ageRangeDescriptionLabel;
                                            android.widget.TextView ageRangeDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
                                            if (ageRangeDescriptionLabel != null) {
                                                // This binding uses the ids themeLabel and
                                                // languageLabel. The cell bindings use theme_label
                                                // and language_label, which are separate ids.
                                                id = R.id.themeLabel;
                                                android.widget.TextView themeLabel = ViewBindings.findChildViewById(rootView, id);
                                                if (themeLabel != null) {
                                                    id = R.id.languageLabel;
                                                    android.widget.TextView languageLabel = ViewBindings.findChildViewById(rootView, id);
                                                    if (languageLabel != null) {
                                                        id = R.id.authorsList_label;
                                                        android.widget.TextView authorsListLabel = ViewBindings.findChildViewById(rootView, id);
                                                        if (authorsListLabel != null) {
                                                            id = R.id.addAuthor_button;
                                                            android.widget.Button addAuthorButton = ViewBindings.findChildViewById(rootView, id);
                                                            if (addAuthorButton != null) {
                                                                // The edit fields come after all labels and buttons,
                                                                // so a missing label is reported before any missing
                                                                // field.
                                                                id = R.id.gameTitleEditText;
                                                                android.widget.EditText gameTitleEditText = ViewBindings.findChildViewById(rootView, id);
                                                                if (gameTitleEditText != null) {
                                                                    id = R.id.gameSummaryEditText;
                                                                    android.widget.EditText gameSummaryEditText = ViewBindings.findChildViewById(rootView, id);
                                                                    if (gameSummaryEditText != null) {
                                                                        id = R.id.gameMinAgeEditText;
                                                                        android.widget.EditText gameMinAgeEditText = ViewBindings.findChildViewById(rootView, id);
                                                                        if (gameMinAgeEditText != null) {
                                                                            id = R.id.gameMaxAgeEditText;
                                                                            android.widget.EditText gameMaxAgeEditText = ViewBindings.findChildViewById(rootView, id);
                                                                            if (gameMaxAgeEditText != null) {
                                                                                // Found before the image views; if the list is
                                                                                // missing, the chain stops before gameImage_view and
                                                                                // the later ids are checked.
                                                                                id = R.id.authorsList_recyclerView;
                                                                                androidx.recyclerview.widget.RecyclerView authorsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                                                                if (authorsListRecyclerView != null) {
                                                                                    id = R.id.gameImage_view;
                                                                                    android.widget.ImageView gameImageView = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (gameImageView != null) {
                                                                                        id = R.id.languageImageButton;
                                                                                        android.widget.ImageButton languageImageButton = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (languageImageButton != null) {
                                                                                            // The lookup searches only this root's descendants,
                                                                                            // so a theme cell elsewhere carrying the same id
                                                                                            // does not satisfy it.
                                                                                            id = R.id.theme_color;
                                                                                            android.widget.FrameLayout themeColor = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (themeColor != null) {
                                                                                                // This must be an ImageButton; a Button under this
                                                                                                // id fails the cast.
                                                                                                id = R.id.delete_game_image_button;
                                                                                                android.widget.ImageButton deleteGameImageButton = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (deleteGameImageButton != null) {
                                                                                                    id = R.id.imageCardView;
                                                                                                    androidx.cardview.widget.CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (imageCardView != null) {
                                                                                                        // Reached only with all twenty-four children found;
                                                                                                        // the ScrollView cast still throws if the layout
                                                                                                        // root is another type.
                                                                                                        return new CreateSettingsBinding((android.widget.ScrollView) rootView, themeButton, languageButton, gameInformationLabel, gameTitleLabel, gameSummaryLabel, importImageLabel, gameMinAgeLabel, gameMaxAgeLabel, ageRangeLabel, ageRangeDescriptionLabel, themeLabel, languageLabel, authorsListLabel, addAuthorButton, gameTitleEditText, gameSummaryEditText, gameMinAgeEditText, gameMaxAgeEditText, authorsListRecyclerView, gameImageView, languageImageButton, themeColor, deleteGameImageButton, imageCardView);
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
                    }
                }
            }
        }
        // Example: if addAuthor_button is missing, the thirteen lookups before it have passed and
        // id holds R.id.addAuthor_button, so the message ends with id/addAuthor_button; views
        // after it are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing is the only outcome on this path; bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
