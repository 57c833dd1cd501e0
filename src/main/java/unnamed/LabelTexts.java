package unnamed;

// The two label texts that the content screen's view model shows, read from the resources by its factory.
public final class LabelTexts {
    public final String text;
    public final String text2;

    public LabelTexts(String text, String text2) {
        this.text = text;
        this.text2 = text2;
    }
}
