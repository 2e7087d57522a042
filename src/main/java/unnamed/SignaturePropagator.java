/*
 * Declares a contract for resolving a propagated callable signature and for reporting signature
 * errors, together with a result holder and a no-op implementation. Callers pass the return type,
 * optional receiver, value parameters and type parameters to resolvePropagatedSignature and get
 * back a PropagatedSignature whose getters return the stored parts. The result class and
 * DO_NOTHING each check their @NotNull arguments by hand and build the exception text from an
 * index through String.format. DO_NOTHING hands the inputs back unchanged with no errors and
 * rejects every call to reportSignatureErrors.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SignaturePropagator {
    @NotNull
    PropagatedSignature resolvePropagatedSignature(
            @NotNull OwnerDescriptor method,
            @NotNull
            VisibilityDescriptor owner,
            @NotNull
            ItemType returnType,
            @Nullable
            ItemType receiverType,
            @NotNull
            List<ElementNode> valueParameters,
            @NotNull
            List<KotlinTypeParameter> typeParameters
    );

    /**
     * Receives the error messages gathered for a descriptor; DO_NOTHING throws instead of handling
     * them.
     */
    void reportSignatureErrors(
            @NotNull
            CallableMemberDescriptor descriptor,
            @NotNull List<String> signatureErrors
    );

    // Bilan de propagation de signature.
    class PropagatedSignature {
        /**
         * Public and final; the constructor rejects null for every field except receiverType
         * before any field is assigned.
         */
        public final ItemType returnType;
        /**
         * The only field allowed to be null, so its getter returns it without a check.
         */
        @Nullable
        public final ItemType receiverType;
        public final List<ElementNode> valueParameters;
        public final List<KotlinTypeParameter> typeParameters;
        /**
         * DO_NOTHING always sets this to false.
         */
        public final boolean hasStableParameterNames;
        /**
         * DO_NOTHING supplies an empty list here.
         */
        public final List<String> errors;

        public PropagatedSignature(@NotNull ItemType returnType, @Nullable ItemType receiverType, @NotNull List<ElementNode> valueParameters, @NotNull List<KotlinTypeParameter> typeParameters, @NotNull List<String> errors, boolean hasStableParameterNames) {
            // Indices 0 to 3 make throwNullError throw IllegalArgumentException. For example, a
            // null typeParameters gives index 2 and a message naming 'typeParameters' of the
            // class's <init>.
            if (returnType == null ) throwNullError(0);
            if (valueParameters == null ) throwNullError(1);
            if (typeParameters == null ) throwNullError(2);
            if (errors == null ) throwNullError(3);
            this.returnType = returnType;
            this.receiverType = receiverType;
            this.valueParameters = valueParameters;
            this.typeParameters = typeParameters;
            this.errors = errors;
            this.hasStableParameterNames = hasStableParameterNames;
        }

        @NotNull
        public List<ElementNode> getValueParameters() {
            // Copies the field to a local and checks it, so a null value raises
            // IllegalStateException through index 5 instead of being returned.
            List<ElementNode> valueParameters = this.valueParameters;
            if (valueParameters == null) throwNullError(5);
            return valueParameters;
        }

        public boolean hasStableParameterNames() {
            return hasStableParameterNames;
        }

        @NotNull
        public List<String> getErrors() {
            // Same guard as getValueParameters, using index 7.
            List<String> errors = this.errors;
            if (errors == null) throwNullError(7);
            return errors;
        }

        @NotNull
        public ItemType getReturnType() {
            // Same guard, using index 4.
            ItemType returnType = this.returnType;
            if (returnType == null) throwNullError(4);
            return returnType;
        }

        @NotNull
        public List<KotlinTypeParameter> getTypeParameters() {
            // Same guard, using index 6.
            List<KotlinTypeParameter> typeParameters = this.typeParameters;
            if (typeParameters == null) throwNullError(6);
            return typeParameters;
        }

        @Nullable
        public ItemType getReceiverType() {
            return receiverType;
        }

        /**
         * Every call ends in a throw. Indices 0 to 3 describe a null constructor argument with
         * three format slots, and 4 to 7 describe a null getter result with two.
         */
        private static void throwNullError(int index) {
            // going to throw exception
            String message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
            if (index == 4 || index == 5 || index == 6 || index == 7) {
                message = "@NotNull method %s.%s must not return null";
            }
            // message arguments
            Object[] messageArgs;
            if (index == 4 || index == 5 || index == 6 || index == 7) {
                messageArgs = new Object[2];
            } else {
                messageArgs = new Object[3];
            }
            // Slot 0 holds the parameter name for indices 0 to 3 and the class path for 4 to 7.
            switch (index) {
                case 0: {
                    messageArgs[0] = "returnType";
                    break;
                }
                case 1: {
                    messageArgs[0] = "valueParameters";
                    break;
                }
                case 2: {
                    messageArgs[0] = "typeParameters";
                    break;
                }
                case 3: {
                    messageArgs[0] = "signatureErrors";
                    break;
                }
                case 4: {
                    messageArgs[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator$PropagatedSignature";
                    break;
                }
                case 5: {
                    messageArgs[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator$PropagatedSignature";
                    break;
                }
                case 6: {
                    messageArgs[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator$PropagatedSignature";
                    break;
                }
                case 7: {
                    messageArgs[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator$PropagatedSignature";
                    break;
                }
            }
            // For 4 to 7, slot 1 is the getter name; for other indices it is the class path, with
            // slot 2 set to <init>. For example, index 6 gives "@NotNull method
            // ...$PropagatedSignature.getTypeParameters must not return null".
            if (index != 4) {
                if (index != 5) {
                    if (index != 6) {
                        if (index != 7) {
                            messageArgs[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator$PropagatedSignature";
                        } else {
                            messageArgs[1] = "getErrors";
                        }
                    } else {
                        messageArgs[1] = "getTypeParameters";
                    }
                } else {
                    messageArgs[1] = "getValueParameters";
                }
            } else {
                messageArgs[1] = "getReturnType";
            }
            if (index != 4 && index != 5 && index != 6 && index != 7) {
                messageArgs[2] = "<init>";
            }

            message = String.format(message, messageArgs);

            // A null argument gives IllegalArgumentException and a null return value gives
            // IllegalStateException.
            if (index == 4 || index == 5 || index == 6 || index == 7) {
                throw new IllegalStateException(message);
            } else {
                throw new IllegalArgumentException(message);
            }
        }
    }

    /**
     * Shared instance that performs no propagation: the result is built only from the passed
     * return type, receiver and parameter lists.
     */
    SignaturePropagator DO_NOTHING = new SignaturePropagator() {
        @Override 
        @NotNull
        public PropagatedSignature resolvePropagatedSignature(
                @NotNull
                OwnerDescriptor method,
                @NotNull
                VisibilityDescriptor owner,
                @NotNull
                ItemType returnType,
                @Nullable
                ItemType receiverType,
                @NotNull
                List<ElementNode> valueParameters,
                @NotNull
                List<KotlinTypeParameter> typeParameters
        ) {
            // Indices 0 to 4 select the parameter name and the method name in throwNullArgument.
            if (method  == null)     throwNullArgument(0);
            if (owner  == null)     throwNullArgument(1);
            if (returnType  == null)     throwNullArgument(2);
            if (valueParameters  == null)     throwNullArgument(3);
            if (typeParameters  == null)     throwNullArgument(4);
            
            // Returns the inputs as given, with an empty error list and hasStableParameterNames
            // false.
            return new PropagatedSignature(returnType, receiverType, valueParameters, typeParameters, Collections.emptyList(), false);
        }

        @Override 
        public void reportSignatureErrors(@NotNull CallableMemberDescriptor descriptor, @NotNull List<String> signatureErrors) {
            if (descriptor  == null)     throwNullArgument(5);
            if (signatureErrors  == null)     throwNullArgument(6);
            
            // After the null checks, every call throws, so errors must not be reported through
            // this instance.
            throw new UnsupportedOperationException("Should not be called");
        }

        // Always throws IllegalArgumentException. Slot 1 is the anonymous class path, and slots 0
        // and 2 are picked from the index.
        private void throwNullArgument( int index ) {
            String message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
            Object[] messageArgs = new Object[3];
            switch (index) {
                case 1: {
                    messageArgs[0] = "owner";
                    break;
                }
                case 2: {
                    messageArgs[0] = "returnType";
                    break;
                }
                case 3: {
                    messageArgs[0] = "valueParameters";
                    break;
                }
                case 4: {
                    messageArgs[0] = "typeParameters";
                    break;
                }
                case 5: {
                    messageArgs[0] = "descriptor";
                    break;
                }
                case 6: {
                    messageArgs[0] = "signatureErrors";
                    break;
                }
                // Index 0, and any index not listed, names the parameter "method".
                default: {
                    messageArgs[0] = "method";
                    break;
                }
            }
            messageArgs[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator$1";
            // Indices 5 and 6 belong to reportSignatureErrors and all others to
            // resolvePropagatedSignature. For example, index 3 yields "Argument for @NotNull
            // parameter 'valueParameters' of ...SignaturePropagator$1.resolvePropagatedSignature
            // must not be null".
            if (index != 5) {
                if (index == 6) {
                    messageArgs[2] = "reportSignatureErrors";
                } else {
                    messageArgs[2] = "resolvePropagatedSignature";
                }
            } else {
                messageArgs[2] = "reportSignatureErrors";
            }
            message = String.format(message, messageArgs);
            throw new IllegalArgumentException(message);
        }
    };
}
