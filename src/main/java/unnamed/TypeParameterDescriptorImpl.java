package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TypeParameterDescriptorImpl extends TypeParameterDescriptorBase {
    @Nullable
    public final Function1<KotlinType, Void> boundConsumer;
    public final List<KotlinType> upperBounds = new ArrayList(1);
    public boolean initialized = false;

    public TypeParameterDescriptorImpl(@NotNull DeclarationDescriptor containingDeclaration, @NotNull Annotations annotations, boolean reified, @NotNull Variance variance, @NotNull Name name, int index, @NotNull SourceFile source, @Nullable Function1<KotlinType, Void> boundConsumer, @NotNull SupertypeLoopChecker supertypeLoopsChecker, @NotNull StorageManager storageManager) {
        super(storageManager, containingDeclaration, annotations, name, variance, reified, index, source, supertypeLoopsChecker);
        this.boundConsumer = boundConsumer;
    }

    public static TypeParameterDescriptorImpl createForFurtherModification(@NotNull DeclarationDescriptor containingDeclaration, @NotNull Annotations annotations, boolean reified, @NotNull Variance variance, @NotNull Name name, int index, @NotNull SourceFile source, @Nullable Function1<KotlinType, Void> boundsConsumer, @NotNull SupertypeLoopChecker supertypeLoopsChecker, @NotNull StorageManager storageManager) {
        return new TypeParameterDescriptorImpl(containingDeclaration, annotations, reified, variance, name, index, source, boundsConsumer, supertypeLoopsChecker, storageManager);
    }

    @NotNull
    public static KotlinTypeParameter createWithDefaultBound(@NotNull DeclarationDescriptor containingDeclaration, @NotNull Annotations annotations, boolean reified, @NotNull Variance variance, @NotNull Name name, int id, @NotNull StorageManager storageManager) {
        TypeParameterDescriptorImpl result = createForFurtherModification(containingDeclaration, annotations, reified, variance, name, id, SourceFile.noSource, storageManager);
        result.addUpperBound(DescriptorUtilsKt.getBuiltIns(containingDeclaration).getDefaultBound());
        result.initialize();
        return result;
    }

    public static TypeParameterDescriptorImpl createForFurtherModification(@NotNull DeclarationDescriptor containingDeclaration, @NotNull Annotations annotations, boolean reified, @NotNull Variance variance, @NotNull Name name, int index, @NotNull SourceFile source, @NotNull StorageManager storageManager) {
        return createForFurtherModification(containingDeclaration, annotations, reified, variance, name, index, source, null, SupertypeLoopChecker.Empty.INSTANCE, storageManager);
    }

    public void addUpperBound(@NotNull KotlinType bound) {
        checkNotInitialized();
        addBoundIfNotTrivial(bound);
    }

    public final void checkNotInitialized() {
        if (this.initialized) {
            throw new IllegalStateException("Type parameter descriptor is already initialized: " + describe());
        }
    }

    public void initialize() {
        checkNotInitialized();
        this.initialized = true;
    }

    @Override
    public void reportSupertypeLoopError(@NotNull KotlinType type) {
        Function1<KotlinType, Void> function1 = this.boundConsumer;
        if (function1 == null) {
            return;
        }
        function1.invoke(type);
    }

    @Override
    @NotNull
    public List<KotlinType> resolveUpperBounds() {
        checkInitialized();
        return this.upperBounds;
    }

    public final void addBoundIfNotTrivial(KotlinType bound) {
        if (TypeUtils.isTrivial(bound)) {
            return;
        }
        this.upperBounds.add(bound);
    }

    public final String describe() {
        return getName() + " declared in " + DescriptorRenderer.render(getOriginalOrNull());
    }

    public final void checkInitialized() {
        if (this.initialized) {
            return;
        }
        throw new IllegalStateException("Type parameter descriptor is not initialized: " + describe());
    }
}
