package app.gamemenu;

// Callback that does nothing when run.
public final class EmptyActionHolderThree extends ye.l_2 implements xe.a_2 {
    /**
     * Shared instance; the class holds no state, so one suffices.
     */
    public static final EmptyActionHolderThree INSTANCE = new EmptyActionHolderThree();

    public EmptyActionHolderThree() {
        super(0);
    }

    @Override
    public final Object d() {
        return pe.j_2.a;
    }
}
