/*
 * Three constants with no data; only their identity and declaration order tell them apart.
 */
package app.quiz.model;

public enum FilterCategory {
    THEME,
    LANGUAGE,
    QUESTION_TYPE
}
