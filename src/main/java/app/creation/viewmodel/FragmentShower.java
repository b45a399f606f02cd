/*
 * Shows any Fragment passed to it in the CreateGameActivity's sheet. Unlike the option and
 * question openers, it leaves the sheet's fullHeight flag as it is. The argument is cast to
 * Fragment and must not be null.
 */
package app.creation.viewmodel;

import androidx.fragment.app.Fragment;

import fr.ralbevia.quizfactory.ui.creation.CreateGameActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentShower extends Lambda implements Function1 {
    public final CreateGameActivity activity;

    public FragmentShower(CreateGameActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object object) {
        Fragment fragment = (Fragment)object;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.activity.showFragmentInSheet(fragment);
        return Unit.INSTANCE;
    }
}
