package unnamed;

/**
 * One savings goal shown on the home tab: its name, the amount aimed at and the amount saved.
 */
public final class GoalItem {
    public final String title;
    public final String target;
    public final String saved;

    public GoalItem(String title, String target, String saved) {
        this.title = title;
        this.target = target;
        this.saved = saved;
    }
}
