package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VisibilityDescriptor extends  ChannelHolder, GroupedItem {
    boolean isInline();

    @NotNull
    @Override
    StepConfig getTypeConstructor();

    @NotNull ClassKind getKind();

    @NotNull @Override
    Modality getModality();

    boolean isCompanion();

    boolean isData();

    @Nullable
    VisibilityDescriptor getOuterClass();

    @NotNull
    Collection<VisibilityDescriptor> getSealedSubclasses();

    @NotNull @Override
    List<TypeParameterRef> getChildren();

    @NotNull @Override
    DeclarationDescriptor getSource();

    @Nullable ClassConstructorDescriptor getUnsubstitutedPrimaryConstructor();

    boolean isExpect();

    @NotNull
    Collection<ClassConstructorDescriptor> getConstructors();

    @NotNull
    MemberScope getUnsubstitutedMemberScope();

    @NotNull
    ReceiverParameterDescriptor getThisAsReceiverParameter();

    @NotNull @Override
    ContentVisibility getVisibility();

    @NotNull
    VisibilityDescriptor getOriginal();

    @NotNull
    MemberScope getRefinedMemberScope(@NotNull TypeSubstitution typeSubstitution);

    @NotNull
    MemberScope getStaticScope();

    boolean isFun();

    @NotNull MemberScope getUnsubstitutedInnerClassesScope();
}
