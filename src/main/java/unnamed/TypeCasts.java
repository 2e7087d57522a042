package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public class TypeCasts {
   public static List asList(Object obj) {
      try {
         return (List) obj;
      } catch (ClassCastException e) {
         throwClassCast(e);
         throw null;
      }
   }

   public static Set asSet(Object obj) {
      try {
         return (Set) obj;
      } catch (ClassCastException e) {
         throwClassCast(e);
         throw null;
      }
   }

   public static Collection asCollection(Object obj) {
      try {
         return (Collection) obj;
      } catch (ClassCastException e) {
         throwClassCast(e);
         throw null;
      }
   }

   public static void throwCce(String message) {
      throwClassCast(new ClassCastException(message));
      throw null;
   }

   // Always throws; the return type only lets callers write "throw".
   public static ClassCastException throwClassCast(ClassCastException e) {
      sanitizeStackTrace(e);
      throw e;
   }

   public static <T extends Throwable> T sanitizeStackTrace(T throwable) {
      Intrinsics.sanitizeStackTrace(throwable, TypeCasts.class.getName());
      return throwable;
   }

   public static void throwCastException(Object obj, String expectedType) {
      String message = (obj == null ? "null" : obj.getClass().getName()) + " cannot be cast to " + expectedType;
      throwCce(message);
      throw null;
   }

   public static boolean isListType(Object obj) {
      return obj instanceof List && (!(obj instanceof MappedMarker) || obj instanceof MutableListMarker);
   }

   public static boolean isFunctionOfArity(Object obj, int arity) {
      return obj instanceof KotlinLambda && getFunctionArity(obj) == arity;
   }

   public static int getFunctionArity(Object obj) {
      if (obj instanceof FunctionBase) {
         return ((FunctionBase) obj).getArity();
      } else if (obj instanceof Callback3) {
         return 0;
      } else if (obj instanceof Function1) {
         return 1;
      } else if (obj instanceof Lambda2) {
         return 2;
      } else if (obj instanceof Lambda3) {
         return 3;
      } else if (obj instanceof Lambda4) {
         return 4;
      } else if (obj instanceof Lambda5) {
         return 5;
      } else if (obj instanceof Lambda6) {
         return 6;
      } else if (obj instanceof Lambda7) {
         return 7;
      } else if (obj instanceof Lambda8) {
         return 8;
      } else if (obj instanceof Lambda9) {
         return 9;
      } else if (obj instanceof Lambda10) {
         return 10;
      } else if (obj instanceof ElevenArgFunction) {
         return 11;
      } else if (obj instanceof Lambda12) {
         return 12;
      } else if (obj instanceof Lambda13) {
         return 13;
      } else if (obj instanceof Lambda14) {
         return 14;
      } else if (obj instanceof Lambda15) {
         return 15;
      } else if (obj instanceof Lambda16) {
         return 16;
      } else if (obj instanceof Lambda17) {
         return 17;
      } else if (obj instanceof Lambda18) {
         return 18;
      } else if (obj instanceof Lambda19) {
         return 19;
      } else if (obj instanceof Lambda20) {
         return 20;
      } else if (obj instanceof Lambda21) {
         return 21;
      } else {
         return obj instanceof Lambda22 ? 22 : -1;
      }
   }

   public static Object asFunction(Object obj, int arity) {
      if (obj != null && !isFunctionOfArity(obj, arity)) {
         throwCastException(obj, "kotlin.jvm.functions.Function" + arity);
         throw null;
      }
      return obj;
   }

   public static List asMutableList(Object obj) {
      if (obj instanceof MappedMarker && !(obj instanceof MutableListMarker)) {
         throwCastException(obj, "kotlin.collections.MutableList");
         throw null;
      } else {
         return asList(obj);
      }
   }

   public static Collection asMutableCollection(Object obj) {
      if (obj instanceof MappedMarker && !(obj instanceof MutableCollectionMarker)) {
         throwCastException(obj, "kotlin.collections.MutableCollection");
         throw null;
      } else {
         return asCollection(obj);
      }
   }

   public static Set asMutableSet(Object obj) {
      if (obj instanceof MappedMarker && !(obj instanceof MutableSetMarker)) {
         throwCastException(obj, "kotlin.collections.MutableSet");
         throw null;
      } else {
         return asSet(obj);
      }
   }
}
