/*
 * Describes a Kotlin type parameter: its upper bounds, position, reified flag and variance,
 * whether it is captured from an outer declaration, its original descriptor and its containing
 * declaration.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;

public interface KotlinTypeParameter extends ChainedStep, Descriptor {
    @NotNull
    List<ItemType> getUpperBounds();
    
    int getIndex();
    
    boolean isReified();
    
    @NotNull
    Variance getVariance();
    
    boolean isCapturedFromOuter();
    
    @NotNull
    KotlinTypeParameter getOriginal();
    
    @NotNull
    DeclarationDescriptor getContainingDeclaration();
    
    @Override
    @NotNull
    StepResult getStepResult();
}
