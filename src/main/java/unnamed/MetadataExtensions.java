package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

public final class MetadataExtensions {

    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Package, Integer> packageFlags = GeneratedMessageLite.newSingularGeneratedExtension(ProtoBuf.Package.getDefaultInstance(), 0, null, null, 151, WireFormat.FieldType.INT32, Integer.class);
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Class, List<ProtoBuf.Annotation>> classAnnotation;
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Constructor, List<ProtoBuf.Annotation>> constructorAnnotation;
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Function, List<ProtoBuf.Annotation>> functionAnnotation;
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertyAnnotation;
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value> compileTimeValue;
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertyGetterAnnotation;
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertySetterAnnotation;
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.EnumEntry, List<ProtoBuf.Annotation>> enumEntryAnnotation;
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>> parameterAnnotation;
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Type, List<ProtoBuf.Annotation>> typeAnnotation;
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>> typeParameterAnnotation;

    public static void registerAllExtensions(final ExtensionRegistry registry) {
        final GeneratedMessageLite.GeneratedExtension packageFlags = MetadataExtensions.packageFlags;
        registry.add(packageFlags);
        final GeneratedMessageLite.GeneratedExtension classAnnotation = MetadataExtensions.classAnnotation;
        registry.add(classAnnotation);
        final GeneratedMessageLite.GeneratedExtension constructorAnnotation = MetadataExtensions.constructorAnnotation;
        registry.add(constructorAnnotation);
        final GeneratedMessageLite.GeneratedExtension functionAnnotation = MetadataExtensions.functionAnnotation;
        registry.add(functionAnnotation);
        final GeneratedMessageLite.GeneratedExtension propertyAnnotation = MetadataExtensions.propertyAnnotation;
        registry.add(propertyAnnotation);
        final GeneratedMessageLite.GeneratedExtension propertyGetterAnnotation = MetadataExtensions.propertyGetterAnnotation;
        registry.add(propertyGetterAnnotation);
        final GeneratedMessageLite.GeneratedExtension propertySetterAnnotation = MetadataExtensions.propertySetterAnnotation;
        registry.add(propertySetterAnnotation);
        final GeneratedMessageLite.GeneratedExtension compileTimeValue = MetadataExtensions.compileTimeValue;
        registry.add(compileTimeValue);
        final GeneratedMessageLite.GeneratedExtension enumEntryAnnotation = MetadataExtensions.enumEntryAnnotation;
        registry.add(enumEntryAnnotation);
        final GeneratedMessageLite.GeneratedExtension parameterAnnotation = MetadataExtensions.parameterAnnotation;
        registry.add(parameterAnnotation);
        final GeneratedMessageLite.GeneratedExtension typeAnnotation = MetadataExtensions.typeAnnotation;
        registry.add(typeAnnotation);
        final GeneratedMessageLite.GeneratedExtension typeParameterAnnotation = MetadataExtensions.typeParameterAnnotation;
        registry.add(typeParameterAnnotation);
    }

    static {
        ProtoBuf.Class defaultInstance = ProtoBuf.Class.getDefaultInstance();
        ProtoBuf.Annotation defaultInstance2 = ProtoBuf.Annotation.getDefaultInstance();
        classAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(defaultInstance, defaultInstance2, null, 150, WireFormat.FieldType.MESSAGE, false, ProtoBuf.Annotation.class);
        ProtoBuf.Constructor defaultInstance3 = ProtoBuf.Constructor.getDefaultInstance();
        ProtoBuf.Annotation defaultInstance4 = ProtoBuf.Annotation.getDefaultInstance();
        constructorAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(defaultInstance3, defaultInstance4, null, 150, WireFormat.FieldType.MESSAGE, false, ProtoBuf.Annotation.class);
        ProtoBuf.Function defaultInstance5 = ProtoBuf.Function.getDefaultInstance();
        ProtoBuf.Annotation defaultInstance6 = ProtoBuf.Annotation.getDefaultInstance();
        functionAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(defaultInstance5, defaultInstance6, null, 150, WireFormat.FieldType.MESSAGE, false, ProtoBuf.Annotation.class);
        ProtoBuf.Property defaultInstance7 = ProtoBuf.Property.getDefaultInstance();
        ProtoBuf.Annotation defaultInstance8 = ProtoBuf.Annotation.getDefaultInstance();
        propertyAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(defaultInstance7, defaultInstance8, null, 150, WireFormat.FieldType.MESSAGE, false, ProtoBuf.Annotation.class);
        ProtoBuf.Property defaultInstance9 = ProtoBuf.Property.getDefaultInstance();
        ProtoBuf.Annotation defaultInstance10 = ProtoBuf.Annotation.getDefaultInstance();
        propertyGetterAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(defaultInstance9, defaultInstance10, null, 152, WireFormat.FieldType.MESSAGE, false, ProtoBuf.Annotation.class);
        ProtoBuf.Property defaultInstance11 = ProtoBuf.Property.getDefaultInstance();
        ProtoBuf.Annotation defaultInstance12 = ProtoBuf.Annotation.getDefaultInstance();
        propertySetterAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(defaultInstance11, defaultInstance12, null, 153, WireFormat.FieldType.MESSAGE, false, ProtoBuf.Annotation.class);
        ProtoBuf.Property defaultInstance13 = ProtoBuf.Property.getDefaultInstance();
        ProtoBuf.Annotation.Argument.Value defaultInstance14 = ProtoBuf.Annotation.Argument.Value.getDefaultInstance();
        compileTimeValue = GeneratedMessageLite.newSingularGeneratedExtension(defaultInstance13, defaultInstance14, ProtoBuf.Annotation.Argument.Value.getDefaultInstance(), null, 151, WireFormat.FieldType.MESSAGE, ProtoBuf.Annotation.Argument.Value.class);
        ProtoBuf.EnumEntry defaultInstance15 = ProtoBuf.EnumEntry.getDefaultInstance();
        ProtoBuf.Annotation defaultInstance16 = ProtoBuf.Annotation.getDefaultInstance();
        enumEntryAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(defaultInstance15, defaultInstance16, null, 150, WireFormat.FieldType.MESSAGE, false, ProtoBuf.Annotation.class);
        ProtoBuf.ValueParameter defaultInstance17 = ProtoBuf.ValueParameter.getDefaultInstance();
        ProtoBuf.Annotation defaultInstance18 = ProtoBuf.Annotation.getDefaultInstance();
        parameterAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(defaultInstance17, defaultInstance18, null, 150, WireFormat.FieldType.MESSAGE, false, ProtoBuf.Annotation.class);
        ProtoBuf.Type defaultInstance19 = ProtoBuf.Type.getDefaultInstance();
        ProtoBuf.Annotation defaultInstance20 = ProtoBuf.Annotation.getDefaultInstance();
        typeAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(defaultInstance19, defaultInstance20, null, 150, WireFormat.FieldType.MESSAGE, false, ProtoBuf.Annotation.class);
        ProtoBuf.TypeParameter defaultInstance21 = ProtoBuf.TypeParameter.getDefaultInstance();
        ProtoBuf.Annotation defaultInstance22 = ProtoBuf.Annotation.getDefaultInstance();
        typeParameterAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(defaultInstance21, defaultInstance22, null, 150, WireFormat.FieldType.MESSAGE, false, ProtoBuf.Annotation.class);
    }
}
