package unnamed;

/**
 * 一个开关的变化（应用回到前台为 true，退到后台为 false）
 */
public interface BooleanCallback2 {

    void onToggled(boolean newBooleanValue);
}
