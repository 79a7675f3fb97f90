package app.assumptions;

/** The app's sections, one tab each; SectionContent draws the screen by ordinal. */
public enum SectionTab {
    Emotions("Эмоции"), Expectations("Ожидания"), Report("Отчёт");

    public final String title;

    SectionTab(String title) {
        this.title = title;
    }
}
