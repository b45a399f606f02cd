package app.creation.ui

import app.util.TextInputSpec

/**
 * Content of a popup shown by AuthorPopupFragment: a title, a message, an optional text input, the
 * action given the entered text and the action run when the popup is dismissed.
 */
class AuthorPopupModel(
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val validator: TextInputSpec?,
    @JvmField var onSubmit: ((String) -> Unit)?,
    @JvmField var onDismiss: (() -> Unit)?,
)
