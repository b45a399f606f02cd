/*
 * Opens the help page for one question type. The URL is AppConstants.BASE_URL, then
 * "question_type#", then the constant's name in lower case as the anchor; a constant FOO_BAR gives
 * anchor foo_bar. The URL is sent from the fragment as an ACTION_VIEW intent.
 */
package app.creation.settings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.i18n.AppConstants;
import app.quiz.model.QuestionType;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class QuestionTypeHelpClickListener implements View.OnClickListener {

    public final QuestionType questionType;
    public final QuestionTypeFragment fragment;

    public QuestionTypeHelpClickListener(QuestionType questionType, QuestionTypeFragment fragment) {
        this.questionType = questionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        QuestionType type = questionType;
        Intrinsics.checkNotNullParameter(type, "$questionType");
        Fragment target = fragment;
        Intrinsics.checkNotNullParameter(target, "this$0");
        // Locale.ROOT keeps the lower-casing the same on every device, so locale rules such as the
        // Turkish dotless i cannot change the anchor.
        Uri uri = Uri.parse(AppConstants.BASE_URL + "question_type#" + type.name().toLowerCase(Locale.ROOT));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        target.startActivity(intent);
    }
}
