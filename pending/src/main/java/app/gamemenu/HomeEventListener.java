package app.gamemenu;

import fr.ralbevia.quizfactory.ui.home.HomeActivity;

public final class HomeEventListener implements g6.c_2 {
    @Override
    public final void a(g6.b_2 event) {
        int marker = HomeActivity.COMPANION_MARKER;
    }
}
