package unnamed;

import java.util.Collections;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DescriptorFactory {
    @NotNull
    public static PropertySetterDescriptor2 createDefaultSetter(@NotNull PropertyDescriptor2 propertyDescriptor, @NotNull Annotations annotations, @NotNull Annotations annotations2) {
        if (propertyDescriptor == null) {
            reportNullArgument(0);
        }
        if (annotations == null) {
            reportNullArgument(1);
        }
        if (annotations2 == null) {
            reportNullArgument(2);
        }
        PropertySetterDescriptor2 createSetter = createSetter(propertyDescriptor, annotations, annotations2, true, false, false, propertyDescriptor.getSource());
        return createSetter;
    }

    @NotNull
    public static PropertyGetterDescriptor2 createDefaultGetter(@NotNull PropertyDescriptor2 propertyDescriptor, @NotNull Annotations annotations) {
        if (propertyDescriptor == null) {
            reportNullArgument(13);
        }
        if (annotations == null) {
            reportNullArgument(14);
        }
        PropertyGetterDescriptor2 createGetter = createGetter(propertyDescriptor, annotations, true, false, false);
        return createGetter;
    }

    @NotNull
    public static PropertySetterDescriptor2 createSetter(@NotNull PropertyDescriptor2 propertyDescriptor, @NotNull Annotations annotations, @NotNull Annotations annotations2, boolean z, boolean z2, boolean z3, @NotNull SourceFile sourceFile) {
        if (propertyDescriptor == null) {
            reportNullArgument(3);
        }
        if (annotations == null) {
            reportNullArgument(4);
        }
        if (annotations2 == null) {
            reportNullArgument(5);
        }
        if (sourceFile == null) {
            reportNullArgument(6);
        }
        PropertySetterDescriptor2 createSetterWithVisibility = createSetterWithVisibility(propertyDescriptor, annotations, annotations2, z, z2, z3, propertyDescriptor.getVisibility(), sourceFile);
        return createSetterWithVisibility;
    }

    @NotNull
    public static PropertyGetterDescriptor2 createGetter(@NotNull PropertyDescriptor2 propertyDescriptor, @NotNull Annotations annotations, boolean z, boolean z2, boolean z3) {
        if (propertyDescriptor == null) {
            reportNullArgument(15);
        }
        if (annotations == null) {
            reportNullArgument(16);
        }
        PropertyGetterDescriptor2 createGetterWithSource = createGetterWithSource(propertyDescriptor, annotations, z, z2, z3, propertyDescriptor.getSource());
        return createGetterWithSource;
    }

    @NotNull
    public static PropertyGetterDescriptor2 createGetterWithSource(@NotNull PropertyDescriptor2 propertyDescriptor, @NotNull Annotations annotations, boolean z, boolean z2, boolean z3, @NotNull SourceFile sourceFile) {
        if (propertyDescriptor == null) {
            reportNullArgument(17);
        }
        if (annotations == null) {
            reportNullArgument(18);
        }
        if (sourceFile == null) {
            reportNullArgument(19);
        }
        PropertyGetterDescriptor2 getter = new PropertyGetterDescriptor2(propertyDescriptor, annotations, propertyDescriptor.getModality(), propertyDescriptor.getVisibility(), z, z2, z3, CallableMemberDescriptor.Kind.DECLARATION, null, sourceFile);
        return getter;
    }

    @NotNull
    public static PropertySetterDescriptor2 createSetterWithVisibility(@NotNull PropertyDescriptor2 propertyDescriptor, @NotNull Annotations annotations, @NotNull Annotations annotations2, boolean z, boolean z2, boolean z3, @NotNull ContentVisibility contentVisibility, @NotNull SourceFile sourceFile) {
        if (propertyDescriptor == null) {
            reportNullArgument(7);
        }
        if (annotations == null) {
            reportNullArgument(8);
        }
        if (annotations2 == null) {
            reportNullArgument(9);
        }
        if (contentVisibility == null) {
            reportNullArgument(10);
        }
        if (sourceFile == null) {
            reportNullArgument(11);
        }
        PropertySetterDescriptor2 setter = new PropertySetterDescriptor2(propertyDescriptor, annotations, propertyDescriptor.getModality(), contentVisibility, z, z2, z3, CallableMemberDescriptor.Kind.DECLARATION, null, sourceFile);
        setter.initialize(PropertySetterDescriptor2.createSetterParameter(setter, propertyDescriptor.getType(), annotations2));
        return setter;
    }

    public static boolean isEnumSpecialMethod(@NotNull CallableDescriptor callableDescriptor) {
        if (callableDescriptor == null) {
            reportNullArgument(28);
        }
        return callableDescriptor.getKind() == CallableMemberDescriptor.Kind.SYNTHESIZED && ClassDescriptorUtils.isEnumClass(callableDescriptor.getContainingDeclaration());
    }

    public static boolean isEnumValuesMethod(@NotNull CallableDescriptor callableDescriptor) {
        if (callableDescriptor == null) {
            reportNullArgument(26);
        }
        return callableDescriptor.getName().equals(EnumMethodNames.VALUES) && isEnumSpecialMethod(callableDescriptor);
    }

    public static boolean isEnumValueOfMethod(@NotNull CallableDescriptor callableDescriptor) {
        if (callableDescriptor == null) {
            reportNullArgument(27);
        }
        return callableDescriptor.getName().equals(EnumMethodNames.VALUE_OF) && isEnumSpecialMethod(callableDescriptor);
    }

    @NotNull
    public static FunctionDescriptor2 createEnumValuesMethod(@NotNull VisibilityDescriptor visibilityDescriptor) {
        if (visibilityDescriptor == null) {
            reportNullArgument(22);
        }
        FunctionDescriptorImpl2 function = FunctionDescriptorImpl2.create(visibilityDescriptor, Annotations.Companion.getEmpty(), EnumMethodNames.VALUES, CallableMemberDescriptor.Kind.SYNTHESIZED, visibilityDescriptor.getSource())
                .initialize(null, null, Collections.emptyList(), Collections.emptyList(), DescriptorUtilsKt.getBuiltIns(visibilityDescriptor).getArrayType(Variance.INVARIANT, visibilityDescriptor.getDefaultType()), Modality.FINAL, VisibilityConstants.PUBLIC);
        if (function == null) {
            reportNullArgument(23);
        }
        return function;
    }

    @NotNull
    public static FunctionDescriptor2 createEnumValueOfMethod(@NotNull VisibilityDescriptor visibilityDescriptor) {
        if (visibilityDescriptor == null) {
            reportNullArgument(24);
        }
        Annotations.Companion annotationsCompanion = Annotations.Companion;
        FunctionDescriptorImpl2 function = FunctionDescriptorImpl2.create(visibilityDescriptor, annotationsCompanion.getEmpty(), EnumMethodNames.VALUE_OF, CallableMemberDescriptor.Kind.SYNTHESIZED, visibilityDescriptor.getSource());
        ValueParameterDescriptorImpl valueParameterDescriptorImpl = new ValueParameterDescriptorImpl(function, null, 0, annotationsCompanion.getEmpty(), Name.identifier("value"), DescriptorUtilsKt.getBuiltIns(visibilityDescriptor).getStringType(), false, false, false, null, visibilityDescriptor.getSource());
        FunctionDescriptorImpl2 initialized = function.initialize(null, null, Collections.emptyList(), Collections.singletonList(valueParameterDescriptorImpl), visibilityDescriptor.getDefaultType(), Modality.FINAL, VisibilityConstants.PUBLIC);
        if (initialized == null) {
            reportNullArgument(25);
        }
        return initialized;
    }

    @NotNull
    public static ClassConstructorDescriptor2 createPrimaryConstructorForObject(@NotNull VisibilityDescriptor visibilityDescriptor, @NotNull SourceFile sourceFile) {
        if (visibilityDescriptor == null) {
            reportNullArgument(20);
        }
        if (sourceFile == null) {
            reportNullArgument(21);
        }
        DefaultClassConstructor defaultClassConstructor = new DefaultClassConstructor(visibilityDescriptor, sourceFile, false);
        return defaultClassConstructor;
    }

    @Nullable
    public static ReceiverParameterDescriptor2 createExtensionReceiverParameter(@NotNull TypeCapture typeCapture, @Nullable ItemType itemType, @NotNull Annotations annotations) {
        if (typeCapture == null) {
            reportNullArgument(29);
        }
        if (annotations == null) {
            reportNullArgument(30);
        }
        if (itemType == null) {
            return null;
        }
        ReceiverParameterDescriptorImpl2 receiverParameter = new ReceiverParameterDescriptorImpl2(typeCapture, new ExtensionReceiver2(typeCapture, itemType, null), annotations);
        return receiverParameter;
    }

    public static void reportNullArgument(int i) {
        // Indices 12, 23 and 25 stand for a null return value, all others for a null argument.
        String template = (i == 12 || i == 23 || i == 25) ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        Object[] objArr = new Object[((i == 12 || i == 23 || i == 25) ? 2 : 3)];
        switch (i) {
            case 1:
            case 4:
            case 8:
            case 14:
            case 16:
            case 18:
            case 30:
                objArr[0] = "annotations";
                break;
            case 2:
            case 5:
            case 9:
                objArr[0] = "parameterAnnotations";
                break;
            case 6:
            case 11:
            case 19:
                objArr[0] = "sourceElement";
                break;
            case 10:
                objArr[0] = "visibility";
                break;
            case 12:
            case 23:
            case 25:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory";
                break;
            case 20:
                objArr[0] = "containingClass";
                break;
            case 21:
                objArr[0] = "source";
                break;
            case 22:
            case 24:
                objArr[0] = "enumClass";
                break;
            case 26:
            case 27:
            case 28:
                objArr[0] = "descriptor";
                break;
            case 29:
                objArr[0] = "owner";
                break;
            default:
                objArr[0] = "propertyDescriptor";
                break;
        }
        switch (i) {
            case 12:
                objArr[1] = "createSetter";
                break;
            case 23:
                objArr[1] = "createEnumValuesMethod";
                break;
            case 25:
                objArr[1] = "createEnumValueOfMethod";
                break;
            default:
                objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory";
                break;
        }
        switch (i) {
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                objArr[2] = "createSetter";
                break;
            case 12:
            case 23:
            case 25:
                break;
            case 13:
            case 14:
                objArr[2] = "createDefaultGetter";
                break;
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                objArr[2] = "createGetter";
                break;
            case 20:
            case 21:
                objArr[2] = "createPrimaryConstructorForObject";
                break;
            case 22:
                objArr[2] = "createEnumValuesMethod";
                break;
            case 24:
                objArr[2] = "createEnumValueOfMethod";
                break;
            case 26:
                objArr[2] = "isEnumValuesMethod";
                break;
            case 27:
                objArr[2] = "isEnumValueOfMethod";
                break;
            case 28:
                objArr[2] = "isEnumSpecialMethod";
                break;
            case 29:
            case 30:
                objArr[2] = "createExtensionReceiverParameterForCallable";
                break;
            default:
                objArr[2] = "createDefaultSetter";
                break;
        }
        String format = String.format(template, objArr);
        if (!(i == 12 || i == 23 || i == 25)) {
            throw new IllegalArgumentException(format);
        }
        throw new IllegalStateException(format);
    }

    public static class DefaultClassConstructor extends ClassConstructorDescriptor2 {
        public DefaultClassConstructor(@NotNull VisibilityDescriptor visibilityDescriptor, @NotNull SourceFile sourceFile, boolean z) {
            super(visibilityDescriptor, null, Annotations.Companion.getEmpty(), true, CallableMemberDescriptor.Kind.DECLARATION, sourceFile);
            if (visibilityDescriptor == null) {
                reportNullArgumentInConstructor(0);
            }
            if (sourceFile == null) {
                reportNullArgumentInConstructor(1);
            }
            initialize(Collections.emptyList(), ClassDescriptorUtils.getDefaultConstructorVisibility(visibilityDescriptor, z));
        }

        public static void reportNullArgumentInConstructor(int i) {
            String format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", i != 1 ? "containingClass" : "source", "kotlin/reflect/jvm/internal/impl/resolve/DescriptorFactory$DefaultClassConstructorDescriptor", "<init>");
            throw new IllegalArgumentException(format);
        }
    }
}
