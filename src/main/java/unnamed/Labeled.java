package unnamed;

/**
 * Something that has a label.
 */
public interface Labeled {

    /**
     * Returns this object's label. The interface sets no rule on null or empty values.
     */
    String getLabel();
}
