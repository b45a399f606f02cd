package app.util

/**
 * Describes the text input of a popup: its hint and its input type (a variation of
 * InputType.TYPE_CLASS_TEXT, e.g. InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS).
 */
class TextInputSpec(@JvmField val hint: String, @JvmField val inputType: Int)
