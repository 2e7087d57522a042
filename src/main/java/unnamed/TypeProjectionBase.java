package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;

public abstract class TypeProjectionBase implements TypeProjection {
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TypeProjection)) {
         return false;
      } else {
         TypeProjection projection = (TypeProjection)other;
         if (this.isStarProjection() != projection.isStarProjection()) {
            return false;
         } else if (this.getProjectionKind() != projection.getProjectionKind()) {
            return false;
         } else {
            return this.getType().equals(projection.getType());
         }
      }
   }

   public int hashCode() {
      int result = this.getProjectionKind().hashCode();
      if (KotlinBuiltIns.isNothing(this.getType())) {
         result = result * 31 + 19;
      } else {
         result = result * 31 + (this.isStarProjection() ? 17 : this.getType().hashCode());
      }

      return result;
   }

   public String toString() {
      if (this.isStarProjection()) {
         return "*";
      } else {
         return this.getProjectionKind() == Variance.INVARIANT ? this.getType().toString() : this.getProjectionKind() + " " + this.getType();
      }
   }

   @Override
   @NotNull
   public abstract KotlinType getType();
}
