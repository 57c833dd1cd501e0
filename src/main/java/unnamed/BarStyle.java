package unnamed;

// The look of a system bar's icons that SystemUiController applies: DARK keeps light icons, LIGHT asks for dark ones.
public enum BarStyle {
    DARK,
    LIGHT
}
