package unnamed;

/**
 * data holder
 */
public class StatusHolder {

    public String label;

    public int count;

    /**
     * @return the label
     */
    public String getLabel() {
        return label;
    }

    /**
     * @param label the new label
     */
    public void setLabel(final String label) {
        this.label = label;
    }

    /**
     * Does nothing.
     */
    public void reportCount(final int value) {
    }

    /**
     * @return the count
     */
    public int getCount() {
        return count;
    }

    /**
     * @param count the new count
     */
    public void setCount(final int count) {
        this.count = count;
    }


}
