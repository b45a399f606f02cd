package model2;

import functions.UnaryFunction;
import runtime.Checks;
import runtime.FunctionLambda;

public final class ThemeIdSelector extends FunctionLambda implements UnaryFunction {
    public static final ThemeIdSelector instance = new ThemeIdSelector();
    public ThemeIdSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Theme theme = (Theme) receiver;
        Checks.checkParameter(theme, "it");
        return theme.id;
    }
}
