package unnamed;

import org.jetbrains.annotations.NotNull;

public class InternalClassName {
    public final String internalName;

    public InternalClassName(@NotNull String internalName) {
        this.internalName = internalName;
    }

    @NotNull
    public static InternalClassName fromClassId(@NotNull ClassIdentifier classId) {
        ClassIdRef fqName = classId.getClassId();
        String shortName = classId.getRelativeClassName().asString().replace('.', '$');
        return fqName.isLocal() ? new InternalClassName(shortName) : new InternalClassName(fqName.asString().replace('.', '/') + "/" + shortName);
    }

    @NotNull
    public static InternalClassName fromInternalName(@NotNull String internalName) {
        return new InternalClassName(internalName);
    }

    @NotNull
    public static InternalClassName fromFqName(@NotNull ClassIdRef fqName) {
        return new InternalClassName(fqName.asString().replace('.', '/'));
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            Class<?> c = o == null ? null : o.getClass();
            if (InternalClassName.class == c) {
                return this.internalName.equals(((InternalClassName) o).internalName);
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        return this.internalName.hashCode();
    }

    @NotNull
    public String getInternalName() {
        return internalName;
    }

    @NotNull
    public ClassIdRef getPackageFqName() {
        int lastSlashIndex = this.internalName.lastIndexOf("/");
        if (lastSlashIndex == -1) {
            ClassIdRef rootClassIdRef = ClassIdRef.ROOT;
            return rootClassIdRef;
        } else {
            return new ClassIdRef(this.internalName.substring(0, lastSlashIndex).replace('/', '.'));
        }
    }

    @NotNull
    public ClassIdRef getFqName() {
        return new ClassIdRef(this.internalName.replace('/', '.'));
    }

    public String toString() {
        return this.internalName;
    }
}
