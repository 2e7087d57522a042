package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public class ExtensionRegistry {

    public static final ExtensionRegistry EMPTY = new ExtensionRegistry(true);

    public final Map<ExtensionKey, GeneratedMessageLite.GeneratedExtension<?, ?>> extensionsByKey;

    public static ExtensionRegistry newInstance() {
        return new ExtensionRegistry();
    }

    public static ExtensionRegistry getEmptyRegistry() {
        return EMPTY;
    }

    public ExtensionRegistry() {
        this.extensionsByKey = new HashMap<ExtensionKey, GeneratedMessageLite.GeneratedExtension<?, ?>>();
    }

    @SuppressWarnings("unchecked")
    public <ContainingType extends MessageLite> GeneratedMessageLite.GeneratedExtension<ContainingType, ?>
    findExtensionByNumber(final ContainingType containingTypeDefaultInstance, final int fieldNumber) {
        return (GeneratedMessageLite.GeneratedExtension<ContainingType, ?>) extensionsByKey.get(
                new ExtensionKey(containingTypeDefaultInstance, fieldNumber));
    }

    public final void add(final GeneratedMessageLite.GeneratedExtension<?, ?> extension) {
        extensionsByKey.put(
                new ExtensionKey(extension.getContainingTypeDefaultInstance(), extension.getNumber()), extension);
    }

    public ExtensionRegistry(boolean empty) {
        this.extensionsByKey = Collections.emptyMap();
    }

    public static final class ExtensionKey {
        public final Object containingType;
        public final int number;

        public ExtensionKey(final Object containingType, final int number) {
            this.containingType = containingType;
            this.number = number;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof ExtensionKey)) {
                return false;
            }
            ExtensionKey otherKey = (ExtensionKey) obj;
            return containingType == otherKey.containingType
                    && number == otherKey.number;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(containingType) * 65535 + number;
        }
    }
}
