package unnamed;

import java.io.IOException;

/**
 * A holder to hold the Lazy message field.
 */
public class LazyMessageField {
    public volatile ProtoMessage value;
    // Serialized bytes of the value. May be null.
    public ByteString delayedBytes;
    // Extension registry for parsing
    public ExtensionRegistry extensionRegistry;
    // Volatile since there is no lock on the following method.
    public volatile boolean valueSet;

    /**
     * If neither a value nor bytes are set, delayedBytes is null and this throws.
     */
    public int getSerializedSize() {
        if (valueSet) {
            return value.getSerializedSize();
        }
        return delayedBytes.size();
    }

    /**
     * Replace the value of the field with the given value.
     *
     * @return the origin value.
     */
    public ProtoMessage swapValue(ProtoMessage newValue) {
        ProtoMessage orig = value;
        value = newValue;
        // Clearing the bytes makes the new value the only source for size and serialization.
        delayedBytes = null;
        valueSet = true;
        return orig;
    }

    /**
     * Parse the field if necessary.
     */
    public void ensureParsed(ProtoMessage defaultInstance) {
        // Double-checked locking; value is volatile, so the unlocked read sees a fully built
        // message.
        if (value != null) {
            return;
        }
        synchronized (this) {
            if (value != null) {
                return;
            }
            try {
                if (delayedBytes != null) {
                    value = (ProtoMessage) defaultInstance.getParserForType().parseFrom(
                            delayedBytes,
                            extensionRegistry);
                } else {
                    // With no bytes, the default instance stands in as the value.
                    value = defaultInstance;
                }
            } catch (IOException e) {
                // a parse failure leaves the value unset
            }
        }
    }

    /**
     * May return null if parsing failed.
     */
    public ProtoMessage getValue(ProtoMessage defaultInstance) {
        ensureParsed(defaultInstance);
        return value;
    }
}
